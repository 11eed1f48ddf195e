/*
 * Gives typed access to the views of the fragment_design_studio layout: four guidelines, two image
 * views, two text views and a ViewPager under a ConstraintLayout root. The inflate overloads
 * create the view tree and hand its root to bind. bind looks up the nine children in a fixed order
 * and calls the private constructor only after every lookup succeeds. Nothing here changes the
 * views or sets content on them; callers work through the public final fields after binding.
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

public final class FragmentDesignStudioBinding implements ViewBinding {
  /**
   * Returned by getRoot. It must be a ConstraintLayout, because bind casts the view it receives
   * without checking its type.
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
  public final AppCompatImageView ivChallenges;

  @NonNull
  public final AppCompatImageView ivPinkDot;

  @NonNull
  public final AppCompatTextView txtStudio;

  @NonNull
  public final AppCompatTextView txtTitleDesign;

  /**
   * No adapter is attached here; the pager is exposed exactly as the layout inflated it.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this constructor, after every lookup has returned a non-null view. That is why
   * all fields can be marked NonNull.
   */
  private FragmentDesignStudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLineBottom, @NonNull Guideline guideLineEnd,
      @NonNull Guideline guideLineStart, @NonNull Guideline guideLineTop,
      @NonNull AppCompatImageView ivChallenges, @NonNull AppCompatImageView ivPinkDot,
      @NonNull AppCompatTextView txtStudio, @NonNull AppCompatTextView txtTitleDesign,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.guideLineBottom = guideLineBottom;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.guideLineTop = guideLineTop;
    this.ivChallenges = ivChallenges;
    this.ivPinkDot = ivPinkDot;
    this.txtStudio = txtStudio;
    this.txtTitleDesign = txtTitleDesign;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDesignStudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new root has no container-derived layout params and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDesignStudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach the view. The parent, when given, only shapes the
    // layout params, and addView below attaches the view when requested. attachToParent set to
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_design_studio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDesignStudioBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the first missing id is reported.
    int id;
    // Each break skips the return and lands on the throw after the block, with id still holding
    // the last id assigned. For example, if ivPinkDot cannot be found, the first six lookups have
    // run and the message names ivPinkDot.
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

      id = R.id.ivChallenges;
      AppCompatImageView ivChallenges = ViewBindings.findChildViewById(rootView, id);
      if (ivChallenges == null) {
        break missingId;
      }

      id = R.id.ivPinkDot;
      AppCompatImageView ivPinkDot = ViewBindings.findChildViewById(rootView, id);
      if (ivPinkDot == null) {
        break missingId;
      }

      id = R.id.txtStudio;
      AppCompatTextView txtStudio = ViewBindings.findChildViewById(rootView, id);
      if (txtStudio == null) {
        break missingId;
      }

      id = R.id.txtTitleDesign;
      AppCompatTextView txtTitleDesign = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleDesign == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast works only if the view given to bind is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FragmentDesignStudioBinding((ConstraintLayout) rootView, guideLineBottom,
          guideLineEnd, guideLineStart, guideLineTop, ivChallenges, ivPinkDot, txtStudio,
          txtTitleDesign, viewPager);
    }
    // getResourceName gives the package-qualified name of the failing id, which is appended to the
    // fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
