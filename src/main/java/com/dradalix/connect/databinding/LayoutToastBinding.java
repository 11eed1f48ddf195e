/*
 * Binds the views of layout_toast, whose ConstraintLayout root holds an inner ConstraintLayout, a
 * RelativeLayout, an ImageView and two TextViews. The inflate overloads build the view tree and
 * hand it to bind. bind checks five IDs in a fixed order and reuses the root itself for
 * mainLayout. It either returns a binding with every field non-null or throws a
 * NullPointerException for the first ID it is missing.
 */
package com.dradalix.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalix.connect.R;

public final class LayoutToastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutText;

  /**
   * This field is never looked up by ID: bind fills it with the root view, so it is the same
   * object as rootView.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RelativeLayout relContainer;

  @NonNull
  public final ImageView toastImg;

  @NonNull
  public final TextView toastMsg;

  @NonNull
  public final TextView toastMsgDescription;

  private LayoutToastBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutText, @NonNull ConstraintLayout mainLayout,
      @NonNull RelativeLayout relContainer, @NonNull ImageView toastImg,
      @NonNull TextView toastMsg, @NonNull TextView toastMsgDescription) {
    this.rootView = rootView;
    this.layoutText = layoutText;
    this.mainLayout = mainLayout;
    this.relContainer = relContainer;
    this.toastImg = toastImg;
    this.toastMsg = toastMsg;
    this.toastMsgDescription = toastMsgDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching to parent, so its root is always returned by
    // inflate. Adding it to parent happens next, and only on request.
    View root = inflater.inflate(R.layout.layout_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToastBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the constructor and falls through to the error path,
    // with id set to the ID being checked.
    missingId: {
      id = R.id.layoutText;
      ConstraintLayout layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }

      // There is no lookup or null check here because the root is reused. A root of any other type
      // fails with ClassCastException, not with the missing-view message.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.rel_container;
      RelativeLayout relContainer = ViewBindings.findChildViewById(rootView, id);
      if (relContainer == null) {
        break missingId;
      }

      id = R.id.toastImg;
      ImageView toastImg = ViewBindings.findChildViewById(rootView, id);
      if (toastImg == null) {
        break missingId;
      }

      id = R.id.toastMsg;
      TextView toastMsg = ViewBindings.findChildViewById(rootView, id);
      if (toastMsg == null) {
        break missingId;
      }

      id = R.id.toastMsgDescription;
      TextView toastMsgDescription = ViewBindings.findChildViewById(rootView, id);
      if (toastMsgDescription == null) {
        break missingId;
      }

      // The same root object is passed twice, as rootView and as mainLayout.
      return new LayoutToastBinding((ConstraintLayout) rootView, layoutText, mainLayout,
          relContainer, toastImg, toastMsg, toastMsgDescription);
    }
    // For example, with layoutText and rel_container present but toastImg absent, id is
    // R.id.toastImg and the message names that ID's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
