/*
 * Binds an inflated row_link_details layout to four typed fields: a social icon image, a radio
 * button, a text view and mainLayout. The root ConstraintLayout serves twice, as getRoot() and as
 * mainLayout. bind finds the other three children by ID. Either inflate overload ends in bind,
 * which throws on the first missing child.
 */
package com.dradalix.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalix.connect.R;

public final class RowLinkDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSocialIcon;

  /**
   * The same object as the root view, because bind assigns it from rootView and does not look it
   * up by ID.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final AppCompatRadioButton rbSelected;

  @NonNull
  public final AppCompatTextView txtSocialMedia;

  private RowLinkDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSocialIcon, @NonNull ConstraintLayout mainLayout,
      @NonNull AppCompatRadioButton rbSelected, @NonNull AppCompatTextView txtSocialMedia) {
    this.rootView = rootView;
    this.ivSocialIcon = ivSocialIcon;
    this.mainLayout = mainLayout;
    this.rbSelected = rbSelected;
    this.txtSocialMedia = txtSocialMedia;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLinkDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLinkDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind sees the row root. The parent, when given, only supplies
    // layout parameters unless attachToParent adds the root to it.
    View root = inflater.inflate(R.layout.row_link_details, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLinkDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.ivSocialIcon;
      AppCompatImageView ivSocialIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSocialIcon == null) {
        break missingId;
      }

      // There is no lookup and no null check, so this step can never break out. The cast fails
      // with ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      // mainLayout never touches id, so a later miss can report only rbSelected or txtSocialMedia,
      // never mainLayout.
      id = R.id.rbSelected;
      AppCompatRadioButton rbSelected = ViewBindings.findChildViewById(rootView, id);
      if (rbSelected == null) {
        break missingId;
      }

      id = R.id.txtSocialMedia;
      AppCompatTextView txtSocialMedia = ViewBindings.findChildViewById(rootView, id);
      if (txtSocialMedia == null) {
        break missingId;
      }

      return new RowLinkDetailsBinding((ConstraintLayout) rootView, ivSocialIcon, mainLayout,
          rbSelected, txtSocialMedia);
    }
    // id still holds the ID of the lookup that returned null, and it is turned into a resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
