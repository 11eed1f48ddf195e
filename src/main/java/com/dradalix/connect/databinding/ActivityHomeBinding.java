/*
 * Gives typed, non-null references into the home screen's view tree, including a background view
 * and a save button. The inflate overloads inflate R.layout.activity_home and then hand the root
 * to bind. bind can also be called directly on an existing view. bind checks eight children in a
 * fixed order and reuses the root as drawerLayout. If any child is missing, the constructor never
 * runs, so a binding only exists when every view was found.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.dradalix.connect.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarlayout;

  /**
   * Typed as plain View, so bind accepts any view class under the bg id.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final MaterialButton btnSave;

  /**
   * Same object as rootView; bind assigns it from a cast of the root rather than a lookup.
   */
  @NonNull
  public final CoordinatorLayout drawerLayout;

  @NonNull
  public final AppCompatImageView imageViewHomeLogo;

  @NonNull
  public final AppCompatImageView imageViewHomeTitle;

  @NonNull
  public final FrameLayout placeHolder;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final Toolbar toolbar;

  private ActivityHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarlayout, @NonNull View bg, @NonNull MaterialButton btnSave,
      @NonNull CoordinatorLayout drawerLayout, @NonNull AppCompatImageView imageViewHomeLogo,
      @NonNull AppCompatImageView imageViewHomeTitle, @NonNull FrameLayout placeHolder,
      @NonNull AppCompatTextView textViewTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarlayout = appBarlayout;
    this.bg = bg;
    this.btnSave = btnSave;
    this.drawerLayout = drawerLayout;
    this.imageViewHomeLogo = imageViewHomeLogo;
    this.imageViewHomeTitle = imageViewHomeTitle;
    this.placeHolder = placeHolder;
    this.textViewTitle = textViewTitle;
    this.toolbar = toolbar;
  }

  /**
   * Returns the root typed as CoordinatorLayout instead of the wider View in the ViewBinding
   * contract.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params; attachToParent decides whether the root is actually added to
   * it.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching, so the returned view is the layout
    // root, which bind needs. Attachment is done by hand below.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id always holds the id of the lookup in progress, so a break from any step reports exactly
    // that view. For example, a missing btnSave leaves id equal to R.id.btnSave.
    missingId: {
      id = R.id.appBarlayout;
      AppBarLayout appBarlayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarlayout == null) {
        break missingId;
      }

      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // The cast comes after appBarlayout, bg and btnSave, so a missing one of those is reported
      // before a root of the wrong type raises ClassCastException.
      CoordinatorLayout drawerLayout = (CoordinatorLayout) rootView;

      id = R.id.imageViewHomeLogo;
      AppCompatImageView imageViewHomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHomeLogo == null) {
        break missingId;
      }

      id = R.id.imageViewHomeTitle;
      AppCompatImageView imageViewHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHomeTitle == null) {
        break missingId;
      }

      id = R.id.placeHolder;
      FrameLayout placeHolder = ViewBindings.findChildViewById(rootView, id);
      if (placeHolder == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityHomeBinding((CoordinatorLayout) rootView, appBarlayout, bg, btnSave,
          drawerLayout, imageViewHomeLogo, imageViewHomeTitle, placeHolder, textViewTitle, toolbar);
    }
    // Only runs after a break; the full resource name, e.g. com.dradalix.connect:id/bg, goes into
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
