/*
 * Gives typed access to the views of the fragment_q_r_code layout. The inflate overloads build the
 * view tree and pass its root to bind. bind resolves ten required children by ID in a fixed order
 * before the private constructor stores them. The first child that cannot be found aborts binding
 * with a NullPointerException naming its resource. No other state is kept, so each instance stays
 * tied to the one view tree it was built from.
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

import com.dradalix.connect.R;

public final class FragmentQRCodeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers cannot swap the tree the other
   * fields belong to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final AppCompatImageView ivQRCode;

  @NonNull
  public final AppCompatImageView ivUserprofile;

  /**
   * Both this and layoutQRCode are nested ConstraintLayouts found below the root, separate from
   * rootView itself.
   */
  @NonNull
  public final ConstraintLayout layoutDetails;

  @NonNull
  public final ConstraintLayout layoutQRCode;

  @NonNull
  public final AppCompatTextView txtAccountType;

  @NonNull
  public final AppCompatTextView txtCancel;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtUserName;

  /**
   * Private, so instances exist only after bind has confirmed every required view is present; this
   * is why each field can be marked NonNull.
   */
  private FragmentQRCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLineEnd, @NonNull Guideline guideLineStart,
      @NonNull AppCompatImageView ivQRCode, @NonNull AppCompatImageView ivUserprofile,
      @NonNull ConstraintLayout layoutDetails, @NonNull ConstraintLayout layoutQRCode,
      @NonNull AppCompatTextView txtAccountType, @NonNull AppCompatTextView txtCancel,
      @NonNull AppCompatTextView txtTitle, @NonNull AppCompatTextView txtUserName) {
    this.rootView = rootView;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.ivQRCode = ivQRCode;
    this.ivUserprofile = ivUserprofile;
    this.layoutDetails = layoutDetails;
    this.layoutQRCode = layoutQRCode;
    this.txtAccountType = txtAccountType;
    this.txtCancel = txtCancel;
    this.txtTitle = txtTitle;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQRCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree with no parent layout parameters. The caller must attach
    // getRoot() itself, as a fragment's onCreateView return value would be.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQRCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The parent, if any, only shapes the root's
    // layout parameters, and the returned View is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_q_r_code, parent, false);
    if (attachToParent) {
      // This runs only on request and dereferences parent, so attachToParent true with a null
      // parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQRCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID into id before searching. For example, if both guide lines exist
    // but ivQRCode does not, the break leaves id equal to R.id.ivQRCode and later lookups never
    // run.
    missingId: {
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

      id = R.id.ivQRCode;
      AppCompatImageView ivQRCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQRCode == null) {
        break missingId;
      }

      id = R.id.ivUserprofile;
      AppCompatImageView ivUserprofile = ViewBindings.findChildViewById(rootView, id);
      if (ivUserprofile == null) {
        break missingId;
      }

      id = R.id.layoutDetails;
      ConstraintLayout layoutDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetails == null) {
        break missingId;
      }

      id = R.id.layoutQRCode;
      ConstraintLayout layoutQRCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutQRCode == null) {
        break missingId;
      }

      id = R.id.txtAccountType;
      AppCompatTextView txtAccountType = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountType == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      AppCompatTextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      AppCompatTextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // rootView is cast only after all lookups succeed. A layout whose root is not a
      // ConstraintLayout would throw ClassCastException here, not the missing-view exception.
      return new FragmentQRCodeBinding((ConstraintLayout) rootView, guideLineEnd, guideLineStart,
          ivQRCode, ivUserprofile, layoutDetails, layoutQRCode, txtAccountType, txtCancel, txtTitle,
          txtUserName);
    }
    // getResourceName yields the full "package:type/entry" form, for example
    // "com.dradalix.connect:id/txtTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
