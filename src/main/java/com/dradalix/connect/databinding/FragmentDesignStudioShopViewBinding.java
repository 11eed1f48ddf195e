/*
 * Binds the fragment_design_studio_shop_view layout, whose root is a CoordinatorLayout holding an
 * app bar, a toolbar, a nested scroll view, guidelines, several image views and text views. The
 * inflate overloads create the view tree and pass its root to bind, which resolves each child in a
 * fixed order and builds the object through the private constructor. The root is exposed twice,
 * through getRoot and through clRootContent, and both refer to the same instance. If a required
 * child is missing, bind throws instead of returning a partly filled binding.
 */
package com.dradalix.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.ImageView;

import com.google.android.material.appbar.AppBarLayout;
import com.dradalix.connect.R;

public final class FragmentDesignStudioShopViewBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored as clRootContent, so the two accessors give the same
   * object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Set from the root view itself, not from a child lookup. Changes made through this field affect
   * the same view that getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout clRootContent;

  @NonNull
  public final FrameLayout containerShopDesigns;

  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final Guideline guideLineTop;

  @NonNull
  public final Guideline guideline;

  /**
   * ivBG and ivBg are two separate ids that differ only in letter case, and they hold different
   * view types.
   */
  @NonNull
  public final AppCompatImageView ivBG;

  /**
   * Typed as carbon.widget.ImageView, not the AppCompat image view used by the other image fields.
   * Code that casts this view must use that type.
   */
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final AppCompatImageView ivLine;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final Toolbar toolbarMain;

  @NonNull
  public final AppCompatTextView txtDesc1;

  @NonNull
  public final AppCompatTextView txtDesc2;

  /**
   * A plain framework TextView, unlike txtDesc1 and txtDesc2, which are AppCompat text views.
   */
  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final AppCompatImageView viewShadow;

  /**
   * The constructor takes rootView and clRootContent as separate parameters, but bind passes the
   * same view for both.
   */
  private FragmentDesignStudioShopViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout clRootContent,
      @NonNull FrameLayout containerShopDesigns, @NonNull Guideline guideLineEnd,
      @NonNull Guideline guideLineStart, @NonNull Guideline guideLineTop,
      @NonNull Guideline guideline, @NonNull AppCompatImageView ivBG, @NonNull ImageView ivBg,
      @NonNull AppCompatImageView ivLine, @NonNull NestedScrollView nestedScrollView,
      @NonNull Toolbar toolbarMain, @NonNull AppCompatTextView txtDesc1,
      @NonNull AppCompatTextView txtDesc2, @NonNull TextView txtTitle,
      @NonNull AppCompatImageView viewShadow) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clRootContent = clRootContent;
    this.containerShopDesigns = containerShopDesigns;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.guideLineTop = guideLineTop;
    this.guideline = guideline;
    this.ivBG = ivBG;
    this.ivBg = ivBg;
    this.ivLine = ivLine;
    this.nestedScrollView = nestedScrollView;
    this.toolbarMain = toolbarMain;
    this.txtDesc1 = txtDesc1;
    this.txtDesc2 = txtDesc2;
    this.txtTitle = txtTitle;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDesignStudioShopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no container supplies layout params for
    // the new root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDesignStudioShopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This call never attaches the view itself; parent only helps build layout params. Attaching
    // is done through addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_design_studio_shop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDesignStudioShopViewBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the first missing id is reported.
    int id;
    // A missing child breaks to the throw after this block, and id still holds the id being looked
    // up. For example, if appBar is absent, the block exits before clRootContent is assigned and
    // the message names appBar.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The root view itself carries the clRootContent id.
      CoordinatorLayout clRootContent = (CoordinatorLayout) rootView;

      // From here on, every lookup searches below the root, as appBar did. Only clRootContent
      // skips the search, because the root cannot be found among its own children.
      id = R.id.containerShopDesigns;
      FrameLayout containerShopDesigns = ViewBindings.findChildViewById(rootView, id);
      if (containerShopDesigns == null) {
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

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivBG;
      AppCompatImageView ivBG = ViewBindings.findChildViewById(rootView, id);
      if (ivBG == null) {
        break missingId;
      }

      // This lookup uses a different id from the ivBG lookup above, and the result is read as the
      // carbon ImageView type.
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivLine;
      AppCompatImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.toolbarMain;
      Toolbar toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }

      id = R.id.txtDesc1;
      AppCompatTextView txtDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc1 == null) {
        break missingId;
      }

      id = R.id.txtDesc2;
      AppCompatTextView txtDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc2 == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewShadow;
      AppCompatImageView viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout once more here. The same instance fills both the
      // rootView and clRootContent parameters.
      return new FragmentDesignStudioShopViewBinding((CoordinatorLayout) rootView, appBar,
          clRootContent, containerShopDesigns, guideLineEnd, guideLineStart, guideLineTop,
          guideline, ivBG, ivBg, ivLine, nestedScrollView, toolbarMain, txtDesc1, txtDesc2,
          txtTitle, viewShadow);
    }
    // Builds the message from the package-qualified resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
