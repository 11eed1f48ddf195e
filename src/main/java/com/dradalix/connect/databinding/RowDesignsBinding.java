/*
 * Wraps one inflated row_designs layout in typed, final references to its six required children,
 * under a LinearLayout root. Both inflate overloads inflate the layout and then hand its root to
 * bind. bind looks up each child by ID and builds the binding only when all six are found.
 * Otherwise it throws, naming the first missing child. Once built, the object keeps fixed
 * references and never searches the view tree again.
 */
package com.dradalix.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalix.connect.R;

public final class RowDesignsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewBookmark;

  @NonNull
  public final AppCompatImageView imageViewTheme;

  @NonNull
  public final RadioButton radioButtonTheme;

  @NonNull
  public final AppCompatTextView txtDesignName;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  private RowDesignsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageViewBookmark, @NonNull AppCompatImageView imageViewTheme,
      @NonNull RadioButton radioButtonTheme, @NonNull AppCompatTextView txtDesignName,
      @NonNull View viewLeft, @NonNull View viewRight) {
    this.rootView = rootView;
    this.imageViewBookmark = imageViewBookmark;
    this.imageViewTheme = imageViewTheme;
    this.radioButtonTheme = radioButtonTheme;
    this.txtDesignName = txtDesignName;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDesignsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDesignsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches afterwards, so bind receives the row's
    // own root and not the parent. A non-null parent still supplies layout parameters for that
    // root.
    View root = inflater.inflate(R.layout.row_designs, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDesignsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // id is set before every lookup, so a break leaves it holding the ID of the view that was
    // missing. Lookups run in field order, so when several views are absent only the first,
    // imageViewBookmark before viewRight, is reported.
    missingId: {
      id = R.id.imageViewBookmark;
      AppCompatImageView imageViewBookmark = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBookmark == null) {
        break missingId;
      }

      id = R.id.imageViewTheme;
      AppCompatImageView imageViewTheme = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTheme == null) {
        break missingId;
      }

      id = R.id.radioButtonTheme;
      RadioButton radioButtonTheme = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonTheme == null) {
        break missingId;
      }

      id = R.id.txtDesignName;
      AppCompatTextView txtDesignName = ViewBindings.findChildViewById(rootView, id);
      if (txtDesignName == null) {
        break missingId;
      }

      id = R.id.viewLeft;
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.viewRight;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // The root must really be a LinearLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new RowDesignsBinding((LinearLayout) rootView, imageViewBookmark, imageViewTheme,
          radioButtonTheme, txtDesignName, viewLeft, viewRight);
    }
    // Reached only through a break. Turns the numeric ID left in id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
