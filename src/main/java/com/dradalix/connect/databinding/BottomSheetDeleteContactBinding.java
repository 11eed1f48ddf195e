/*
 * Binds the bottom_sheet_delete_contact layout to typed fields, so callers can reach its two
 * buttons, title and description text, handle image, inner layout and four guidelines directly.
 * Either inflate overload builds the view tree and passes it to bind. bind searches under the root
 * for each of the ten ids in field order. It returns a binding holding every view, or throws on
 * the first id it cannot find. All references are final and set once in the private constructor,
 * so an instance holds no mutable state.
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

public final class BottomSheetDeleteContactBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind fills it by casting the view it received to the androidx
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
   * Typed as carbon.widget.ConstraintLayout rather than the androidx class used for the root, so
   * the view with id layoutMain must be of that class or its lookup fails.
   */
  @NonNull
  public final carbon.widget.ConstraintLayout layoutMain;

  @NonNull
  public final AppCompatTextView textViewLabelTitle;

  @NonNull
  public final AppCompatTextView textViewTextDesc;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so each argument is
   * non-null when it is stored.
   */
  private BottomSheetDeleteContactBinding(@NonNull ConstraintLayout rootView,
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
   * Returns the outermost view, the same one bind searched under for all the other fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static BottomSheetDeleteContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation, because attachment is fixed to false
   * there and done afterwards by addView; passing attachToParent true with a null parent fails at
   * that addView call.
   */
  @NonNull
  public static BottomSheetDeleteContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_delete_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDeleteContactBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    // Because id is assigned before each lookup, a break leaves the failing id behind: with
    // buttonCancel present and buttonYes absent, the block exits at the second check with id equal
    // to R.id.buttonYes.
    missingId: {
      id = R.id.buttonCancel;
      // findChildViewById searches below the root and infers its return type from the variable, so
      // a view that has this id but another class throws ClassCastException here instead of
      // yielding null.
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

      // Reached only when all ten lookups succeeded; the cast is the first point where the root's
      // class is checked, so a root of another class throws ClassCastException, not the
      // missing-view error.
      return new BottomSheetDeleteContactBinding((ConstraintLayout) rootView, buttonCancel,
          buttonYes, guideLineBottom, guideLineEnd, guideLineStart, guideLineTop, ivHandle,
          layoutMain, textViewLabelTitle, textViewTextDesc);
    }
    // getResourceName expands the numeric id into its full resource name for the message; only the
    // first missing view is named, since the block stops at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
