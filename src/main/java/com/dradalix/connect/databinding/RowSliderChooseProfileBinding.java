/*
 * Binds the row_slider_choose_profile layout into one holder: the ConstraintLayout root, sixteen
 * descendant views found by id, and mainLayout, which is the root itself. inflate builds the tree,
 * optionally adds it to a parent, and passes it to bind. bind walks the ids in a fixed order,
 * keeping the current one in id, and either builds the holder or stops at the first absent view.
 * Each field is final and set once, so a holder always reflects the tree it was bound to; binding
 * another tree needs a new bind call.
 */
package com.dradalix.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.dradalix.connect.R;

public final class RowSliderChooseProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideProfile;

  @NonNull
  public final AppCompatImageView ivAddProfile;

  @NonNull
  public final AppCompatImageView ivDesignBackground;

  @NonNull
  public final AppCompatImageView ivThreeDots;

  @NonNull
  public final AppCompatImageView ivUserprofile;

  /**
   * Fully qualified because the imported androidx ConstraintLayout already uses the simple name;
   * this field is the carbon library's ConstraintLayout, a different class.
   */
  @NonNull
  public final carbon.widget.ConstraintLayout layoutAddProfile;

  @NonNull
  public final ConstraintLayout layoutOptions;

  @NonNull
  public final ConstraintLayout layoutProfile;

  /**
   * The imported LinearLayout is carbon.widget.LinearLayout, not android.widget.LinearLayout, so
   * code using this field gets the carbon type.
   */
  @NonNull
  public final LinearLayout layoutShadowProfile;

  /**
   * The same object that getRoot() returns; bind sets both from rootView.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final Space space;

  @NonNull
  public final MaterialButton txtAccountType;

  @NonNull
  public final AppCompatTextView txtQRCode;

  @NonNull
  public final AppCompatTextView txtShare;

  @NonNull
  public final AppCompatTextView txtUserLocation;

  @NonNull
  public final AppCompatTextView txtUserName;

  @NonNull
  public final View view;

  /**
   * Arguments follow the field order exactly. Swapping two parameters of the same type, such as
   * two of the four AppCompatImageView or AppCompatTextView slots, would still compile but put
   * views in the wrong fields, so the call in bind must keep this order.
   */
  private RowSliderChooseProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideProfile, @NonNull AppCompatImageView ivAddProfile,
      @NonNull AppCompatImageView ivDesignBackground, @NonNull AppCompatImageView ivThreeDots,
      @NonNull AppCompatImageView ivUserprofile,
      @NonNull carbon.widget.ConstraintLayout layoutAddProfile, @NonNull ConstraintLayout layoutOptions,
      @NonNull ConstraintLayout layoutProfile, @NonNull LinearLayout layoutShadowProfile,
      @NonNull ConstraintLayout mainLayout, @NonNull Space space,
      @NonNull MaterialButton txtAccountType, @NonNull AppCompatTextView txtQRCode,
      @NonNull AppCompatTextView txtShare, @NonNull AppCompatTextView txtUserLocation,
      @NonNull AppCompatTextView txtUserName, @NonNull View view) {
    this.rootView = rootView;
    this.guideProfile = guideProfile;
    this.ivAddProfile = ivAddProfile;
    this.ivDesignBackground = ivDesignBackground;
    this.ivThreeDots = ivThreeDots;
    this.ivUserprofile = ivUserprofile;
    this.layoutAddProfile = layoutAddProfile;
    this.layoutOptions = layoutOptions;
    this.layoutProfile = layoutProfile;
    this.layoutShadowProfile = layoutShadowProfile;
    this.mainLayout = mainLayout;
    this.space = space;
    this.txtAccountType = txtAccountType;
    this.txtQRCode = txtQRCode;
    this.txtShare = txtShare;
    this.txtUserLocation = txtUserLocation;
    this.txtUserName = txtUserName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSliderChooseProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSliderChooseProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater still uses parent, when one is given, to build the root's layout parameters,
    // even though attaching is left to addView.
    View root = inflater.inflate(R.layout.row_slider_choose_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSliderChooseProfileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The chain checks ids in this order, so when several views are missing the exception names
      // only the earliest; for example, missing both ivThreeDots and txtShare reports ivThreeDots.
      id = R.id.guideProfile;
      Guideline guideProfile = ViewBindings.findChildViewById(rootView, id);
      if (guideProfile == null) {
        break missingId;
      }

      id = R.id.ivAddProfile;
      AppCompatImageView ivAddProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivAddProfile == null) {
        break missingId;
      }

      id = R.id.ivDesignBackground;
      AppCompatImageView ivDesignBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivDesignBackground == null) {
        break missingId;
      }

      id = R.id.ivThreeDots;
      AppCompatImageView ivThreeDots = ViewBindings.findChildViewById(rootView, id);
      if (ivThreeDots == null) {
        break missingId;
      }

      id = R.id.ivUserprofile;
      AppCompatImageView ivUserprofile = ViewBindings.findChildViewById(rootView, id);
      if (ivUserprofile == null) {
        break missingId;
      }

      id = R.id.layoutAddProfile;
      // findChildViewById is generic, so the declared carbon ConstraintLayout type sets the cast;
      // a view with this id of another class fails with ClassCastException rather than the
      // missing-view message.
      carbon.widget.ConstraintLayout layoutAddProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddProfile == null) {
        break missingId;
      }

      id = R.id.layoutOptions;
      ConstraintLayout layoutOptions = ViewBindings.findChildViewById(rootView, id);
      if (layoutOptions == null) {
        break missingId;
      }

      id = R.id.layoutProfile;
      ConstraintLayout layoutProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfile == null) {
        break missingId;
      }

      id = R.id.layoutShadowProfile;
      LinearLayout layoutShadowProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutShadowProfile == null) {
        break missingId;
      }

      // No lookup and no change to id here, because mainLayout is the root itself; this cast fails
      // with ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.txtAccountType;
      MaterialButton txtAccountType = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountType == null) {
        break missingId;
      }

      id = R.id.txtQRCode;
      AppCompatTextView txtQRCode = ViewBindings.findChildViewById(rootView, id);
      if (txtQRCode == null) {
        break missingId;
      }

      id = R.id.txtShare;
      AppCompatTextView txtShare = ViewBindings.findChildViewById(rootView, id);
      if (txtShare == null) {
        break missingId;
      }

      id = R.id.txtUserLocation;
      AppCompatTextView txtUserLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtUserLocation == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      AppCompatTextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // The last child is typed as plain View, so a widget of any class with this id satisfies the
      // lookup.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded, so every argument here is non-null, as
      // the annotations require.
      return new RowSliderChooseProfileBinding((ConstraintLayout) rootView, guideProfile,
          ivAddProfile, ivDesignBackground, ivThreeDots, ivUserprofile, layoutAddProfile,
          layoutOptions, layoutProfile, layoutShadowProfile, mainLayout, space, txtAccountType,
          txtQRCode, txtShare, txtUserLocation, txtUserName, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
