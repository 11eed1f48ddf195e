/*
 * Binds the fragment_design_studio_details layout to typed fields covering its guidelines, image
 * views, text views, a nested ConstraintLayout and an included toolbar layout. The inflate
 * overloads create the views and pass the root to bind, which can also be used on a root inflated
 * elsewhere. bind resolves fourteen children in a fixed order, wraps the toolbar container in its
 * own binding, and builds the object only when all of them exist. If any child is missing, bind
 * throws and no partial binding is returned, so every public field is non-null once construction
 * succeeds.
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

public final class FragmentDesignStudioDetailsBinding implements ViewBinding {
  /**
   * Root of the layout returned by getRoot. It is cast from the view passed to bind, so that view
   * must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Despite its name, this view is typed as a text view, not a button class. Click handling, if
   * any, is attached by callers.
   */
  @NonNull
  public final AppCompatTextView btnBuyDesign;

  @NonNull
  public final Guideline guideLineBottom;

  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final Guideline guideLineTop;

  @NonNull
  public final AppCompatImageView ivChecked;

  @NonNull
  public final AppCompatImageView ivDesign;

  @NonNull
  public final AppCompatImageView ivShareDesign;

  /**
   * A ConstraintLayout nested inside the root, separate from rootView. It is found by its own id
   * like the other children.
   */
  @NonNull
  public final ConstraintLayout layoutBuyDesign;

  /**
   * Holds the included toolbar layout as a LayoutToolbarBinding. Callers reach the toolbar's views
   * through this object's fields, not through a plain View.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarContainer;

  @NonNull
  public final AppCompatTextView txtDesignDesc;

  @NonNull
  public final AppCompatTextView txtDesignName;

  @NonNull
  public final AppCompatTextView txtDesignType;

  @NonNull
  public final AppCompatTextView txtFree;

  /**
   * The arguments must follow the field order used in bind's return statement. Two arguments of
   * the same type swapped there would compile but bind the wrong views.
   */
  private FragmentDesignStudioDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnBuyDesign, @NonNull Guideline guideLineBottom,
      @NonNull Guideline guideLineEnd, @NonNull Guideline guideLineStart,
      @NonNull Guideline guideLineTop, @NonNull AppCompatImageView ivChecked,
      @NonNull AppCompatImageView ivDesign, @NonNull AppCompatImageView ivShareDesign,
      @NonNull ConstraintLayout layoutBuyDesign, @NonNull LayoutToolbarBinding toolbarContainer,
      @NonNull AppCompatTextView txtDesignDesc, @NonNull AppCompatTextView txtDesignName,
      @NonNull AppCompatTextView txtDesignType, @NonNull AppCompatTextView txtFree) {
    this.rootView = rootView;
    this.btnBuyDesign = btnBuyDesign;
    this.guideLineBottom = guideLineBottom;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.guideLineTop = guideLineTop;
    this.ivChecked = ivChecked;
    this.ivDesign = ivDesign;
    this.ivShareDesign = ivShareDesign;
    this.layoutBuyDesign = layoutBuyDesign;
    this.toolbarContainer = toolbarContainer;
    this.txtDesignDesc = txtDesignDesc;
    this.txtDesignName = txtDesignName;
    this.txtDesignType = txtDesignType;
    this.txtFree = txtFree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDesignStudioDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut for inflating with no parent and no attaching. The root then gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDesignStudioDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call. The parent, if present, only supplies layout
    // params, and the view is added below when attachToParent is true. That step requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_design_studio_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDesignStudioDetailsBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the first missing id is reported.
    int id;
    // Lookups run top to bottom. The first null result breaks to the throw after the block, with
    // id naming the view that was not found.
    missingId: {
      id = R.id.btnBuyDesign;
      AppCompatTextView btnBuyDesign = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyDesign == null) {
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

      id = R.id.ivChecked;
      AppCompatImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.ivDesign;
      AppCompatImageView ivDesign = ViewBindings.findChildViewById(rootView, id);
      if (ivDesign == null) {
        break missingId;
      }

      id = R.id.ivShareDesign;
      AppCompatImageView ivShareDesign = ViewBindings.findChildViewById(rootView, id);
      if (ivShareDesign == null) {
        break missingId;
      }

      id = R.id.layoutBuyDesign;
      ConstraintLayout layoutBuyDesign = ViewBindings.findChildViewById(rootView, id);
      if (layoutBuyDesign == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      // The toolbar container is looked up as a plain View because it is only handed on to
      // LayoutToolbarBinding.bind.
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // The toolbar is bound before the four text views that follow. If one of those is then
      // missing, this toolbar binding is discarded along with everything else when the exception
      // is thrown.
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

      id = R.id.txtFree;
      AppCompatTextView txtFree = ViewBindings.findChildViewById(rootView, id);
      if (txtFree == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The cast requires the root passed to bind
      // to be a ConstraintLayout.
      return new FragmentDesignStudioDetailsBinding((ConstraintLayout) rootView, btnBuyDesign,
          guideLineBottom, guideLineEnd, guideLineStart, guideLineTop, ivChecked, ivDesign,
          ivShareDesign, layoutBuyDesign, binding_toolbarContainer, txtDesignDesc, txtDesignName,
          txtDesignType, txtFree);
    }
    // The id left from the failed lookup is turned into its package-qualified resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
