/*
 * Binds the fragment_linked_details layout to typed fields, with the toolbar container exposed as
 * a nested LayoutToolbarBinding and a ViewPager for paged content. The inflate overloads build the
 * tree and delegate to bind, and bind can also take a tree inflated elsewhere. bind resolves
 * fifteen children in field order and jumps to a throw naming the first absent id. Otherwise it
 * constructs the binding with the root cast to ConstraintLayout. Fields are final and are set only
 * in the private constructor.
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
import androidx.viewpager.widget.ViewPager;

import com.dradalix.connect.R;

public final class FragmentLinkedDetailsBinding implements ViewBinding {
  /**
   * The root returned by getRoot; it is cast from the view passed to bind rather than found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView cardImage;

  @NonNull
  public final Guideline guideLineBottom;

  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final Guideline guideLineTop;

  /**
   * Looked up by R.id.iconEnd1, a different id name from the icon_end_1 that
   * FragmentInfomatikDetailsBinding uses for its field of the same name.
   */
  @NonNull
  public final AppCompatImageView iconEnd1;

  @NonNull
  public final AppCompatImageView iconStart1;

  @NonNull
  public final AppCompatImageView ivDesign;

  @NonNull
  public final AppCompatImageView ivProgressCompleted;

  /**
   * A nested binding built from the toolbarContainer view, so the toolbar's widgets are reached
   * through this object rather than as direct fields.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarContainer;

  @NonNull
  public final AppCompatTextView txtDesc;

  @NonNull
  public final AppCompatTextView txtNetworkWith;

  @NonNull
  public final AppCompatTextView txtProgress;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * bind gives this view no adapter; it only stores the view found under R.id.viewPager.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so only bind constructs instances, after all fifteen lookups succeed; the arguments
   * are stored unchanged.
   */
  private FragmentLinkedDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cardImage, @NonNull Guideline guideLineBottom,
      @NonNull Guideline guideLineEnd, @NonNull Guideline guideLineStart,
      @NonNull Guideline guideLineTop, @NonNull AppCompatImageView iconEnd1,
      @NonNull AppCompatImageView iconStart1, @NonNull AppCompatImageView ivDesign,
      @NonNull AppCompatImageView ivProgressCompleted,
      @NonNull LayoutToolbarBinding toolbarContainer, @NonNull AppCompatTextView txtDesc,
      @NonNull AppCompatTextView txtNetworkWith, @NonNull AppCompatTextView txtProgress,
      @NonNull AppCompatTextView txtTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.guideLineBottom = guideLineBottom;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.guideLineTop = guideLineTop;
    this.iconEnd1 = iconEnd1;
    this.iconStart1 = iconStart1;
    this.ivDesign = ivDesign;
    this.ivProgressCompleted = ivProgressCompleted;
    this.toolbarContainer = toolbarContainer;
    this.txtDesc = txtDesc;
    this.txtNetworkWith = txtNetworkWith;
    this.txtProgress = txtProgress;
    this.txtTitle = txtTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLinkedDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout_ attributes are not applied, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLinkedDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the inflater returns the layout root, not the parent, which is what bind
    // must receive.
    View root = inflater.inflate(R.layout.fragment_linked_details, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise this line throws before
      // binding.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLinkedDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each null result breaks out of this labeled block, bypassing the constructor call, so only
    // the first missing id in this order reaches the exception.
    missingId: {
      id = R.id.cardImage;
      AppCompatImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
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

      id = R.id.iconEnd1;
      AppCompatImageView iconEnd1 = ViewBindings.findChildViewById(rootView, id);
      if (iconEnd1 == null) {
        break missingId;
      }

      id = R.id.iconStart1;
      AppCompatImageView iconStart1 = ViewBindings.findChildViewById(rootView, id);
      if (iconStart1 == null) {
        break missingId;
      }

      id = R.id.ivDesign;
      AppCompatImageView ivDesign = ViewBindings.findChildViewById(rootView, id);
      if (ivDesign == null) {
        break missingId;
      }

      id = R.id.ivProgressCompleted;
      AppCompatImageView ivProgressCompleted = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressCompleted == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      // Kept as a plain View until LayoutToolbarBinding.bind wraps it.
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // The nested bind runs before the text and pager lookups, so a failure inside it surfaces
      // ahead of any later missing view here.
      LayoutToolbarBinding binding_toolbarContainer = LayoutToolbarBinding.bind(toolbarContainer);

      id = R.id.txtDesc;
      AppCompatTextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtNetworkWith;
      AppCompatTextView txtNetworkWith = ViewBindings.findChildViewById(rootView, id);
      if (txtNetworkWith == null) {
        break missingId;
      }

      id = R.id.txtProgress;
      AppCompatTextView txtProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtProgress == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new FragmentLinkedDetailsBinding((ConstraintLayout) rootView, cardImage, guideLineBottom,
          guideLineEnd, guideLineStart, guideLineTop, iconEnd1, iconStart1, ivDesign,
          ivProgressCompleted, binding_toolbarContainer, txtDesc, txtNetworkWith, txtProgress,
          txtTitle, viewPager);
    }
    // For example, an absent viewPager yields "Missing required view with ID:
    // com.dradalix.connect:id/viewPager".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the break path reaches this line, so id always holds the lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
