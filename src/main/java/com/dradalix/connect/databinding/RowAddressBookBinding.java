/*
 * Binds one row of row_address_book: a ConstraintLayout root with two Guidelines, three
 * AppCompatImageViews and three AppCompatTextViews. The inflate overloads create the row and pass
 * it to bind. bind finds each of the eight children by ID in declaration order. The row is
 * returned only when all eight exist. Otherwise a NullPointerException names the first absent ID
 * and no binding object is built.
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

import com.dradalix.connect.R;

/**
 * Instances are built only through bind, because the constructor is private. Every public field is
 * therefore non-null once a binding exists.
 */
public final class RowAddressBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two Guidelines are required like the visible views, so a layout without guideLineEnd or
   * guideLineStart fails to bind.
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

  @NonNull
  public final AppCompatTextView txtAccountType;

  @NonNull
  public final AppCompatTextView txtUserLocation;

  @NonNull
  public final AppCompatTextView txtUserName;

  private RowAddressBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLineEnd, @NonNull Guideline guideLineStart,
      @NonNull AppCompatImageView ivBackground, @NonNull AppCompatImageView ivBookmark,
      @NonNull AppCompatImageView ivUserprofile, @NonNull AppCompatTextView txtAccountType,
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
  public static RowAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached. It is added to parent only when attachToParent is true, and
    // that case needs a non-null parent.
    View root = inflater.inflate(R.layout.row_address_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAddressBookBinding bind(@NonNull View rootView) {
    int id;
    // Each block below sets id, searches below the root, and breaks on null. After a break, id
    // identifies the view that could not be found.
    missingId: {
      // Guidelines are checked first, so a missing guideline is reported ahead of any missing
      // image or text view.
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
      AppCompatTextView txtAccountType = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountType == null) {
        break missingId;
      }

      id = R.id.txtUserLocation;
      AppCompatTextView txtUserLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtUserLocation == null) {
        break missingId;
      }

      // This is the last required lookup, and passing it guarantees all eight children were found.
      id = R.id.txtUserName;
      AppCompatTextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view error.
      return new RowAddressBookBinding((ConstraintLayout) rootView, guideLineEnd, guideLineStart,
          ivBackground, ivBookmark, ivUserprofile, txtAccountType, txtUserLocation, txtUserName);
    }
    // If the first seven views exist but txtUserName does not, id equals R.id.txtUserName. The
    // message then ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
