/*
 * Gives typed access to the two text views of the image_picker_bottom_sheet_layout layout and to
 * its LinearLayoutCompat root. bind looks up both children by id, failing with the name of the
 * first missing one, then reuses the root view for two fields.
 */
package com.dradalix.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalix.connect.R;

public final class ImagePickerBottomSheetLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView camera;

    @NonNull
    public final AppCompatTextView gallery;

    /**
     * Not found by id: bind assigns the root view here, so root and getRoot() are the same object.
     */
    @NonNull
    public final LinearLayoutCompat root;

    private ImagePickerBottomSheetLayoutBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView camera, @NonNull AppCompatTextView gallery,
            @NonNull LinearLayoutCompat root) {
        this.rootView = rootView;
        this.camera = camera;
        this.gallery = gallery;
        this.root = root;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ImagePickerBottomSheetLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImagePickerBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the return value the layout root, which bind
        // requires.
        View root = inflater.inflate(R.layout.image_picker_bottom_sheet_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImagePickerBottomSheetLayoutBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // If both camera and gallery are absent, only camera is reported, since the block
            // exits on the first null.
            id = R.id.camera;
            AppCompatTextView camera = ViewBindings.findChildViewById(rootView, id);
            if (camera == null) {
                break missingId;
            }

            id = R.id.gallery;
            AppCompatTextView gallery = ViewBindings.findChildViewById(rootView, id);
            if (gallery == null) {
                break missingId;
            }

            // Throws ClassCastException when the layout root is not a LinearLayoutCompat; this
            // happens after both lookups have passed.
            LinearLayoutCompat root = (LinearLayoutCompat) rootView;

            return new ImagePickerBottomSheetLayoutBinding((LinearLayoutCompat) rootView, camera,
                    gallery, root);
        }
        // The integer id is turned into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
