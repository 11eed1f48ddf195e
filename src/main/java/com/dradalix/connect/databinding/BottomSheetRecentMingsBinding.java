/*
 * Binds the bottom_sheet_recent_mings layout to typed fields covering a scroll view, a frame
 * container, a constraint Group, four guidelines, six image views, two text views, a plain view
 * and several nested constraint layouts. Either inflate overload builds the tree and hands it to
 * bind. bind treats the root itself as bottomSheetMain and looks up the other twenty views beneath
 * it. It returns a binding only when every lookup succeeds, and otherwise throws with the name of
 * the first id not found. All references are final and set once in the private constructor, so
 * instances share no mutable state.
 */
package com.dradalix.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalix.connect.R;

public final class BottomSheetRecentMingsBinding implements ViewBinding {
  /**
   * Same object as bottomSheetMain, because bind passes the one cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Never looked up by id: bind takes it straight from the root view, so it cannot be the cause of
   * a missing-view error.
   */
  @NonNull
  public final ConstraintLayout bottomSheetMain;

  @NonNull
  public final FrameLayout containerRecentMings;

  /**
   * A constraint Group draws nothing itself; it applies settings such as visibility to the views
   * it references. It is still required here like any other view.
   */
  @NonNull
  public final Group groupRecentMings;

  /**
   * The four guidelines are positioning helpers with no content, but bind still requires each one,
   * so removing any of them from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideLineBottom;

  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final Guideline guideLineTop;

  @NonNull
  public final AppCompatImageView ivDotStudio;

  @NonNull
  public final AppCompatImageView ivDradalix;

  @NonNull
  public final AppCompatImageView ivNavLightning;

  @NonNull
  public final AppCompatImageView ivNavSavedBook;

  @NonNull
  public final AppCompatImageView ivRecentMings;

  @NonNull
  public final AppCompatImageView ivRecentMingsBS;

  @NonNull
  public final ConstraintLayout layoutBottomNav;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final ConstraintLayout layoutMain2;

  @NonNull
  public final ConstraintLayout layoutMiddle;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatTextView txtRecentMings;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Declared as plain View, so a view of any class with this id satisfies its lookup.
   */
  @NonNull
  public final View viewRecentMings;

  /**
   * Receives the root twice, as rootView and as bottomSheetMain; both arguments come from casting
   * the same view in bind.
   */
  private BottomSheetRecentMingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetMain,
      @NonNull FrameLayout containerRecentMings, @NonNull Group groupRecentMings,
      @NonNull Guideline guideLineBottom, @NonNull Guideline guideLineEnd,
      @NonNull Guideline guideLineStart, @NonNull Guideline guideLineTop,
      @NonNull AppCompatImageView ivDotStudio, @NonNull AppCompatImageView ivDradalix,
      @NonNull AppCompatImageView ivNavLightning, @NonNull AppCompatImageView ivNavSavedBook,
      @NonNull AppCompatImageView ivRecentMings, @NonNull AppCompatImageView ivRecentMingsBS,
      @NonNull ConstraintLayout layoutBottomNav, @NonNull ConstraintLayout layoutMain,
      @NonNull ConstraintLayout layoutMain2, @NonNull ConstraintLayout layoutMiddle,
      @NonNull NestedScrollView nestedScrollView, @NonNull AppCompatTextView txtRecentMings,
      @NonNull AppCompatTextView txtTitle, @NonNull View viewRecentMings) {
    this.rootView = rootView;
    this.bottomSheetMain = bottomSheetMain;
    this.containerRecentMings = containerRecentMings;
    this.groupRecentMings = groupRecentMings;
    this.guideLineBottom = guideLineBottom;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.guideLineTop = guideLineTop;
    this.ivDotStudio = ivDotStudio;
    this.ivDradalix = ivDradalix;
    this.ivNavLightning = ivNavLightning;
    this.ivNavSavedBook = ivNavSavedBook;
    this.ivRecentMings = ivRecentMings;
    this.ivRecentMingsBS = ivRecentMingsBS;
    this.layoutBottomNav = layoutBottomNav;
    this.layoutMain = layoutMain;
    this.layoutMain2 = layoutMain2;
    this.layoutMiddle = layoutMiddle;
    this.nestedScrollView = nestedScrollView;
    this.txtRecentMings = txtRecentMings;
    this.txtTitle = txtTitle;
    this.viewRecentMings = viewRecentMings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached; the
   * caller adds getRoot() itself.
   */
  @NonNull
  public static BottomSheetRecentMingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent only shapes layout params during inflation; attaching is done by the explicit
   * addView below, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static BottomSheetRecentMingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_recent_mings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs 20 child lookups in field order and reports only the first one missing. If ivDradalix and
   * txtTitle are both absent, the error names ivDradalix, because it is checked first.
   */
  @NonNull
  public static BottomSheetRecentMingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    // Falling out of this labeled block, instead of returning from inside it, is the only way to
    // reach the error code after it, so reaching that code means some lookup failed.
    missingId: {
      // The cast runs before any lookup and before id is assigned. A root that is not an androidx
      // ConstraintLayout therefore throws ClassCastException at once, and no missing-view message
      // is built.
      ConstraintLayout bottomSheetMain = (ConstraintLayout) rootView;

      id = R.id.containerRecentMings;
      // findChildViewById searches the root's descendants and infers its return type from the
      // variable, so an id on a view of another class throws ClassCastException here rather than
      // returning null.
      FrameLayout containerRecentMings = ViewBindings.findChildViewById(rootView, id);
      if (containerRecentMings == null) {
        break missingId;
      }

      id = R.id.groupRecentMings;
      Group groupRecentMings = ViewBindings.findChildViewById(rootView, id);
      if (groupRecentMings == null) {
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

      id = R.id.ivDotStudio;
      AppCompatImageView ivDotStudio = ViewBindings.findChildViewById(rootView, id);
      if (ivDotStudio == null) {
        break missingId;
      }

      id = R.id.ivDradalix;
      AppCompatImageView ivDradalix = ViewBindings.findChildViewById(rootView, id);
      if (ivDradalix == null) {
        break missingId;
      }

      id = R.id.ivNavLightning;
      AppCompatImageView ivNavLightning = ViewBindings.findChildViewById(rootView, id);
      if (ivNavLightning == null) {
        break missingId;
      }

      id = R.id.ivNavSavedBook;
      AppCompatImageView ivNavSavedBook = ViewBindings.findChildViewById(rootView, id);
      if (ivNavSavedBook == null) {
        break missingId;
      }

      id = R.id.ivRecentMings;
      AppCompatImageView ivRecentMings = ViewBindings.findChildViewById(rootView, id);
      if (ivRecentMings == null) {
        break missingId;
      }

      id = R.id.ivRecentMingsBS;
      AppCompatImageView ivRecentMingsBS = ViewBindings.findChildViewById(rootView, id);
      if (ivRecentMingsBS == null) {
        break missingId;
      }

      id = R.id.layoutBottomNav;
      ConstraintLayout layoutBottomNav = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomNav == null) {
        break missingId;
      }

      id = R.id.layoutMain;
      ConstraintLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.layoutMain2;
      ConstraintLayout layoutMain2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain2 == null) {
        break missingId;
      }

      id = R.id.layoutMiddle;
      ConstraintLayout layoutMiddle = ViewBindings.findChildViewById(rootView, id);
      if (layoutMiddle == null) {
        break missingId;
      }

      // The search reaches views at any depth under the root, so views nested inside this scroll
      // view are found the same way as those outside it.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.txtRecentMings;
      AppCompatTextView txtRecentMings = ViewBindings.findChildViewById(rootView, id);
      if (txtRecentMings == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // This is the last of the twenty checks, so a view missing here is reported only after all
      // nineteen earlier lookups have run.
      id = R.id.viewRecentMings;
      View viewRecentMings = ViewBindings.findChildViewById(rootView, id);
      if (viewRecentMings == null) {
        break missingId;
      }

      // The root is cast again for rootView; it is the same object already held in
      // bottomSheetMain, so both fields end up referring to one view.
      return new BottomSheetRecentMingsBinding((ConstraintLayout) rootView, bottomSheetMain,
          containerRecentMings, groupRecentMings, guideLineBottom, guideLineEnd, guideLineStart,
          guideLineTop, ivDotStudio, ivDradalix, ivNavLightning, ivNavSavedBook, ivRecentMings,
          ivRecentMingsBS, layoutBottomNav, layoutMain, layoutMain2, layoutMiddle, nestedScrollView,
          txtRecentMings, txtTitle, viewRecentMings);
    }
    // id holds the id of the first failing lookup; getResourceName expands it into the
    // package-qualified name that the exception message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
