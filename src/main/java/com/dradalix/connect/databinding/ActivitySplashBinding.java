/*
 * Binds the splash screen's ConstraintLayout tree: two plain views, a middle guideline and two
 * image views, with the root exposed again as mainLayout. The inflate overloads inflate
 * R.layout.activity_splash and call bind. Callers may also pass an existing view to bind. bind
 * checks the five children in order and stops at the first missing one. A binding is built only
 * when all five exist.
 */
package com.dradalix.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalix.connect.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so whatever view type carries the TopY id in the layout is accepted;
   * bottomX works the same way.
   */
  @NonNull
  public final View TopY;

  @NonNull
  public final View bottomX;

  @NonNull
  public final Guideline guidelineMiddle;

  @NonNull
  public final AppCompatImageView ivSplashIconDown;

  @NonNull
  public final AppCompatImageView ivSplashIconUp;

  /**
   * Same object as rootView, cast in bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull View TopY,
      @NonNull View bottomX, @NonNull Guideline guidelineMiddle,
      @NonNull AppCompatImageView ivSplashIconDown, @NonNull AppCompatImageView ivSplashIconUp,
      @NonNull ConstraintLayout mainLayout) {
    this.rootView = rootView;
    this.TopY = TopY;
    this.bottomX = bottomX;
    this.guidelineMiddle = guidelineMiddle;
    this.ivSplashIconDown = ivSplashIconDown;
    this.ivSplashIconUp = ivSplashIconUp;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with false so it returns the layout root, not parent; parent still shapes
    // the layout params.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // Needs a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // On each failed lookup id keeps the id just tried. For example, a missing ivSplashIconUp
    // leaves id as R.id.ivSplashIconUp for the error below.
    missingId: {
      id = R.id.TopY;
      View TopY = ViewBindings.findChildViewById(rootView, id);
      if (TopY == null) {
        break missingId;
      }

      id = R.id.bottomX;
      View bottomX = ViewBindings.findChildViewById(rootView, id);
      if (bottomX == null) {
        break missingId;
      }

      id = R.id.guidelineMiddle;
      Guideline guidelineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMiddle == null) {
        break missingId;
      }

      id = R.id.ivSplashIconDown;
      AppCompatImageView ivSplashIconDown = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashIconDown == null) {
        break missingId;
      }

      id = R.id.ivSplashIconUp;
      AppCompatImageView ivSplashIconUp = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashIconUp == null) {
        break missingId;
      }

      // The cast runs only after all five lookups, so a missing child is reported as a
      // NullPointerException before a wrong root type can raise ClassCastException.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      return new ActivitySplashBinding((ConstraintLayout) rootView, TopY, bottomX, guidelineMiddle,
          ivSplashIconDown, ivSplashIconUp, mainLayout);
    }
    // getResourceName returns the full name, e.g. com.dradalix.connect:id/TopY, which is placed
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
