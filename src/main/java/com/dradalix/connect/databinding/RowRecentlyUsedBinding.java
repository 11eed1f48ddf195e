/*
 * Wraps the row_recently_used layout in a holder for its ConstraintLayout root, a radio button and
 * a text view. Both inflate methods end in bind, and bind can also wrap a view that already
 * exists; it finds each child once, so later code reads the fields instead of searching the tree
 * again.
 */
package com.dradalix.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalix.connect.R;

public final class RowRecentlyUsedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatRadioButton rbRadio;

  @NonNull
  public final AppCompatTextView txtRecentlyUsed;

  private RowRecentlyUsedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton rbRadio, @NonNull AppCompatTextView txtRecentlyUsed) {
    this.rootView = rootView;
    this.rbRadio = rbRadio;
    this.txtRecentlyUsed = txtRecentlyUsed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRecentlyUsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRecentlyUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so parent only supplies layout parameters
    // and the addView below does the attaching; parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.row_recently_used, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRecentlyUsedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rbRadio;
      AppCompatRadioButton rbRadio = ViewBindings.findChildViewById(rootView, id);
      // If rbRadio is found but txtRecentlyUsed is not, id holds R.id.txtRecentlyUsed at the
      // break, so the message names that entry in package:id/txtRecentlyUsed form.
      if (rbRadio == null) {
        break missingId;
      }

      id = R.id.txtRecentlyUsed;
      AppCompatTextView txtRecentlyUsed = ViewBindings.findChildViewById(rootView, id);
      if (txtRecentlyUsed == null) {
        break missingId;
      }

      // The cast needs the root itself to be a ConstraintLayout; any other root type fails here
      // with ClassCastException, not with the missing-view message.
      return new RowRecentlyUsedBinding((ConstraintLayout) rootView, rbRadio, txtRecentlyUsed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
