/*
 * Binds one row of row_choose_coutry: four Guidelines and an AppCompatTextView inside a
 * ConstraintLayout root. Both inflate overloads end in bind. bind checks the guidelines, reuses
 * the root as layoutMain, and then checks textView1. The first absent ID stops the lookups and
 * becomes the text of a NullPointerException.
 */
package com.dradalix.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalix.connect.R;

public final class RowChooseCoutryBinding implements ViewBinding {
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

  /**
   * This field is filled by casting the root, not by an ID lookup, so it is the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final AppCompatTextView textView1;

  private RowChooseCoutryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLineBottom, @NonNull Guideline guideLineEnd,
      @NonNull Guideline guideLineStart, @NonNull Guideline guideLineTop,
      @NonNull ConstraintLayout layoutMain, @NonNull AppCompatTextView textView1) {
    this.rootView = rootView;
    this.guideLineBottom = guideLineBottom;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.guideLineTop = guideLineTop;
    this.layoutMain = layoutMain;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowChooseCoutryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChooseCoutryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params, because attachToRoot is false. Attaching is
    // left to the addView call below.
    View root = inflater.inflate(R.layout.row_choose_coutry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChooseCoutryBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id takes the ID being checked, so breaking out leaves the failing ID in
    // id.
    missingId: {
      // The four guidelines are checked in the order bottom, end, start, top. The first one that
      // is absent is the only one reported.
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

      // The cast comes after the guideline checks. A missing guideline is reported with
      // NullPointerException first. Only when all four are present does a root of the wrong type
      // throw ClassCastException here.
      ConstraintLayout layoutMain = (ConstraintLayout) rootView;

      id = R.id.textView1;
      AppCompatTextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as layoutMain.
      return new RowChooseCoutryBinding((ConstraintLayout) rootView, guideLineBottom, guideLineEnd,
          guideLineStart, guideLineTop, layoutMain, textView1);
    }
    // With guideLineBottom and guideLineEnd present but guideLineStart absent, id is
    // R.id.guideLineStart, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
