/*
 * Binds the views of layout_toolbar, whose AppBarLayout root contains a Toolbar, a MaterialButton,
 * two AppCompatImageViews and an AppCompatTextView. Either inflate overload inflates the layout
 * and calls bind. bind casts the root first, then looks up the five child IDs in turn. The first
 * one it cannot find ends the lookups and raises a NullPointerException naming it.
 */
package com.dradalix.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.dradalix.connect.R;

public final class LayoutToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * This is the root view itself, not a child found by ID, and it always equals the object getRoot
   * returns.
   */
  @NonNull
  public final AppBarLayout appBarlayout;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final AppCompatImageView imageViewHomeLogo;

  @NonNull
  public final AppCompatImageView imageViewHomeTitle;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final Toolbar toolbarMain;

  private LayoutToolbarBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBarlayout,
      @NonNull MaterialButton btnSave, @NonNull AppCompatImageView imageViewHomeLogo,
      @NonNull AppCompatImageView imageViewHomeTitle, @NonNull AppCompatTextView textViewTitle,
      @NonNull Toolbar toolbarMain) {
    this.rootView = rootView;
    this.appBarlayout = appBarlayout;
    this.btnSave = btnSave;
    this.imageViewHomeLogo = imageViewHomeLogo;
    this.imageViewHomeTitle = imageViewHomeTitle;
    this.textViewTitle = textViewTitle;
    this.toolbarMain = toolbarMain;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // adding it. A true attachToParent with a null parent fails on addView below.
    View root = inflater.inflate(R.layout.layout_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    int id;
    // id is written just before each search, so whichever check breaks leaves its own ID behind
    // for the message.
    missingId: {
      // This cast runs before any ID check, so a root of the wrong type throws ClassCastException
      // even when child views are also missing.
      AppBarLayout appBarlayout = (AppBarLayout) rootView;

      // When several views are absent, only the one checked first is named. With both btnSave and
      // toolbarMain missing, for example, the message names btnSave.
      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.imageViewHomeLogo;
      AppCompatImageView imageViewHomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHomeLogo == null) {
        break missingId;
      }

      id = R.id.imageViewHomeTitle;
      AppCompatImageView imageViewHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHomeTitle == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.toolbarMain;
      Toolbar toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }

      return new LayoutToolbarBinding((AppBarLayout) rootView, appBarlayout, btnSave,
          imageViewHomeLogo, imageViewHomeTitle, textViewTitle, toolbarMain);
    }
    // A layout without btnSave yields "Missing required view with ID: <package>:id/btnSave".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an unchecked NullPointerException at bind time, so callers need no
    // throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
