/*
 * Holds typed references to the eight required children of an inflated row_recent_mings layout,
 * under a ConstraintLayout root. They are two guidelines, three image views, a MaterialButton and
 * two text views. Either inflate overload sends the new root to bind. bind looks up all eight by
 * ID in field order and builds the binding only when none is missing. Otherwise it throws, naming
 * the first ID not found. Fields are final and never looked up again after construction.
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

import com.google.android.material.button.MaterialButton;
import com.dradalix.connect.R;

public final class RowRecentMingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are ConstraintLayout helpers, but bind still treats both as required views and
   * fails if either is absent.
   */
  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final AppCompatImageView ivBookmark;

  @NonNull
  public final AppCompatImageView ivUserprofile;

  /**
   * Held as a MaterialButton. The view with this ID must be one, or the typed assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final MaterialButton txtAccountType;

  @NonNull
  public final AppCompatTextView txtUserLocation;

  @NonNull
  public final AppCompatTextView txtUserName;

  private RowRecentMingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLineEnd, @NonNull Guideline guideLineStart,
      @NonNull AppCompatImageView ivBackground, @NonNull AppCompatImageView ivBookmark,
      @NonNull AppCompatImageView ivUserprofile, @NonNull MaterialButton txtAccountType,
      @NonNull AppCompatTextView txtUserLocation, @NonNull AppCompatTextView txtUserName) {
    this.rootView = rootView;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.ivBackground = ivBackground;
    this.ivBookmark = ivBookmark;
    this.ivUserprofile = ivUserprofile;
    this.txtAccountType = txtAccountType;
    this.txtUserLocation = txtUserLocation;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRecentMingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means no container layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRecentMingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so that bind receives the row root. If attachToParent is true, the
    // root is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.row_recent_mings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRecentMingsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // id is reassigned before each of the eight lookups, so a break leaves it on the failing one.
    // For example, if ivBookmark and txtUserName are both missing, the guidelines and ivBackground
    // pass and ivBookmark is checked and reported first. txtUserName is never reached.
    missingId: {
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

      id = R.id.ivBackground;
      AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivBookmark;
      AppCompatImageView ivBookmark = ViewBindings.findChildViewById(rootView, id);
      if (ivBookmark == null) {
        break missingId;
      }

      id = R.id.ivUserprofile;
      AppCompatImageView ivUserprofile = ViewBindings.findChildViewById(rootView, id);
      if (ivUserprofile == null) {
        break missingId;
      }

      id = R.id.txtAccountType;
      // The lookup is generic, so a view of another type under this ID fails with
      // ClassCastException here, not with the missing-view exception.
      MaterialButton txtAccountType = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountType == null) {
        break missingId;
      }

      id = R.id.txtUserLocation;
      AppCompatTextView txtUserLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtUserLocation == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      AppCompatTextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // Runs only after all eight lookups return non-null. The root itself must be a
      // ConstraintLayout for the cast.
      return new RowRecentMingsBinding((ConstraintLayout) rootView, guideLineEnd, guideLineStart,
          ivBackground, ivBookmark, ivUserprofile, txtAccountType, txtUserLocation, txtUserName);
    }
    // Reached only through a break, and converts id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
