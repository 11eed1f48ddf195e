/*
 * Holds typed references to the four required children of an inflated row_my_desgin_themes layout:
 * two image views, a radio button and a text view, under a ConstraintLayout root. Inflation
 * through either inflate overload hands the root to bind. bind resolves every child by ID and
 * throws, naming the first one missing, before any binding exists. Fields are final, so a binding
 * always points at the views it was built from.
 */
package com.dradalix.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalix.connect.R;

public final class RowMyDesginThemesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewBookmark;

  @NonNull
  public final AppCompatImageView imageViewTheme;

  @NonNull
  public final RadioButton radioButtonTheme;

  @NonNull
  public final AppCompatTextView txtDesignName;

  private RowMyDesginThemesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewBookmark, @NonNull AppCompatImageView imageViewTheme,
      @NonNull RadioButton radioButtonTheme, @NonNull AppCompatTextView txtDesignName) {
    this.rootView = rootView;
    this.imageViewBookmark = imageViewBookmark;
    this.imageViewTheme = imageViewTheme;
    this.radioButtonTheme = radioButtonTheme;
    this.txtDesignName = txtDesignName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMyDesginThemesBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout parameters from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMyDesginThemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the row root, which bind needs, and
    // never the parent.
    View root = inflater.inflate(R.layout.row_my_desgin_themes, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent. A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMyDesginThemesBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each step stores the ID first and then looks it up, so breaking out leaves id on the absent
    // view. If both imageViewTheme and txtDesignName are missing, imageViewTheme is reported
    // because it is checked first.
    missingId: {
      id = R.id.imageViewBookmark;
      AppCompatImageView imageViewBookmark = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBookmark == null) {
        break missingId;
      }

      id = R.id.imageViewTheme;
      AppCompatImageView imageViewTheme = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTheme == null) {
        break missingId;
      }

      id = R.id.radioButtonTheme;
      RadioButton radioButtonTheme = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonTheme == null) {
        break missingId;
      }

      id = R.id.txtDesignName;
      AppCompatTextView txtDesignName = ViewBindings.findChildViewById(rootView, id);
      if (txtDesignName == null) {
        break missingId;
      }

      // Succeeds only when the root is a ConstraintLayout. Any other root type throws
      // ClassCastException.
      return new RowMyDesginThemesBinding((ConstraintLayout) rootView, imageViewBookmark,
          imageViewTheme, radioButtonTheme, txtDesignName);
    }
    // Reached only through a break, with id naming the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
