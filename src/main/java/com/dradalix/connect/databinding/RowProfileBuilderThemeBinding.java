/*
 * Wraps an inflated row_profile_builder_theme layout, whose root is the carbon.widget
 * ConstraintLayout imported here, not the androidx one. bind finds the theme image and radio
 * button by ID and reuses the root as mainLayout. It throws on the first missing child. Both
 * inflate overloads end in bind, so every binding passes the same checks.
 */
package com.dradalix.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.ConstraintLayout;

import com.dradalix.connect.R;

public final class RowProfileBuilderThemeBinding implements ViewBinding {
  /**
   * Typed as carbon.widget ConstraintLayout, so bind's casts need the inflated root to be that
   * class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewTheme;

  /**
   * The same object as rootView. bind assigns it directly instead of finding it by ID.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RadioButton radioButtonTheme;

  private RowProfileBuilderThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewTheme, @NonNull ConstraintLayout mainLayout,
      @NonNull RadioButton radioButtonTheme) {
    this.rootView = rootView;
    this.imageViewTheme = imageViewTheme;
    this.mainLayout = mainLayout;
    this.radioButtonTheme = radioButtonTheme;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProfileBuilderThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProfileBuilderThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives this row's root and not the parent.
    View root = inflater.inflate(R.layout.row_profile_builder_theme, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProfileBuilderThemeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.imageViewTheme;
      AppCompatImageView imageViewTheme = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTheme == null) {
        break missingId;
      }

      // The cast is the only check on mainLayout. It cannot break out, but it throws
      // ClassCastException if the root is of another type.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.radioButtonTheme;
      RadioButton radioButtonTheme = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonTheme == null) {
        break missingId;
      }

      // Only the two ID lookups can fail. When both succeed, the binding is complete.
      return new RowProfileBuilderThemeBinding((ConstraintLayout) rootView, imageViewTheme,
          mainLayout, radioButtonTheme);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
