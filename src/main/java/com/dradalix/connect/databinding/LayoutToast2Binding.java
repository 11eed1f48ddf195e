/*
 * Holds typed references to the views of layout_toast_2: a RelativeLayout root, an inner
 * RelativeLayout and two AppCompatTextViews. Both inflate overloads end in bind, which looks up
 * each child by ID. Callers get either a fully filled binding or a NullPointerException that names
 * the first ID it could not find.
 */
package com.dradalix.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalix.connect.R;

public final class LayoutToast2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout relContainer;

  @NonNull
  public final AppCompatTextView toastMsg;

  @NonNull
  public final AppCompatTextView txtWavingHand;

  private LayoutToast2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relContainer, @NonNull AppCompatTextView toastMsg,
      @NonNull AppCompatTextView txtWavingHand) {
    this.rootView = rootView;
    this.relContainer = relContainer;
    this.toastMsg = toastMsg;
    this.txtWavingHand = txtWavingHand;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToast2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToast2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attachToRoot stays false. Attaching is done by the addView call below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_toast_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToast2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before it searches, so a break leaves id holding the exact
    // ID that was not found. Checks run in field order, and only the first missing view is
    // reported.
    missingId: {
      id = R.id.rel_container;
      RelativeLayout relContainer = ViewBindings.findChildViewById(rootView, id);
      if (relContainer == null) {
        break missingId;
      }

      id = R.id.toastMsg;
      AppCompatTextView toastMsg = ViewBindings.findChildViewById(rootView, id);
      if (toastMsg == null) {
        break missingId;
      }

      id = R.id.txtWavingHand;
      AppCompatTextView txtWavingHand = ViewBindings.findChildViewById(rootView, id);
      if (txtWavingHand == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new LayoutToast2Binding((RelativeLayout) rootView, relContainer, toastMsg,
          txtWavingHand);
    }
    // If rel_container is found but toastMsg is not, id is R.id.toastMsg here, and the message
    // ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
