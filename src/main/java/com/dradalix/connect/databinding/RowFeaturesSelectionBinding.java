/*
 * Holds typed references to the three required children of an inflated row_features_selection
 * layout, whose root is a ConstraintLayout. Both inflate overloads lead into bind. bind finds each
 * child by ID and either returns a complete binding or throws, naming the first child it could not
 * find.
 */
package com.dradalix.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalix.connect.R;

public final class RowFeaturesSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView rbSwitch;

  @NonNull
  public final AppCompatTextView txtSubTitle;

  @NonNull
  public final AppCompatTextView txtTitle;

  private RowFeaturesSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView rbSwitch, @NonNull AppCompatTextView txtSubTitle,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.rbSwitch = rbSwitch;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFeaturesSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFeaturesSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root to parent only on request, so bind always gets the row
    // root itself. With attachToParent true, parent must not be null, or addView fails.
    View root = inflater.inflate(R.layout.row_features_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFeaturesSelectionBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // id is rewritten before each lookup, so a break leaves it on the missing view. The order
    // rbSwitch, txtSubTitle, txtTitle decides which view is named when more than one is absent.
    missingId: {
      id = R.id.rbSwitch;
      AppCompatImageView rbSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rbSwitch == null) {
        break missingId;
      }

      id = R.id.txtSubTitle;
      AppCompatTextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new RowFeaturesSelectionBinding((ConstraintLayout) rootView, rbSwitch, txtSubTitle,
          txtTitle);
    }
    // For example, a layout lacking txtSubTitle passes the rbSwitch check and then breaks with id
    // equal to R.id.txtSubTitle. The message then carries that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
