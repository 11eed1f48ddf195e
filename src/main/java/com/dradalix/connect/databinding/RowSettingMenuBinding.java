/*
 * Binds the row_setting_menu layout, a ConstraintLayout root with an image view and a text view
 * that are reached through fields after a single lookup. Callers inflate it, optionally attaching
 * it to a parent, or wrap an existing view with bind. Either way bind checks both children in
 * declaration order and throws on the first one that is absent.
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

public final class RowSettingMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSettingIcon;

  @NonNull
  public final AppCompatTextView txtSettingMenu;

  private RowSettingMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSettingIcon, @NonNull AppCompatTextView txtSettingMenu) {
    this.rootView = rootView;
    this.ivSettingIcon = ivSettingIcon;
    this.txtSettingMenu = txtSettingMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSettingMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSettingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_setting_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSettingMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides the error: if both children are missing, only ivSettingIcon is
      // reported, because the break happens before id is reassigned.
      id = R.id.ivSettingIcon;
      AppCompatImageView ivSettingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingIcon == null) {
        break missingId;
      }

      id = R.id.txtSettingMenu;
      AppCompatTextView txtSettingMenu = ViewBindings.findChildViewById(rootView, id);
      if (txtSettingMenu == null) {
        break missingId;
      }

      return new RowSettingMenuBinding((ConstraintLayout) rootView, ivSettingIcon, txtSettingMenu);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // which view id is absent rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
