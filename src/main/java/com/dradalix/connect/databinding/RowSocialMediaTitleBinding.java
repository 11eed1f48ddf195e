/*
 * Binds the row_social_media_title layout: a FrameLayout container and a title text view under a
 * ConstraintLayout root, with mainLayout naming that root. Both inflate methods end in bind, which
 * finds the two children once, in order, and throws on the first one that is absent.
 */
package com.dradalix.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalix.connect.R;

public final class RowSocialMediaTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding stores only this reference and puts nothing inside the container.
   */
  @NonNull
  public final FrameLayout containerSocialLinks;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final AppCompatTextView txtTitle;

  private RowSocialMediaTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerSocialLinks, @NonNull ConstraintLayout mainLayout,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.containerSocialLinks = containerSocialLinks;
    this.mainLayout = mainLayout;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSocialMediaTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSocialMediaTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means the inflater only borrows parent for layout parameters; the addView below does
    // the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_social_media_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSocialMediaTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.containerSocialLinks;
      FrameLayout containerSocialLinks = ViewBindings.findChildViewById(rootView, id);
      if (containerSocialLinks == null) {
        break missingId;
      }

      // mainLayout is the root cast, not a lookup, so it cannot be missing; only the root's type
      // can fail here, with ClassCastException.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new RowSocialMediaTitleBinding((ConstraintLayout) rootView, containerSocialLinks,
          mainLayout, txtTitle);
    }
    // Example: if containerSocialLinks exists but txtTitle does not, id is R.id.txtTitle and the
    // message is "Missing required view with ID: " followed by that id's package:id/txtTitle name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
