/*
 * Binds the views of one inflated layout to typed final fields, so callers reach each widget
 * without doing their own id lookups. The two inflate overloads build the tree from
 * R.layout.fragment_home_tap_to_dradalix and pass its root to bind, which can also be called on a
 * tree inflated elsewhere. bind looks up each required child by id in a fixed order and stops at
 * the first one that is absent, throwing with that id's resource name. When every view is present,
 * bind hands them all to the private constructor, and getRoot then returns the same root each
 * time.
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

import carbon.widget.ImageView;
import carbon.widget.LinearLayout;

import com.dradalix.connect.R;

/**
 * Holds the views of the fragment_home_tap_to_dradalix layout. Each field is set once in bind and
 * never reassigned, so the references stay tied to that one inflated tree.
 */
public final class FragmentHomeTapToDradalixBinding implements ViewBinding {
  /**
   * The root returned by getRoot; bind also stores this same object as mainLayout, so the two
   * references never differ.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five guideline fields are ConstraintLayout helpers that other views in the layout
   * constrain to; bind looks them up and null-checks them like any visible view.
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
  public final Guideline guidelineMiddle;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivDradalixArrows;

  /**
   * This field uses the carbon library's ImageView, while the other image fields are
   * AppCompatImageView, so bind's lookup is typed to carbon here.
   */
  @NonNull
  public final ImageView ivPinkBg;

  @NonNull
  public final AppCompatImageView ivQRCode;

  @NonNull
  public final AppCompatImageView ivTapToDradalix;

  @NonNull
  public final LinearLayout layoutShadow;

  /**
   * bind does not look this up: it casts the root itself, so mainLayout and getRoot() are one
   * object.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final AppCompatTextView txtPressAndHold;

  @NonNull
  public final AppCompatTextView txtTapToDradalix;

  /**
   * Private, so instances come only from bind after it has checked every view for null; the
   * constructor stores the references and checks nothing further.
   */
  private FragmentHomeTapToDradalixBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLineBottom, @NonNull Guideline guideLineEnd,
      @NonNull Guideline guideLineStart, @NonNull Guideline guideLineTop,
      @NonNull Guideline guidelineMiddle, @NonNull AppCompatImageView ivImage,
      @NonNull AppCompatImageView ivDradalixArrows, @NonNull ImageView ivPinkBg,
      @NonNull AppCompatImageView ivQRCode, @NonNull AppCompatImageView ivTapToDradalix,
      @NonNull LinearLayout layoutShadow, @NonNull ConstraintLayout mainLayout,
      @NonNull AppCompatTextView txtPressAndHold, @NonNull AppCompatTextView txtTapToDradalix) {
    this.rootView = rootView;
    this.guideLineBottom = guideLineBottom;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.guideLineTop = guideLineTop;
    this.guidelineMiddle = guidelineMiddle;
    this.ivImage = ivImage;
    this.ivDradalixArrows = ivDradalixArrows;
    this.ivPinkBg = ivPinkBg;
    this.ivQRCode = ivQRCode;
    this.ivTapToDradalix = ivTapToDradalix;
    this.layoutShadow = layoutShadow;
    this.mainLayout = mainLayout;
    this.txtPressAndHold = txtPressAndHold;
    this.txtTapToDradalix = txtTapToDradalix;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeTapToDradalixBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so the layout_
    // attributes on the XML root are dropped until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTapToDradalixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the layout's own root
    // rather than the parent; the parent is still passed so it can supply layout params.
    View root = inflater.inflate(R.layout.fragment_home_tap_to_dradalix, parent, false);
    // A true flag needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if bind throws, the inflated root stays attached to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeTapToDradalixBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A labeled block: each failed lookup breaks out past the return below and lands on the throw
    // with id still holding the failing id. The lookups run top to bottom, so only the first
    // missing view is reported, even if several are absent.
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

      id = R.id.guidelineMiddle;
      Guideline guidelineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMiddle == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivDradalixArrows;
      AppCompatImageView ivDradalixArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivDradalixArrows == null) {
        break missingId;
      }

      id = R.id.ivPinkBg;
      ImageView ivPinkBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPinkBg == null) {
        break missingId;
      }

      id = R.id.ivQRCode;
      AppCompatImageView ivQRCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQRCode == null) {
        break missingId;
      }

      id = R.id.ivTapToDradalix;
      AppCompatImageView ivTapToDradalix = ViewBindings.findChildViewById(rootView, id);
      if (ivTapToDradalix == null) {
        break missingId;
      }

      id = R.id.layoutShadow;
      LinearLayout layoutShadow = ViewBindings.findChildViewById(rootView, id);
      if (layoutShadow == null) {
        break missingId;
      }

      // The cast sits among the lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException before txtPressAndHold and txtTapToDradalix are checked.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.txtPressAndHold;
      AppCompatTextView txtPressAndHold = ViewBindings.findChildViewById(rootView, id);
      if (txtPressAndHold == null) {
        break missingId;
      }

      id = R.id.txtTapToDradalix;
      AppCompatTextView txtTapToDradalix = ViewBindings.findChildViewById(rootView, id);
      if (txtTapToDradalix == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the root is cast again for the
      // constructor's rootView parameter.
      return new FragmentHomeTapToDradalixBinding((ConstraintLayout) rootView, guideLineBottom,
          guideLineEnd, guideLineStart, guideLineTop, guidelineMiddle, ivImage, ivDradalixArrows,
          ivPinkBg, ivQRCode, ivTapToDradalix, layoutShadow, mainLayout, txtPressAndHold,
          txtTapToDradalix);
    }
    // getResourceName gives "package:type/entry", e.g. "Missing required view with ID:
    // com.dradalix.connect:id/ivQRCode".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException, not a layout-specific type, so a caller cannot tell
    // it apart from other null failures except by its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
