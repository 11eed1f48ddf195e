/*
 * Wraps an inflated row_recent_search layout in typed references to its three required children: a
 * remove image and two text views, under a ConstraintLayout root. Both inflate overloads lead into
 * bind. bind looks up each child by ID and returns a complete binding, or throws, naming the first
 * one it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalix.connect.R;

public final class RowRecentSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivRemove;

  @NonNull
  public final AppCompatTextView txtRecentSearch;

  @NonNull
  public final AppCompatTextView txtSearchedAgo;

  private RowRecentSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivRemove, @NonNull AppCompatTextView txtRecentSearch,
      @NonNull AppCompatTextView txtSearchedAgo) {
    this.rootView = rootView;
    this.ivRemove = ivRemove;
    this.txtRecentSearch = txtRecentSearch;
    this.txtSearchedAgo = txtSearchedAgo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRecentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRecentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind sees the row's own root, then attaches only if asked. parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.row_recent_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRecentSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each ID is stored before its lookup, so a break leaves id on the missing view. Lookups run
    // ivRemove, txtRecentSearch, txtSearchedAgo, and the earliest absent one is the one reported.
    missingId: {
      id = R.id.ivRemove;
      AppCompatImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.txtRecentSearch;
      AppCompatTextView txtRecentSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtRecentSearch == null) {
        break missingId;
      }

      id = R.id.txtSearchedAgo;
      AppCompatTextView txtSearchedAgo = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchedAgo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new RowRecentSearchBinding((ConstraintLayout) rootView, ivRemove, txtRecentSearch,
          txtSearchedAgo);
    }
    // For example, a layout without txtSearchedAgo passes the first two checks, breaks with id set
    // to R.id.txtSearchedAgo, and that resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
