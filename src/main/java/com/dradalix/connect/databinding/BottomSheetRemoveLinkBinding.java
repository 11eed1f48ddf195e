/*
 * Binds the bottom_sheet_remove_link layout to typed fields for its two buttons, a social icon
 * image, a social text view, two inner constraint layouts and four guidelines. Either inflate
 * overload builds the tree and passes it to bind. bind searches under the root for each of the ten
 * ids in field order. It returns a binding only when all ten are found, and otherwise throws
 * naming the first missing id. The fields are final and set once, so an instance holds no mutable
 * state.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dradalix.connect.R;

public final class BottomSheetRemoveLinkBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it received to the androidx
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final MaterialButton buttonYes;

  /**
   * Both inner layouts, this one and layoutMain, are typed as androidx ConstraintLayout, so the
   * views with these ids must be that class or a subclass.
   */
  @NonNull
  public final ConstraintLayout detailsLayout;

  @NonNull
  public final Guideline guideLineBottom;

  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final Guideline guideLineTop;

  @NonNull
  public final AppCompatImageView ivSocialIcon;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final AppCompatTextView txtSocialMedia;

  /**
   * Called only from bind once all ten lookups have returned views, so no argument is null when
   * stored.
   */
  private BottomSheetRemoveLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonCancel, @NonNull MaterialButton buttonYes,
      @NonNull ConstraintLayout detailsLayout, @NonNull Guideline guideLineBottom,
      @NonNull Guideline guideLineEnd, @NonNull Guideline guideLineStart,
      @NonNull Guideline guideLineTop, @NonNull AppCompatImageView ivSocialIcon,
      @NonNull ConstraintLayout layoutMain, @NonNull AppCompatTextView txtSocialMedia) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonYes = buttonYes;
    this.detailsLayout = detailsLayout;
    this.guideLineBottom = guideLineBottom;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.guideLineTop = guideLineTop;
    this.ivSocialIcon = ivSocialIcon;
    this.layoutMain = layoutMain;
    this.txtSocialMedia = txtSocialMedia;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container layout params are applied and nothing is attached;
   * the caller must add getRoot() itself.
   */
  @NonNull
  public static BottomSheetRemoveLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation, and attaching happens through
   * addView; attachToParent true with a null parent fails at that call.
   */
  @NonNull
  public static BottomSheetRemoveLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_remove_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order follows field order, so if both detailsLayout and txtSocialMedia are missing, the
   * exception names detailsLayout.
   */
  @NonNull
  public static BottomSheetRemoveLinkBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    // id is reassigned before every lookup, so a break leaves the failing id behind for the
    // message built after the block.
    missingId: {
      id = R.id.buttonCancel;
      // findChildViewById searches below the root with its return type inferred from the variable;
      // a view with this id but another class throws ClassCastException here instead of giving
      // null.
      MaterialButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonYes;
      MaterialButton buttonYes = ViewBindings.findChildViewById(rootView, id);
      if (buttonYes == null) {
        break missingId;
      }

      id = R.id.detailsLayout;
      ConstraintLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.guideLineBottom;
      Guideline guideLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guideLineBottom == null) {
        break missingId;
      }

      id = R.id.guideLineEnd;
      Guideline guideLineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideLineEnd == null) {
        break missingId;
      }

      id = R.id.guideLineStart;
      Guideline guideLineStart = ViewBindings.findChildViewById(rootView, id);
      if (guideLineStart == null) {
        break missingId;
      }

      id = R.id.guideLineTop;
      Guideline guideLineTop = ViewBindings.findChildViewById(rootView, id);
      if (guideLineTop == null) {
        break missingId;
      }

      id = R.id.ivSocialIcon;
      AppCompatImageView ivSocialIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSocialIcon == null) {
        break missingId;
      }

      id = R.id.layoutMain;
      ConstraintLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.txtSocialMedia;
      AppCompatTextView txtSocialMedia = ViewBindings.findChildViewById(rootView, id);
      if (txtSocialMedia == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed, so a root of another class
      // throws ClassCastException rather than the missing-view message.
      return new BottomSheetRemoveLinkBinding((ConstraintLayout) rootView, buttonCancel, buttonYes,
          detailsLayout, guideLineBottom, guideLineEnd, guideLineStart, guideLineTop, ivSocialIcon,
          layoutMain, txtSocialMedia);
    }
    // getResourceName turns the numeric id into its full resource name, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
