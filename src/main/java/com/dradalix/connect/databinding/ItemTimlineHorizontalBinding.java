/*
 * Binds the item_timline_horizontal layout: two image views, a TimelineView and a plain View named
 * viewClick inside a ConstraintLayout root. Callers inflate through either overload or bind an
 * existing view. bind checks all four ids in order and builds the object only when each is found.
 */
package com.dradalix.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.vipulasri.timelineview.TimelineView;
import com.dradalix.connect.R;

public final class ItemTimlineHorizontalBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView iconEnd;

    @NonNull
    public final AppCompatImageView iconStart;

    /**
     * The view type comes from the timeline view library; the layout element for this id must be
     * that class or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final TimelineView timeline;

    /**
     * Declared as plain View, so any view type with this id is accepted.
     */
    @NonNull
    public final View viewClick;

    private ItemTimlineHorizontalBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView iconEnd, @NonNull AppCompatImageView iconStart,
            @NonNull TimelineView timeline, @NonNull View viewClick) {
        this.rootView = rootView;
        this.iconEnd = iconEnd;
        this.iconStart = iconStart;
        this.timeline = timeline;
        this.viewClick = viewClick;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTimlineHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegating with a null parent leaves the root unattached and without container
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTimlineHorizontalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while keeping attachToRoot false lets the item get LayoutParams
        // suited to that parent without being added to it.
        View root = inflater.inflate(R.layout.item_timline_horizontal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTimlineHorizontalBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // iconEnd is checked before iconStart, so if both are missing the exception names
            // iconEnd.
            id = R.id.iconEnd;
            AppCompatImageView iconEnd = ViewBindings.findChildViewById(rootView, id);
            if (iconEnd == null) {
                break missingId;
            }

            id = R.id.iconStart;
            AppCompatImageView iconStart = ViewBindings.findChildViewById(rootView, id);
            if (iconStart == null) {
                break missingId;
            }

            id = R.id.timeline;
            TimelineView timeline = ViewBindings.findChildViewById(rootView, id);
            if (timeline == null) {
                break missingId;
            }

            id = R.id.viewClick;
            View viewClick = ViewBindings.findChildViewById(rootView, id);
            if (viewClick == null) {
                break missingId;
            }

            return new ItemTimlineHorizontalBinding((ConstraintLayout) rootView, iconEnd, iconStart,
                    timeline, viewClick);
        }
        // Converts the id left in id by the failed step into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
