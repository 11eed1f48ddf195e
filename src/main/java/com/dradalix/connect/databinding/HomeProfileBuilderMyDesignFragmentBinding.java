/*
 * Holds typed references to the views of the home_profile_builder_my_design_fragment layout. Both
 * inflate overloads end in bind. bind resolves each child by id in a fixed order and builds the
 * object only when every lookup succeeds; otherwise it throws with the first missing id. The root
 * serves both as getRoot's result and as the viewContainer field.
 */
package com.dradalix.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.dradalix.connect.R;

public final class HomeProfileBuilderMyDesignFragmentBinding implements ViewBinding {
    /**
     * Same CoordinatorLayout instance that bind also stores in viewContainer.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final MaterialButton btnSave;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final RecyclerView recycleViewThemeTitles;

    @NonNull
    public final Toolbar toolbarAppBar;

    /**
     * Never looked up by id: bind assigns the root itself here, so this always equals getRoot().
     */
    @NonNull
    public final CoordinatorLayout viewContainer;

    /**
     * Private so that instances come only from bind, after each required view has been found
     * non-null.
     */
    private HomeProfileBuilderMyDesignFragmentBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBar, @NonNull MaterialButton btnSave,
            @NonNull CollapsingToolbarLayout collapsingToolbar,
            @NonNull RecyclerView recycleViewThemeTitles, @NonNull Toolbar toolbarAppBar,
            @NonNull CoordinatorLayout viewContainer) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.btnSave = btnSave;
        this.collapsingToolbar = collapsingToolbar;
        this.recycleViewThemeTitles = recycleViewThemeTitles;
        this.toolbarAppBar = toolbarAppBar;
        this.viewContainer = viewContainer;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeProfileBuilderMyDesignFragmentBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no ViewGroup to build LayoutParams from, so the layout
        // root's layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeProfileBuilderMyDesignFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can create matching LayoutParams. Attaching
        // stays off here because inflate would then return the parent instead of the layout root
        // that bind needs.
        View root = inflater.inflate(R.layout.home_profile_builder_my_design_fragment, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeProfileBuilderMyDesignFragmentBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        // Each step first stores its id in id, so a break leaves the block with the id of the
        // lookup that returned null.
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

            id = R.id.recycleViewThemeTitles;
            RecyclerView recycleViewThemeTitles = ViewBindings.findChildViewById(rootView, id);
            if (recycleViewThemeTitles == null) {
                break missingId;
            }

            id = R.id.toolbarAppBar;
            Toolbar toolbarAppBar = ViewBindings.findChildViewById(rootView, id);
            if (toolbarAppBar == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a CoordinatorLayout.
            CoordinatorLayout viewContainer = (CoordinatorLayout) rootView;

            return new HomeProfileBuilderMyDesignFragmentBinding((CoordinatorLayout) rootView, appBar,
                    btnSave, collapsingToolbar, recycleViewThemeTitles, toolbarAppBar,
                    viewContainer);
        }
        // getResourceName yields the full package:type/entry name, for example one ending in
        // id/btnSave when only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
