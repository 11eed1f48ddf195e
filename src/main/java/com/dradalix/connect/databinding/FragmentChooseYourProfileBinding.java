/*
 * Binds the views of the fragment_choose_your_profile layout to typed fields. The inflate methods
 * inflate the layout and end in bind, which finds each required child by id and passes them to the
 * private constructor, throwing as soon as one is missing. Unlike the toolbar screens, this layout
 * has no nested binding and only three guidelines. Instances hold only view references, with
 * getRoot returning the ConstraintLayout root.
 */
package com.dradalix.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

/**
 * Ten child fields, all required: three guidelines, two images, the slider-dot container, three
 * texts and the pager.
 */
public final class FragmentChooseYourProfileBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is filled by a cast in bind, so a root that is not a
   * ConstraintLayout fails with ClassCastException after every lookup has passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final Guideline guideLineTop;

  @NonNull
  public final AppCompatImageView ivDradalix;

  @NonNull
  public final AppCompatImageView ivSettings;

  /**
   * Typed as LinearLayout, so any views put into it are laid out in a single row or column. Its
   * own children are neither checked nor bound here.
   */
  @NonNull
  public final LinearLayout sliderDots;

  @NonNull
  public final AppCompatTextView txtPageCounter;

  @NonNull
  public final AppCompatTextView txtSubTitle;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * This is the androidx.viewpager ViewPager, not ViewPager2, and no adapter is set on it here.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so bind is the only way to get an instance, and it passes only arguments it has
   * already null-checked.
   */
  private FragmentChooseYourProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLineEnd, @NonNull Guideline guideLineStart,
      @NonNull Guideline guideLineTop, @NonNull AppCompatImageView ivDradalix,
      @NonNull AppCompatImageView ivSettings, @NonNull LinearLayout sliderDots,
      @NonNull AppCompatTextView txtPageCounter, @NonNull AppCompatTextView txtSubTitle,
      @NonNull AppCompatTextView txtTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.guideLineTop = guideLineTop;
    this.ivDradalix = ivDradalix;
    this.ivSettings = ivSettings;
    this.sliderDots = sliderDots;
    this.txtPageCounter = txtPageCounter;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseYourProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseYourProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here: a given parent only provides layout params, and attaching
    // happens below so bind receives the layout's root. Asking to attach with a null parent throws
    // a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_choose_your_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseYourProfileBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    // A break skips the return and lands on the throw, so the code after the block runs only for a
    // missing view.
    missingId: {
      // id is set before each lookup so it names the failing view after a break. For example, if
      // guideLineEnd is found but guideLineStart is missing, the message names guideLineStart.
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

      id = R.id.ivDradalix;
      AppCompatImageView ivDradalix = ViewBindings.findChildViewById(rootView, id);
      if (ivDradalix == null) {
        break missingId;
      }

      id = R.id.ivSettings;
      AppCompatImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.sliderDots;
      LinearLayout sliderDots = ViewBindings.findChildViewById(rootView, id);
      if (sliderDots == null) {
        break missingId;
      }

      id = R.id.txtPageCounter;
      AppCompatTextView txtPageCounter = ViewBindings.findChildViewById(rootView, id);
      if (txtPageCounter == null) {
        break missingId;
      }

      id = R.id.txtSubTitle;
      AppCompatTextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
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

      // Reached only after all ten lookups succeed; the argument order must match the
      // constructor's parameter order.
      return new FragmentChooseYourProfileBinding((ConstraintLayout) rootView, guideLineEnd,
          guideLineStart, guideLineTop, ivDradalix, ivSettings, sliderDots, txtPageCounter,
          txtSubTitle, txtTitle, viewPager);
    }
    // Turns the numeric id into its package:type/entry name, so the unchecked exception below
    // names the missing layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
