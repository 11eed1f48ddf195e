/*
 * Binds an inflated row_my_design_titles layout, with a ConstraintLayout root, to four typed
 * children: a FrameLayout container, an arrow image, a RecyclerView and a title text view. Both
 * inflate overloads pass the new root to bind. bind looks up the four children in a fixed order
 * and builds the binding only when all are present. Otherwise it throws, naming the first ID that
 * was not found.
 */
package com.dradalix.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalix.connect.R;

public final class RowMyDesignTitlesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerRecycleViewThemes;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final RecyclerView recycleViewThemes;

  @NonNull
  public final AppCompatTextView textViewTitle;

  private RowMyDesignTitlesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerRecycleViewThemes, @NonNull AppCompatImageView ivArrow,
      @NonNull RecyclerView recycleViewThemes, @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.containerRecycleViewThemes = containerRecycleViewThemes;
    this.ivArrow = ivArrow;
    this.recycleViewThemes = recycleViewThemes;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMyDesignTitlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMyDesignTitlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind gets the row root, even when the caller asks for attachment.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.row_my_design_titles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMyDesignTitlesBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.containerRecycleViewThemes;
      // findChildViewById searches each child of the root and that child's descendants. So the
      // RecyclerView below is found whether or not it sits inside this FrameLayout, and the
      // binding does not check how they are nested.
      FrameLayout containerRecycleViewThemes = ViewBindings.findChildViewById(rootView, id);
      if (containerRecycleViewThemes == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.recycleViewThemes;
      // Fails like the others if the view with this ID is missing. Its position is checked only
      // after containerRecycleViewThemes and ivArrow are found.
      RecyclerView recycleViewThemes = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewThemes == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast. All four children were non-null by the
      // time it runs.
      return new RowMyDesignTitlesBinding((ConstraintLayout) rootView, containerRecycleViewThemes,
          ivArrow, recycleViewThemes, textViewTitle);
    }
    // For example, a missing ivArrow breaks with id equal to R.id.ivArrow, and the thrown message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
