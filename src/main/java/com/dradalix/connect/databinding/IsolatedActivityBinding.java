/*
 * Maps the isolated_activity layout onto a CoordinatorLayout root with an app bar, a title text
 * view, a toolbar and a nested CoordinatorLayout named frameLayout. Inflation funnels into bind,
 * which resolves the four children in order and throws naming the first id it cannot find.
 */
package com.dradalix.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dradalix.connect.R;

public final class IsolatedActivityBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBarlayout;

    /**
     * A CoordinatorLayout found by id among the root's children, so it must carry the frameLayout
     * id and is a separate view from rootView.
     */
    @NonNull
    public final CoordinatorLayout frameLayout;

    @NonNull
    public final AppCompatTextView textViewTitle;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Stores the views bind has already resolved; no lookups or checks happen here.
     */
    private IsolatedActivityBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBarlayout, @NonNull CoordinatorLayout frameLayout,
            @NonNull AppCompatTextView textViewTitle, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appBarlayout = appBarlayout;
        this.frameLayout = frameLayout;
        this.textViewTitle = textViewTitle;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IsolatedActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IsolatedActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies LayoutParams; attaching is done below so bind
        // always receives the layout root.
        View root = inflater.inflate(R.layout.isolated_activity, parent, false);
        if (attachToParent) {
            // Calling with attachToParent true and a null parent throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IsolatedActivityBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.appBarlayout;
            AppBarLayout appBarlayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarlayout == null) {
                break missingId;
            }

            // With appBarlayout present but frameLayout missing, the break occurs here and the
            // message names frameLayout; textViewTitle and toolbar are not checked.
            id = R.id.frameLayout;
            CoordinatorLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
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

            // The root cast comes last, so a wrongly typed root is detected only after all four
            // children are found.
            return new IsolatedActivityBinding((CoordinatorLayout) rootView, appBarlayout,
                    frameLayout, textViewTitle, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
