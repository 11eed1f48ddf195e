/*
 * Wraps the settings menu layout, whose root is a CoordinatorLayout, and exposes its app bar,
 * collapsing toolbar, settings container and toolbar as typed fields. Either inflate overload
 * creates the tree and hands the root to bind. bind checks four ids in order and throws on the
 * first one missing. No nested binding is built for this layout.
 */
package com.dradalix.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dradalix.connect.R;

public final class FragmentSettingsMenuBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout containerSettings;

  @NonNull
  public final Toolbar toolbarAppBar;

  /**
   * Private, so instances exist only after bind has found all four views.
   */
  private FragmentSettingsMenuBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull FrameLayout containerSettings, @NonNull Toolbar toolbarAppBar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.containerSettings = containerSettings;
    this.toolbarAppBar = toolbarAppBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Typed as CoordinatorLayout to match the cast in bind.
    return rootView;
  }

  @NonNull
  public static FragmentSettingsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params here; the root is attached below when
    // requested, and bind still receives the root itself.
    View root = inflater.inflate(R.layout.fragment_settings_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsMenuBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Exits early with id set to whichever of the four lookups failed first; for example, a layout
    // lacking toolbarAppBar passes the first three checks and then reports toolbarAppBar.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.containerSettings;
      FrameLayout containerSettings = ViewBindings.findChildViewById(rootView, id);
      if (containerSettings == null) {
        break missingId;
      }

      id = R.id.toolbarAppBar;
      Toolbar toolbarAppBar = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAppBar == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view; rootView must be a CoordinatorLayout
      // or this cast fails.
      return new FragmentSettingsMenuBinding((CoordinatorLayout) rootView, appBar,
          collapsingToolbar, containerSettings, toolbarAppBar);
    }
    // Turns the numeric id left in id into its resource name, so the message shows a readable
    // entry name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
