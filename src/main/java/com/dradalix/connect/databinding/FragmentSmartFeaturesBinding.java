/*
 * Binds the smart features layout into a holder with a container frame, two guidelines, an image
 * view, a text view and a nested toolbar binding. inflate builds the tree from the layout and
 * hands the root to bind. bind resolves six ids in a fixed order and returns the holder only when
 * all six are present; otherwise it throws with the name of the first id it failed to find. The
 * toolbar container is converted to a LayoutToolbarBinding as soon as it is found, and the nested
 * holder is stored instead of the raw view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalix.connect.R;

public final class FragmentSmartFeaturesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerSelection;

  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final AppCompatImageView rbManageAll;

  @NonNull
  public final LayoutToolbarBinding toolbarContainer;

  @NonNull
  public final AppCompatTextView txtManageAll;

  /**
   * All parameters come from bind, which has checked each one against null and converted the
   * toolbar container before calling this.
   */
  private FragmentSmartFeaturesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerSelection, @NonNull Guideline guideLineEnd,
      @NonNull Guideline guideLineStart, @NonNull AppCompatImageView rbManageAll,
      @NonNull LayoutToolbarBinding toolbarContainer, @NonNull AppCompatTextView txtManageAll) {
    this.rootView = rootView;
    this.containerSelection = containerSelection;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.rbManageAll = rbManageAll;
    this.toolbarContainer = toolbarContainer;
    this.txtManageAll = txtManageAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind cast to ConstraintLayout; this is the view callers attach or
    // return as the screen's content.
    return rootView;
  }

  @NonNull
  public static FragmentSmartFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so root is the layout's own root view whether or
    // not parent is given.
    View root = inflater.inflate(R.layout.fragment_smart_features, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so a layout missing one of the six ids fails at inflation time
    // instead of at first use of a field.
    return bind(root);
  }

  @NonNull
  public static FragmentSmartFeaturesBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Leaving this block means some lookup returned null; id then holds that lookup's id, which is
    // the only value the code after the block reads.
    missingId: {
      id = R.id.containerSelection;
      FrameLayout containerSelection = ViewBindings.findChildViewById(rootView, id);
      if (containerSelection == null) {
        break missingId;
      }

      id = R.id.guideLineEnd;
      Guideline guideLineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideLineEnd == null) {
        break missingId;
      }

      id = R.id.guideLineStart;
      Guideline guideLineStart = ViewBindings.findChildViewById(rootView, id);
      if (guideLineStart == null) {
        break missingId;
      }

      id = R.id.rbManageAll;
      AppCompatImageView rbManageAll = ViewBindings.findChildViewById(rootView, id);
      if (rbManageAll == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // The stored field is this nested binding, not toolbarContainer, so code using the holder
      // reaches the toolbar through its fields.
      LayoutToolbarBinding binding_toolbarContainer = LayoutToolbarBinding.bind(toolbarContainer);

      id = R.id.txtManageAll;
      AppCompatTextView txtManageAll = ViewBindings.findChildViewById(rootView, id);
      if (txtManageAll == null) {
        break missingId;
      }

      // Passing this point requires all six views to have been found and rootView to be a
      // ConstraintLayout.
      return new FragmentSmartFeaturesBinding((ConstraintLayout) rootView, containerSelection,
          guideLineEnd, guideLineStart, rbManageAll, binding_toolbarContainer, txtManageAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if containerSelection is absent, this is reached after the very first lookup
    // and the message carries the containerSelection id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
