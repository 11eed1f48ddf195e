/*
 * Gives typed access to the views of the profile builder details screen: a bio input field and its
 * layout, two guidelines, a title text view and an included toolbar. inflate creates the tree from
 * the layout resource and passes it to bind, which can also take a tree inflated elsewhere. bind
 * resolves the views in order, wraps the toolbar in a LayoutToolbarBinding, and only then builds
 * the immutable instance.
 */
package com.dradalix.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public final class FragmentHomeProfileBuilderDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText editTextBio;

  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final TextInputLayout textInputBio;

  /**
   * A nested binding rather than a raw view, so the toolbar's children come from that object's
   * fields.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarContainer;

  @NonNull
  public final AppCompatTextView txtTitle;

  private FragmentHomeProfileBuilderDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText editTextBio, @NonNull Guideline guideLineEnd,
      @NonNull Guideline guideLineStart, @NonNull TextInputLayout textInputBio,
      @NonNull LayoutToolbarBinding toolbarContainer, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.editTextBio = editTextBio;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.textInputBio = textInputBio;
    this.toolbarContainer = toolbarContainer;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeProfileBuilderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeProfileBuilderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView on the next line does, which requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_profile_builder_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeProfileBuilderDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null from any lookup breaks to the throw below, with id naming the view that was not
    // found.
    missingId: {
      id = R.id.editTextBio;
      TextInputEditText editTextBio = ViewBindings.findChildViewById(rootView, id);
      if (editTextBio == null) {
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

      id = R.id.textInputBio;
      TextInputLayout textInputBio = ViewBindings.findChildViewById(rootView, id);
      if (textInputBio == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // The nested bind runs before txtTitle is looked up, so an exception from the toolbar
      // surfaces even when txtTitle is also absent.
      LayoutToolbarBinding binding_toolbarContainer = LayoutToolbarBinding.bind(toolbarContainer);

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new FragmentHomeProfileBuilderDetailsBinding((ConstraintLayout) rootView, editTextBio,
          guideLineEnd, guideLineStart, textInputBio, binding_toolbarContainer, txtTitle);
    }
    // Example: if only txtTitle is absent, id equals R.id.txtTitle, and the message ends with
    // ":id/txtTitle" from the package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
