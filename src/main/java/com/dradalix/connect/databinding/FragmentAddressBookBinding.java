/*
 * Wraps the inflated address-book layout and holds typed references to its ten required views, so
 * callers reach them without repeated lookups. Both inflate overloads load the layout and pass its
 * root to bind, which looks up each view by id and builds an instance only when every one was
 * found. bind can also be called directly on a root inflated elsewhere. All fields are final and
 * set once, so an instance stays tied to one view tree.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalix.connect.R;

public final class FragmentAddressBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerAddressBook;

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
  public final AppCompatImageView ivFilter;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppCompatTextView txtTitleAddressBook;

  @NonNull
  public final AppCompatTextView txtTotalContacts;

  /**
   * Private, so every instance comes through bind and every argument was found under the same
   * root.
   */
  private FragmentAddressBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerAddressBook, @NonNull AppCompatEditText edtSearch,
      @NonNull Guideline guideLineBottom, @NonNull Guideline guideLineEnd,
      @NonNull Guideline guideLineStart, @NonNull Guideline guideLineTop,
      @NonNull AppCompatImageView ivFilter, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull AppCompatTextView txtTitleAddressBook, @NonNull AppCompatTextView txtTotalContacts) {
    this.rootView = rootView;
    this.containerAddressBook = containerAddressBook;
    this.edtSearch = edtSearch;
    this.guideLineBottom = guideLineBottom;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.guideLineTop = guideLineTop;
    this.ivFilter = ivFilter;
    this.swipeRefresh = swipeRefresh;
    this.txtTitleAddressBook = txtTitleAddressBook;
    this.txtTotalContacts = txtTotalContacts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it; attaching is left
    // to the addView below. When attachToParent is true the parent must be non-null, since addView
    // is called on it.
    View root = inflater.inflate(R.layout.fragment_address_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressBookBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup and leaves this labelled block on null, so id
    // holds the first id not found; only when all ten succeed is the return reached.
    missingId: {
      id = R.id.containerAddressBook;
      // The lookup is generic, so a view with this id but another type makes the assignment throw
      // ClassCastException rather than yield null.
      FrameLayout containerAddressBook = ViewBindings.findChildViewById(rootView, id);
      if (containerAddressBook == null) {
        break missingId;
      }

      id = R.id.edtSearch;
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

      id = R.id.ivFilter;
      AppCompatImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.txtTitleAddressBook;
      AppCompatTextView txtTitleAddressBook = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleAddressBook == null) {
        break missingId;
      }

      id = R.id.txtTotalContacts;
      AppCompatTextView txtTotalContacts = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalContacts == null) {
        break missingId;
      }

      // Assumes the layout's root element is a ConstraintLayout; any other root throws
      // ClassCastException here even when every child was found.
      return new FragmentAddressBookBinding((ConstraintLayout) rootView, containerAddressBook,
          edtSearch, guideLineBottom, guideLineEnd, guideLineStart, guideLineTop, ivFilter,
          swipeRefresh, txtTitleAddressBook, txtTotalContacts);
    }
    // Turns the numeric id into its resource name, so the exception names the missing view rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
