/*
 * Binds the row_shop_designs layout, which places an image view, a platform RadioButton and a text
 * view in a ConstraintLayout root. inflate builds the tree and hands it to bind. bind looks up the
 * three children in a fixed order and either returns a holder with all three fields set or throws,
 * naming the first id it could not find.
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

public final class RowShopDesignsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewTheme;

  /**
   * This is a plain android.widget.RadioButton, unlike the AppCompat types of the other two
   * children, so code using this field gets the platform class.
   */
  @NonNull
  public final RadioButton radioButtonTheme;

  @NonNull
  public final AppCompatTextView txtFree;

  private RowShopDesignsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewTheme, @NonNull RadioButton radioButtonTheme,
      @NonNull AppCompatTextView txtFree) {
    this.rootView = rootView;
    this.imageViewTheme = imageViewTheme;
    this.radioButtonTheme = radioButtonTheme;
    this.txtFree = txtFree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowShopDesignsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowShopDesignsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_shop_designs, parent, false);
    // The inflater was told not to attach, so this addView is the only place the root joins
    // parent; without it the row stays detached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowShopDesignsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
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

      // Example: if imageViewTheme and radioButtonTheme are present and txtFree is absent, the
      // block breaks with id equal to R.id.txtFree.
      id = R.id.txtFree;
      AppCompatTextView txtFree = ViewBindings.findChildViewById(rootView, id);
      if (txtFree == null) {
        break missingId;
      }

      return new RowShopDesignsBinding((ConstraintLayout) rootView, imageViewTheme,
          radioButtonTheme, txtFree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
