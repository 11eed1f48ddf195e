/*
 * Gives typed access to the views of the fragment_search_address_book layout. The layout holds
 * three FrameLayout containers, a search field with a clear icon, four guide lines and a no-data
 * panel, plus cancel, no-data and results-count texts. The two inflate methods create the tree and
 * hand its root to bind. bind resolves all thirteen children by ID before the private constructor
 * stores them. If any is absent it throws a NullPointerException naming the first missing one.
 * Instances hold only these fixed references.
 */
package com.dradalix.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalix.connect.R;

public final class FragmentSearchAddressBookBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, so the other fields always belong to this one tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three FrameLayouts are looked up like any other child. Whatever is placed inside them
   * later is not reached through this binding.
   */
  @NonNull
  public final FrameLayout containerRecentSearch;

  @NonNull
  public final FrameLayout containerSearch;

  @NonNull
  public final FrameLayout containerSearchType;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final Guideline guideLineBottom;

  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final Guideline guideLineTop;

  @NonNull
  public final AppCompatImageView ivClearSearch;

  /**
   * A nested ConstraintLayout found below the root, separate from rootView; txtNoData is resolved
   * on its own from rootView, whatever its position in the tree.
   */
  @NonNull
  public final ConstraintLayout layoutNoData;

  @NonNull
  public final AppCompatTextView txtCancel;

  @NonNull
  public final AppCompatTextView txtNoData;

  @NonNull
  public final AppCompatTextView txtResultsFound;

  /**
   * Only bind calls this, after every argument is confirmed non-null.
   */
  private FragmentSearchAddressBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerRecentSearch, @NonNull FrameLayout containerSearch,
      @NonNull FrameLayout containerSearchType, @NonNull AppCompatEditText edtSearch,
      @NonNull Guideline guideLineBottom, @NonNull Guideline guideLineEnd,
      @NonNull Guideline guideLineStart, @NonNull Guideline guideLineTop,
      @NonNull AppCompatImageView ivClearSearch, @NonNull ConstraintLayout layoutNoData,
      @NonNull AppCompatTextView txtCancel, @NonNull AppCompatTextView txtNoData,
      @NonNull AppCompatTextView txtResultsFound) {
    this.rootView = rootView;
    this.containerRecentSearch = containerRecentSearch;
    this.containerSearch = containerSearch;
    this.containerSearchType = containerSearchType;
    this.edtSearch = edtSearch;
    this.guideLineBottom = guideLineBottom;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.guideLineTop = guideLineTop;
    this.ivClearSearch = ivClearSearch;
    this.layoutNoData = layoutNoData;
    this.txtCancel = txtCancel;
    this.txtNoData = txtNoData;
    this.txtResultsFound = txtResultsFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout parameters until the caller
    // attaches getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. A given parent only supplies layout parameters, so
    // the returned View is always this layout's root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_search_address_book, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; attachToParent true with null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchAddressBookBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id, then looks it up; a null result breaks out with that ID
    // preserved. For example, if containerRecentSearch and edtSearch both exist but
    // guideLineBottom is absent, id ends as R.id.guideLineBottom and the ten lookups after it are
    // skipped.
    missingId: {
      id = R.id.containerRecentSearch;
      FrameLayout containerRecentSearch = ViewBindings.findChildViewById(rootView, id);
      if (containerRecentSearch == null) {
        break missingId;
      }

      id = R.id.containerSearch;
      FrameLayout containerSearch = ViewBindings.findChildViewById(rootView, id);
      if (containerSearch == null) {
        break missingId;
      }

      id = R.id.containerSearchType;
      FrameLayout containerSearchType = ViewBindings.findChildViewById(rootView, id);
      if (containerSearchType == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      // findChildViewById returns null instead of throwing when nothing under rootView has this
      // ID, which is what lets the null check redirect to the error path.
      AppCompatEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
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

      id = R.id.ivClearSearch;
      AppCompatImageView ivClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivClearSearch == null) {
        break missingId;
      }

      id = R.id.layoutNoData;
      ConstraintLayout layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      AppCompatTextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      AppCompatTextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      id = R.id.txtResultsFound;
      AppCompatTextView txtResultsFound = ViewBindings.findChildViewById(rootView, id);
      if (txtResultsFound == null) {
        break missingId;
      }

      // The root cast happens only after all thirteen lookups pass. A non-ConstraintLayout root
      // throws ClassCastException here instead of the missing-view exception.
      return new FragmentSearchAddressBookBinding((ConstraintLayout) rootView, containerRecentSearch,
          containerSearch, containerSearchType, edtSearch, guideLineBottom, guideLineEnd,
          guideLineStart, guideLineTop, ivClearSearch, layoutNoData, txtCancel, txtNoData,
          txtResultsFound);
    }
    // Converts the numeric ID to its full name, for example "com.dradalix.connect:id/edtSearch", so
    // the message shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so callers see a missing layout child as that
    // exception and never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
