/*
 * Binds the fragment_link_details layout, whose root is a CoordinatorLayout, to typed fields for
 * its app bar, collapsing toolbar, toolbar, save button, description text and content frame.
 * inflate creates the tree and calls bind. bind looks up six children by id in order, throws
 * naming the first missing one, and otherwise builds the binding. viewContainer and getRoot()
 * return the same root object.
 */
package com.dradalix.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.dradalix.connect.R;

public final class FragmentLinkDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * bind adds no children to this frame; it only keeps the reference found under
   * R.id.containerLinkDetails.
   */
  @NonNull
  public final FrameLayout containerLinkDetails;

  @NonNull
  public final Toolbar toolbarAppBar;

  @NonNull
  public final AppCompatTextView txtDesc;

  @NonNull
  public final CoordinatorLayout viewContainer;

  /**
   * Private, so instances exist only after bind has found each child; nothing is checked again
   * here.
   */
  private FragmentLinkDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull MaterialButton btnSave,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull FrameLayout containerLinkDetails, @NonNull Toolbar toolbarAppBar,
      @NonNull AppCompatTextView txtDesc, @NonNull CoordinatorLayout viewContainer) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnSave = btnSave;
    this.collapsingToolbar = collapsingToolbar;
    this.containerLinkDetails = containerLinkDetails;
    this.toolbarAppBar = toolbarAppBar;
    this.txtDesc = txtDesc;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLinkDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLinkDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's root, which bind needs;
    // the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_link_details, parent, false);
    // A true flag with a null parent throws at addView, before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLinkDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A break from any failed lookup skips the return and reaches the throw with id naming that
    // lookup; the order here decides which id is reported when several are missing.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.containerLinkDetails;
      FrameLayout containerLinkDetails = ViewBindings.findChildViewById(rootView, id);
      if (containerLinkDetails == null) {
        break missingId;
      }

      id = R.id.toolbarAppBar;
      Toolbar toolbarAppBar = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAppBar == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      AppCompatTextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      // The root becomes viewContainer without a lookup. The cast throws ClassCastException if the
      // root is not a CoordinatorLayout, and it does so only after all six lookups have passed.
      CoordinatorLayout viewContainer = (CoordinatorLayout) rootView;

      return new FragmentLinkDetailsBinding((CoordinatorLayout) rootView, appBar, btnSave,
          collapsingToolbar, containerLinkDetails, toolbarAppBar, txtDesc, viewContainer);
    }
    // For example, a layout without btnSave arrives here with id equal to R.id.btnSave, and the
    // message ends in :id/btnSave.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
