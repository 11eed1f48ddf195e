/*
 * Binds the row_social_media layout: a ConstraintLayout root that also appears as mainLayout, an
 * icon image view and two text views. inflate creates the tree and calls bind. bind looks up the
 * three descendants by id in order and returns a holder, or throws naming the first one missing.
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

public final class RowSocialMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSocialIcon;

  /**
   * The same object that getRoot() returns, typed ConstraintLayout in both places.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final AppCompatTextView txtSocialMedia;

  @NonNull
  public final AppCompatTextView txtTitle;

  private RowSocialMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSocialIcon, @NonNull ConstraintLayout mainLayout,
      @NonNull AppCompatTextView txtSocialMedia, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.ivSocialIcon = ivSocialIcon;
    this.mainLayout = mainLayout;
    this.txtSocialMedia = txtSocialMedia;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSocialMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into layout parameters, so a
    // row made this way gets parameters only when it is later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSocialMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_social_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSocialMediaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivSocialIcon;
      AppCompatImageView ivSocialIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSocialIcon == null) {
        break missingId;
      }

      // Taken straight from rootView with no lookup, so id still holds R.id.ivSocialIcon; the next
      // step reassigns id before its lookup, so a miss there still names the right view.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.txtSocialMedia;
      AppCompatTextView txtSocialMedia = ViewBindings.findChildViewById(rootView, id);
      if (txtSocialMedia == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; both casts act on the same object, so
      // the root field and mainLayout are identical.
      return new RowSocialMediaBinding((ConstraintLayout) rootView, ivSocialIcon, mainLayout,
          txtSocialMedia, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
