/*
 * Binds the views of the fragment_add_website layout to typed fields, among them a website text
 * field with its TextInputLayout, a recently-used label and a FrameLayout container. inflate
 * builds the view tree and calls bind, which checks eight ids in order and converts the toolbar
 * container into a LayoutToolbarBinding. It returns an instance only when none is missing;
 * otherwise the first missing id is reported in a NullPointerException.
 */
package com.dradalix.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dradalix.connect.R;

public final class FragmentAddWebsiteBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the root given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerRecentlyUsed;

  @NonNull
  public final TextInputEditText editTextWebsite;

  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final TextInputLayout textInputWebsite;

  @NonNull
  public final AppCompatTextView textViewLabelWebsite;

  /**
   * A nested LayoutToolbarBinding built from the toolbarContainer view, not the view itself.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarContainer;

  @NonNull
  public final AppCompatTextView txtRecentlyUsed;

  /**
   * Private; bind calls it only after all eight lookups returned views.
   */
  private FragmentAddWebsiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerRecentlyUsed, @NonNull TextInputEditText editTextWebsite,
      @NonNull Guideline guideLineEnd, @NonNull Guideline guideLineStart,
      @NonNull TextInputLayout textInputWebsite, @NonNull AppCompatTextView textViewLabelWebsite,
      @NonNull LayoutToolbarBinding toolbarContainer, @NonNull AppCompatTextView txtRecentlyUsed) {
    this.rootView = rootView;
    this.containerRecentlyUsed = containerRecentlyUsed;
    this.editTextWebsite = editTextWebsite;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.textInputWebsite = textInputWebsite;
    this.textViewLabelWebsite = textViewLabelWebsite;
    this.toolbarContainer = toolbarContainer;
    this.txtRecentlyUsed = txtRecentlyUsed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddWebsiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddWebsiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if any, is used only for the root's layout params, since attachToRoot is false;
    // attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.fragment_add_website, parent, false);
    // Setting attachToParent to true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddWebsiteBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A null lookup breaks out of this block with id naming the view that failed. For instance, if
    // containerRecentlyUsed is absent, the very first check breaks and no other view is looked up.
    missingId: {
      id = R.id.containerRecentlyUsed;
      FrameLayout containerRecentlyUsed = ViewBindings.findChildViewById(rootView, id);
      if (containerRecentlyUsed == null) {
        break missingId;
      }

      id = R.id.editTextWebsite;
      TextInputEditText editTextWebsite = ViewBindings.findChildViewById(rootView, id);
      if (editTextWebsite == null) {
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

      id = R.id.textInputWebsite;
      TextInputLayout textInputWebsite = ViewBindings.findChildViewById(rootView, id);
      if (textInputWebsite == null) {
        break missingId;
      }

      id = R.id.textViewLabelWebsite;
      AppCompatTextView textViewLabelWebsite = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelWebsite == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // Built before txtRecentlyUsed is checked, so a missing txtRecentlyUsed still throws after
      // this nested bind has run.
      LayoutToolbarBinding binding_toolbarContainer = LayoutToolbarBinding.bind(toolbarContainer);

      id = R.id.txtRecentlyUsed;
      AppCompatTextView txtRecentlyUsed = ViewBindings.findChildViewById(rootView, id);
      if (txtRecentlyUsed == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, which is checked only
      // after every lookup succeeded.
      return new FragmentAddWebsiteBinding((ConstraintLayout) rootView, containerRecentlyUsed,
          editTextWebsite, guideLineEnd, guideLineStart, textInputWebsite, textViewLabelWebsite,
          binding_toolbarContainer, txtRecentlyUsed);
    }
    // getResourceName renders id as package:type/entry, so the message names the exact missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
