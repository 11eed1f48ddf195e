/*
 * Binds the children of the fragment_pairing_mode_success layout to typed final fields. Either
 * inflate overload builds the tree and passes its root to bind. bind looks up thirteen children by
 * id in a fixed order and, if all exist, creates the binding with the root cast to
 * ConstraintLayout. A missing child stops the lookups at once and becomes a NullPointerException
 * naming that id, so no binding with absent views is ever returned.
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

public final class FragmentPairingModeSuccessBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind casts it to ConstraintLayout only once every child has
   * been found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideLineBottom;

  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final Guideline guideLineTop;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final AppCompatImageView ivStatusImage;

  @NonNull
  public final AppCompatImageView ivUserprofile;

  /**
   * A ConstraintLayout found among the root's descendants by id, distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout layoutConnectedDetails;

  /**
   * Declared as MaterialButton, so the element at txtAccountType in this layout must be a
   * MaterialButton or subclass; the same id in the connecting binding is an AppCompatTextView.
   */
  @NonNull
  public final MaterialButton txtAccountType;

  @NonNull
  public final AppCompatTextView txtPrivate;

  @NonNull
  public final AppCompatTextView txtSuccess;

  @NonNull
  public final AppCompatTextView txtUserLocation;

  @NonNull
  public final AppCompatTextView txtUserName;

  /**
   * Only stores references that bind has null-checked. Four Guidelines and three
   * AppCompatImageViews lie next to each other, so the call in bind must match this order exactly
   * or views land in the wrong fields without a compile error.
   */
  private FragmentPairingModeSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLineBottom, @NonNull Guideline guideLineEnd,
      @NonNull Guideline guideLineStart, @NonNull Guideline guideLineTop,
      @NonNull AppCompatImageView ivBackground, @NonNull AppCompatImageView ivStatusImage,
      @NonNull AppCompatImageView ivUserprofile, @NonNull ConstraintLayout layoutConnectedDetails,
      @NonNull MaterialButton txtAccountType, @NonNull AppCompatTextView txtPrivate,
      @NonNull AppCompatTextView txtSuccess, @NonNull AppCompatTextView txtUserLocation,
      @NonNull AppCompatTextView txtUserName) {
    this.rootView = rootView;
    this.guideLineBottom = guideLineBottom;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.guideLineTop = guideLineTop;
    this.ivBackground = ivBackground;
    this.ivStatusImage = ivStatusImage;
    this.ivUserprofile = ivUserprofile;
    this.layoutConnectedDetails = layoutConnectedDetails;
    this.txtAccountType = txtAccountType;
    this.txtPrivate = txtPrivate;
    this.txtSuccess = txtSuccess;
    this.txtUserLocation = txtUserLocation;
    this.txtUserName = txtUserName;
  }

  /**
   * Satisfies ViewBinding by returning the layout root given to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPairingModeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent only for layout parameters and keeps attach off, so the inflater
   * returns the layout root. Asking to attach with a null parent fails at addView.
   */
  @NonNull
  public static FragmentPairingModeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pairing_mode_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in field order; id is reassigned before each lookup so the error path can name
   * the one that failed.
   */
  @NonNull
  public static FragmentPairingModeSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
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

      id = R.id.ivBackground;
      AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivStatusImage;
      AppCompatImageView ivStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusImage == null) {
        break missingId;
      }

      id = R.id.ivUserprofile;
      AppCompatImageView ivUserprofile = ViewBindings.findChildViewById(rootView, id);
      if (ivUserprofile == null) {
        break missingId;
      }

      id = R.id.layoutConnectedDetails;
      ConstraintLayout layoutConnectedDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutConnectedDetails == null) {
        break missingId;
      }

      // If the view at txtAccountType is not a MaterialButton, this assignment throws
      // ClassCastException rather than reaching the null check.
      id = R.id.txtAccountType;
      MaterialButton txtAccountType = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountType == null) {
        break missingId;
      }

      id = R.id.txtPrivate;
      AppCompatTextView txtPrivate = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivate == null) {
        break missingId;
      }

      id = R.id.txtSuccess;
      AppCompatTextView txtSuccess = ViewBindings.findChildViewById(rootView, id);
      if (txtSuccess == null) {
        break missingId;
      }

      id = R.id.txtUserLocation;
      AppCompatTextView txtUserLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtUserLocation == null) {
        break missingId;
      }

      // Last lookup. If, for example, both txtSuccess and txtUserName are missing, the break at
      // txtSuccess ends the block and only txtSuccess is named.
      id = R.id.txtUserName;
      AppCompatTextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root cast here throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentPairingModeSuccessBinding((ConstraintLayout) rootView, guideLineBottom,
          guideLineEnd, guideLineStart, guideLineTop, ivBackground, ivStatusImage, ivUserprofile,
          layoutConnectedDetails, txtAccountType, txtPrivate, txtSuccess, txtUserLocation,
          txtUserName);
    }
    // Runs only after a break; getResourceName turns the stored id into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the NonNull fields of every binding filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
