/*
 * Binds the dot_animation_layout layout, a LinearLayout holding a DotAnimatedTextView and a plain
 * TextView, to typed fields: inflate builds the tree, and bind finds both children and wraps them,
 * throwing with the missing id's name if either is absent.
 */
package com.dradalix.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalix.connect.R;
import com.dradalix.connect.util.DotAnimatedTextView;

public final class DotAnimationLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DotAnimatedTextView progressDotsTxt;

    @NonNull
    public final TextView textToShow;

    private DotAnimationLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull DotAnimatedTextView progressDotsTxt, @NonNull TextView textToShow) {
      this.rootView = rootView;
      this.progressDotsTxt = progressDotsTxt;
      this.textToShow = textToShow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static DotAnimationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static DotAnimationLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflated unattached so the LinearLayout root itself is returned and bound; attachToParent
      // true needs a non-null parent for addView.
      View root = inflater.inflate(R.layout.dot_animation_layout, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static DotAnimationLayoutBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first missing view.
      int id;
      // progress_dots_txt is checked before text_to_show, so if both are missing, only
      // progress_dots_txt is named in the exception.
      missingId: {
        id = R.id.progress_dots_txt;
        DotAnimatedTextView progressDotsTxt = ViewBindings.findChildViewById(rootView, id);
        if (progressDotsTxt == null) {
          break missingId;
        }

        id = R.id.text_to_show;
        TextView textToShow = ViewBindings.findChildViewById(rootView, id);
        if (textToShow == null) {
          break missingId;
        }

        // Both children were found; the cast throws ClassCastException if the root is not a
        // LinearLayout.
        return new DotAnimationLayoutBinding((LinearLayout) rootView, progressDotsTxt, textToShow);
      }
      // id is left at the lookup that failed, one of the two ids above.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
