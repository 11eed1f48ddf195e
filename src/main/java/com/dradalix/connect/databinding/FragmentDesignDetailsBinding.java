/*
 * Binds the fragment_design_details layout into final, typed fields. These cover the apply button,
 * the two image views, the name, type and description texts, four guidelines and the nested
 * toolbar binding. Both inflate methods end in bind, which checks each required id in order and
 * builds the instance through the private constructor only when all are found. The first missing
 * id ends bind with a NullPointerException naming it. getRoot returns the ConstraintLayout root.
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

public final class FragmentDesignDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnApplyDesign;

  @NonNull
  public final Guideline guideLineBottom;

  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final Guideline guideLineTop;

  @NonNull
  public final AppCompatImageView ivDesign;

  @NonNull
  public final AppCompatImageView ivStar;

  /**
   * Stored as a nested binding, so callers reach the toolbar's inner views through its fields
   * rather than by searching the container.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarContainer;

  @NonNull
  public final AppCompatTextView txtDesignDesc;

  @NonNull
  public final AppCompatTextView txtDesignName;

  @NonNull
  public final AppCompatTextView txtDesignType;

  /**
   * Private, so bind is the only producer of instances. It stores the views bind already found and
   * checked, and does no lookups of its own.
   */
  private FragmentDesignDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnApplyDesign, @NonNull Guideline guideLineBottom,
      @NonNull Guideline guideLineEnd, @NonNull Guideline guideLineStart,
      @NonNull Guideline guideLineTop, @NonNull AppCompatImageView ivDesign,
      @NonNull AppCompatImageView ivStar, @NonNull LayoutToolbarBinding toolbarContainer,
      @NonNull AppCompatTextView txtDesignDesc, @NonNull AppCompatTextView txtDesignName,
      @NonNull AppCompatTextView txtDesignType) {
    this.rootView = rootView;
    this.btnApplyDesign = btnApplyDesign;
    this.guideLineBottom = guideLineBottom;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.guideLineTop = guideLineTop;
    this.ivDesign = ivDesign;
    this.ivStar = ivStar;
    this.toolbarContainer = toolbarContainer;
    this.txtDesignDesc = txtDesignDesc;
    this.txtDesignName = txtDesignName;
    this.txtDesignType = txtDesignType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDesignDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the root detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDesignDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and the view is added manually below. A non-null parent still
    // lets the inflater create fitting layout params. parent must be non-null when attachToParent
    // is true, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_design_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDesignDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is set before each lookup, so a break leaves it holding the absent view's id. Only the
    // first missing view in this order is reported, even if several are absent.
    missingId: {
      id = R.id.btnApplyDesign;
      MaterialButton btnApplyDesign = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyDesign == null) {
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

      id = R.id.ivDesign;
      AppCompatImageView ivDesign = ViewBindings.findChildViewById(rootView, id);
      if (ivDesign == null) {
        break missingId;
      }

      id = R.id.ivStar;
      AppCompatImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      // Fetched as a plain View and passed to LayoutToolbarBinding.bind, which validates the
      // toolbar's children. A failure there throws before txtDesignDesc and the later texts are
      // checked.
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbarContainer = LayoutToolbarBinding.bind(toolbarContainer);

      id = R.id.txtDesignDesc;
      AppCompatTextView txtDesignDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesignDesc == null) {
        break missingId;
      }

      id = R.id.txtDesignName;
      AppCompatTextView txtDesignName = ViewBindings.findChildViewById(rootView, id);
      if (txtDesignName == null) {
        break missingId;
      }

      id = R.id.txtDesignType;
      AppCompatTextView txtDesignType = ViewBindings.findChildViewById(rootView, id);
      if (txtDesignType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after every
      // lookup succeeded.
      return new FragmentDesignDetailsBinding((ConstraintLayout) rootView, btnApplyDesign,
          guideLineBottom, guideLineEnd, guideLineStart, guideLineTop, ivDesign, ivStar,
          binding_toolbarContainer, txtDesignDesc, txtDesignName, txtDesignType);
    }
    // getResourceName yields the package:id/entry form of the missing id, so the message names the
    // layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
