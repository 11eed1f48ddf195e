/*
 * Gives typed, non-null references into the authentication screen's view tree so callers skip
 * repeated lookups and casts. A caller either inflates R.layout.activity_authentication through an
 * inflate overload, which always ends in bind, or calls bind on a view it already has. bind
 * resolves six children by id and reuses the root itself for drawerLayout. All fields are final
 * and set once in the private constructor, so every reference belongs to the single tree the
 * binding was built from.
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
import com.dradalix.connect.R;

public final class ActivityAuthenticationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarlayout;

  /**
   * Not a separate child: bind fills it with the same root object that rootView holds, cast to
   * CoordinatorLayout.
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

  private ActivityAuthenticationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarlayout, @NonNull CoordinatorLayout drawerLayout,
      @NonNull AppCompatImageView imageViewHomeLogo,
      @NonNull AppCompatImageView imageViewHomeTitle, @NonNull FrameLayout placeHolder,
      @NonNull AppCompatTextView textViewTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarlayout = appBarlayout;
    this.drawerLayout = drawerLayout;
    this.imageViewHomeLogo = imageViewHomeLogo;
    this.imageViewHomeTitle = imageViewHomeTitle;
    this.placeHolder = placeHolder;
    this.textViewTitle = textViewTitle;
    this.toolbar = toolbar;
  }

  /**
   * Narrows ViewBinding's View return type to CoordinatorLayout, so callers can use the root's
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root, not the parent; parent is
    // still passed so the root gets layout params built by that parent.
    View root = inflater.inflate(R.layout.activity_authentication, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup leaves id holding the id just tried, and the break skips the return. For
    // example, if imageViewHomeLogo is absent, id stays R.id.imageViewHomeLogo and the error below
    // names it.
    missingId: {
      id = R.id.appBarlayout;
      AppBarLayout appBarlayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarlayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CoordinatorLayout; it runs only after
      // appBarlayout was found.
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

      return new ActivityAuthenticationBinding((CoordinatorLayout) rootView, appBarlayout,
          drawerLayout, imageViewHomeLogo, imageViewHomeTitle, placeHolder, textViewTitle, toolbar);
    }
    // Reached only through a break; getResourceName gives the package:type/entry form, e.g.
    // com.dradalix.connect:id/toolbar, which names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
