/*
 * Binds the row_search_type layout, whose ConstraintLayout root holds one MaterialButton, and
 * exposes that button as a field. Both inflate paths end in bind, which looks the button up once
 * and throws at once if the layout lacks it.
 */
package com.dradalix.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dradalix.connect.R;

public final class RowSearchTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonSearchType;

  private RowSearchTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonSearchType) {
    this.rootView = rootView;
    this.buttonSearchType = buttonSearchType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSearchTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSearchTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only supplies layout parameters;
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_search_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSearchTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.buttonSearchType;
      MaterialButton buttonSearchType = ViewBindings.findChildViewById(rootView, id);
      // With only one required child, id can only be R.id.buttonSearchType when this break is
      // taken, so the exception always names that entry.
      if (buttonSearchType == null) {
        break missingId;
      }

      return new RowSearchTypeBinding((ConstraintLayout) rootView, buttonSearchType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
