/*
 * Binds the custom_progress_dialog layout, a FrameLayout root holding a single loading indicator,
 * to a typed object: inflate builds the tree and bind looks up the indicator and wraps both views.
 */
package com.dradalix.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalix.connect.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class CustomProgressDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AVLoadingIndicatorView loaderView;

    private CustomProgressDialogBinding(@NonNull FrameLayout rootView,
            @NonNull AVLoadingIndicatorView loaderView) {
      this.rootView = rootView;
      this.loaderView = loaderView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static CustomProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflated detached and then added by hand, so the returned root is the FrameLayout itself,
      // not the parent.
      View root = inflater.inflate(R.layout.custom_progress_dialog, parent, false);
      // parent must be non-null when attachToParent is true.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static CustomProgressDialogBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first missing view.
      int id;
      missingId: {
        id = R.id.loaderView;
        AVLoadingIndicatorView loaderView = ViewBindings.findChildViewById(rootView, id);
        if (loaderView == null) {
          break missingId;
        }

        // Reached only when the indicator was found; the cast throws ClassCastException if the
        // root is not a FrameLayout.
        return new CustomProgressDialogBinding((FrameLayout) rootView, loaderView);
      }
      // Only loaderView can be missing here, so the message always names that id.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
