/*
 * Binds the bottom_sheet_sim_changed layout to typed fields for its two buttons, handle image,
 * title and description text, inner layout and four guidelines. It uses the same view set and ids
 * as the delete-contact sheet, with a different layout resource. Either inflate overload builds
 * the tree and passes it to bind. bind looks each id up under the root in field order, and either
 * returns a binding of ten views or throws naming the first one absent. The references are final
 * and assigned once in the private constructor.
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

public final class BottomSheetSimChangedBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind fills it by casting the received view to the androidx
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final MaterialButton buttonYes;

  @NonNull
  public final Guideline guideLineBottom;

  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final Guideline guideLineTop;

  @NonNull
  public final AppCompatImageView ivHandle;

  /**
   * Declared as carbon.widget.ConstraintLayout, not the androidx class used for the root, so the
   * layout's layoutMain view must be of that class.
   */
  @NonNull
  public final carbon.widget.ConstraintLayout layoutMain;

  @NonNull
  public final AppCompatTextView textViewLabelTitle;

  @NonNull
  public final AppCompatTextView textViewTextDesc;

  /**
   * Only bind reaches this, and only after all ten lookups succeed, so every stored reference is
   * non-null.
   */
  private BottomSheetSimChangedBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonCancel, @NonNull MaterialButton buttonYes,
      @NonNull Guideline guideLineBottom, @NonNull Guideline guideLineEnd,
      @NonNull Guideline guideLineStart, @NonNull Guideline guideLineTop,
      @NonNull AppCompatImageView ivHandle, @NonNull carbon.widget.ConstraintLayout layoutMain,
      @NonNull AppCompatTextView textViewLabelTitle, @NonNull AppCompatTextView textViewTextDesc) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonYes = buttonYes;
    this.guideLineBottom = guideLineBottom;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.guideLineTop = guideLineTop;
    this.ivHandle = ivHandle;
    this.layoutMain = layoutMain;
    this.textViewLabelTitle = textViewLabelTitle;
    this.textViewTextDesc = textViewTextDesc;
  }

  /**
   * Returns the view that every field in this binding was found under.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root receives no container layout params and stays detached until
   * the caller adds getRoot() somewhere.
   */
  @NonNull
  public static BottomSheetSimChangedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, because attachToParent is passed as false there; the parent only
   * provides layout params. Attaching is done by addView, which requires a non-null parent when
   * attachToParent is true.
   */
  @NonNull
  public static BottomSheetSimChangedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_sim_changed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSimChangedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    // Each id is stored before its lookup, so a break exits with the failing id: if only
    // textViewTextDesc is absent, nine lookups pass and id ends as R.id.textViewTextDesc.
    missingId: {
      id = R.id.buttonCancel;
      // findChildViewById searches the root's descendants and infers its type from the variable,
      // so a matching id on a view of another class throws ClassCastException here rather than
      // returning null.
      MaterialButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonYes;
      MaterialButton buttonYes = ViewBindings.findChildViewById(rootView, id);
      if (buttonYes == null) {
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

      id = R.id.ivHandle;
      AppCompatImageView ivHandle = ViewBindings.findChildViewById(rootView, id);
      if (ivHandle == null) {
        break missingId;
      }

      id = R.id.layoutMain;
      carbon.widget.ConstraintLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.textViewLabelTitle;
      AppCompatTextView textViewLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelTitle == null) {
        break missingId;
      }

      id = R.id.textViewTextDesc;
      AppCompatTextView textViewTextDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewTextDesc == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; a root that is not an androidx
      // ConstraintLayout fails at this cast with ClassCastException, not with the missing-view
      // error.
      return new BottomSheetSimChangedBinding((ConstraintLayout) rootView, buttonCancel, buttonYes,
          guideLineBottom, guideLineEnd, guideLineStart, guideLineTop, ivHandle, layoutMain,
          textViewLabelTitle, textViewTextDesc);
    }
    // getResourceName expands the failing id into its full resource name for the message; later
    // checks never run, so only one missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
