/*
 * Binds the home profile builder layout, fourteen views plus a nested toolbar binding, into typed
 * fields under a ConstraintLayout root. Both inflate overloads inflate the layout without
 * attaching it through the inflater, attach it by hand if asked, then hand the root to bind. bind
 * checks each id in the order shown and fails on the first one missing with a NullPointerException
 * naming that id. Only when all are found is the holder built. The radio group and its two buttons
 * are looked up separately under the root, and the toolbar container is checked last and then
 * wrapped in its own binding.
 */
package com.dradalix.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dradalix.connect.R;

public final class HomeProfileBuilderFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonTryNow;

  @NonNull
  public final Guideline guideLineBottom;

  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final Guideline guideLineTop;

  @NonNull
  public final AppCompatImageView imageViewUserProfile;

  @NonNull
  public final AppCompatImageView ivCamera;

  /**
   * Found by its own id under rootView, independent of the radioGroupPrivateBusiness lookup, so
   * each must carry its own id in the layout.
   */
  @NonNull
  public final AppCompatRadioButton radioButtonBusiness;

  @NonNull
  public final AppCompatRadioButton radioButtonPrivate;

  @NonNull
  public final RadioGroup radioGroupPrivateBusiness;

  /**
   * Only the view reference is bound; nothing in this holder sets an adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView recycleViewTheme;

  @NonNull
  public final AppCompatTextView textViewUserLocation;

  @NonNull
  public final AppCompatTextView textViewUserName;

  /**
   * A nested binding built from the toolbar container view; the container itself is reachable only
   * through that binding.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarContainer;

  /**
   * Fourteen views plus the nested toolbar binding; every argument has already passed a null check
   * in bind, so the fields need no further checks.
   */
  private HomeProfileBuilderFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonTryNow, @NonNull Guideline guideLineBottom,
      @NonNull Guideline guideLineEnd, @NonNull Guideline guideLineStart,
      @NonNull Guideline guideLineTop, @NonNull AppCompatImageView imageViewUserProfile,
      @NonNull AppCompatImageView ivCamera, @NonNull AppCompatRadioButton radioButtonBusiness,
      @NonNull AppCompatRadioButton radioButtonPrivate,
      @NonNull RadioGroup radioGroupPrivateBusiness, @NonNull RecyclerView recycleViewTheme,
      @NonNull AppCompatTextView textViewUserLocation,
      @NonNull AppCompatTextView textViewUserName,
      @NonNull LayoutToolbarBinding toolbarContainer) {
    this.rootView = rootView;
    this.buttonTryNow = buttonTryNow;
    this.guideLineBottom = guideLineBottom;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.guideLineTop = guideLineTop;
    this.imageViewUserProfile = imageViewUserProfile;
    this.ivCamera = ivCamera;
    this.radioButtonBusiness = radioButtonBusiness;
    this.radioButtonPrivate = radioButtonPrivate;
    this.radioGroupPrivateBusiness = radioGroupPrivateBusiness;
    this.recycleViewTheme = recycleViewTheme;
    this.textViewUserLocation = textViewUserLocation;
    this.textViewUserName = textViewUserName;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeProfileBuilderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so no container is touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeProfileBuilderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach step is off, so inflate returns this layout's root; when parent is
    // non-null it only supplies layout params.
    View root = inflater.inflate(R.layout.home_profile_builder_fragment, parent, false);
    if (attachToParent) {
      // Manual attach for the attachToParent case; parent must not be null then, since addView is
      // called on it.
      parent.addView(root);
    }
    // bind runs on the inflated root even when it has just been attached, so its lookups stay
    // limited to this layout's views.
    return bind(root);
  }

  @NonNull
  public static HomeProfileBuilderFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Fifteen lookups run in sequence; the first null jumps past the return to the throw with id
    // still holding the id that failed. For example, a layout lacking only
    // radioGroupPrivateBusiness passes the first nine checks, fails at the tenth, and reports
    // radioGroupPrivateBusiness.
    missingId: {
      id = R.id.buttonTryNow;
      MaterialButton buttonTryNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonTryNow == null) {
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

      id = R.id.imageViewUserProfile;
      AppCompatImageView imageViewUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUserProfile == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      AppCompatImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.radioButtonBusiness;
      AppCompatRadioButton radioButtonBusiness = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonBusiness == null) {
        break missingId;
      }

      id = R.id.radioButtonPrivate;
      AppCompatRadioButton radioButtonPrivate = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonPrivate == null) {
        break missingId;
      }

      id = R.id.radioGroupPrivateBusiness;
      RadioGroup radioGroupPrivateBusiness = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupPrivateBusiness == null) {
        break missingId;
      }

      id = R.id.recycleViewTheme;
      RecyclerView recycleViewTheme = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewTheme == null) {
        break missingId;
      }

      id = R.id.textViewUserLocation;
      AppCompatTextView textViewUserLocation = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserLocation == null) {
        break missingId;
      }

      id = R.id.textViewUserName;
      AppCompatTextView textViewUserName = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserName == null) {
        break missingId;
      }

      // Checked last, so LayoutToolbarBinding.bind is reached only after all other views of this
      // layout have been found.
      id = R.id.toolbarContainer;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // The returned nested holder is passed to the constructor in place of the container view.
      LayoutToolbarBinding binding_toolbarContainer = LayoutToolbarBinding.bind(toolbarContainer);

      // The cast makes a ConstraintLayout root a precondition of bind; a root of any other type
      // throws here even though every lookup succeeded.
      return new HomeProfileBuilderFragmentBinding((ConstraintLayout) rootView, buttonTryNow,
          guideLineBottom, guideLineEnd, guideLineStart, guideLineTop, imageViewUserProfile,
          ivCamera, radioButtonBusiness, radioButtonPrivate, radioGroupPrivateBusiness,
          recycleViewTheme, textViewUserLocation, textViewUserName, binding_toolbarContainer);
    }
    // The name comes from rootView's resources, so it reads as com.dradalix.connect:id/ivCamera
    // when ivCamera is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
