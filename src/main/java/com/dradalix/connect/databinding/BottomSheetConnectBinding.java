/*
 * Binds the bottom_sheet_connect layout to typed fields: two buttons, four guidelines, an image
 * view, a nested layout and two text views under an androidx ConstraintLayout root. Callers use
 * inflate to create the layout and bind it in one step, or bind on a root they inflated
 * themselves. bind finds each of the ten children by ID in a fixed order and throws a
 * NullPointerException naming the first one not found, so a binding that is returned always has
 * every field set. The fields are final and assigned only in the private constructor.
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

public final class BottomSheetConnectBinding implements ViewBinding {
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
   * Written fully qualified because the simple name ConstraintLayout already refers to the
   * imported androidx class used for the root.
   */
  @NonNull
  public final carbon.widget.ConstraintLayout layoutMain;

  @NonNull
  public final AppCompatTextView textViewLabelTitle;

  @NonNull
  public final AppCompatTextView textViewTextDesc;

  /**
   * Private, so a binding can be built only by bind, which has checked each argument for null
   * first.
   */
  private BottomSheetConnectBinding(@NonNull ConstraintLayout rootView,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach set to false returns a detached root, which the caller must add to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater attaching the root itself; parent is still used to build
    // its layout params, and the attach request is handled by the check below.
    View root = inflater.inflate(R.layout.bottom_sheet_connect, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this call throws on the
      // null reference.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetConnectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step records its ID before searching, so a break leaves id naming the view that was
    // missing. Lookups stop at the first null; with ivHandle and textViewTextDesc both absent,
    // only ivHandle is reported.
    missingId: {
      id = R.id.buttonCancel;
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
      // The lookup result is assigned to the carbon type; a view of another class under this ID
      // fails at this assignment.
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

      // Reached only once all ten lookups have returned a view; the root must itself be an
      // androidx ConstraintLayout for this cast to succeed.
      return new BottomSheetConnectBinding((ConstraintLayout) rootView, buttonCancel, buttonYes,
          guideLineBottom, guideLineEnd, guideLineStart, guideLineTop, ivHandle, layoutMain,
          textViewLabelTitle, textViewTextDesc);
    }
    // Converts the ID left by the failed step into its package:id/name form so the exception text
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
