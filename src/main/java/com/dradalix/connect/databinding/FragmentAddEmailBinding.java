/*
 * Binds the fragment_add_email layout to typed fields, including a nested binding for the toolbar.
 * inflate builds the tree, and bind finds seven children under a ConstraintLayout root. For the
 * toolbar, bind first finds a view by id and then builds a LayoutToolbarBinding from it, so
 * callers reach that part through toolbarContainer rather than through a raw view. Any missing id
 * makes bind throw with that id's name before an instance exists.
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

public final class FragmentAddEmailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout containerRecentlyUsed;

    @NonNull
    public final TextInputEditText editTextEmail;

    @NonNull
    public final Guideline guideLineEnd;

    @NonNull
    public final Guideline guideLineStart;

    @NonNull
    public final TextInputLayout textInputEmail;

    @NonNull
    public final AppCompatTextView textViewLabelEmail;

    /**
     * Holds a nested binding, not a view; it is built from the view found under
     * R.id.toolbarContainer.
     */
    @NonNull
    public final LayoutToolbarBinding toolbarContainer;

    @NonNull
    public final AppCompatTextView txtRecentlyUsed;

    /**
     * Private: bind supplies every argument after its checks, with the toolbar view already
     * wrapped in its binding.
     */
    private FragmentAddEmailBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout containerRecentlyUsed,
            @NonNull TextInputEditText editTextEmail, @NonNull Guideline guideLineEnd,
            @NonNull Guideline guideLineStart, @NonNull TextInputLayout textInputEmail,
            @NonNull AppCompatTextView textViewLabelEmail,
            @NonNull LayoutToolbarBinding toolbarContainer,
            @NonNull AppCompatTextView txtRecentlyUsed) {
      this.rootView = rootView;
      this.containerRecentlyUsed = containerRecentlyUsed;
      this.editTextEmail = editTextEmail;
      this.guideLineEnd = guideLineEnd;
      this.guideLineStart = guideLineStart;
      this.textInputEmail = textInputEmail;
      this.textViewLabelEmail = textViewLabelEmail;
      this.toolbarContainer = toolbarContainer;
      this.txtRecentlyUsed = txtRecentlyUsed;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static FragmentAddEmailBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddEmailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflates unattached so the ConstraintLayout root, not the parent, is returned; attaching,
      // if requested, is done just below.
      View root = inflater.inflate(R.layout.fragment_add_email, parent, false);
      // A null parent with attachToParent true fails at addView.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static FragmentAddEmailBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first missing view.
      int id;
      missingId: {
        id = R.id.containerRecentlyUsed;
        FrameLayout containerRecentlyUsed = ViewBindings.findChildViewById(rootView, id);
        if (containerRecentlyUsed == null) {
          break missingId;
        }

        id = R.id.editTextEmail;
        TextInputEditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
        if (editTextEmail == null) {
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

        id = R.id.textInputEmail;
        TextInputLayout textInputEmail = ViewBindings.findChildViewById(rootView, id);
        if (textInputEmail == null) {
          break missingId;
        }

        id = R.id.textViewLabelEmail;
        AppCompatTextView textViewLabelEmail = ViewBindings.findChildViewById(rootView, id);
        if (textViewLabelEmail == null) {
          break missingId;
        }

        id = R.id.toolbarContainer;
        // Looked up as a plain View because only the nested binding built on the next lines needs
        // its concrete type.
        View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
        if (toolbarContainer == null) {
          break missingId;
        }
        // Built here, between lookups, so anything this call throws propagates out of bind before
        // txtRecentlyUsed is checked and without reaching the missing-id handling.
        LayoutToolbarBinding binding_toolbarContainer = LayoutToolbarBinding.bind(toolbarContainer);

        // Last lookup; a missing txtRecentlyUsed is reported only after the nested toolbar binding
        // has already been built.
        id = R.id.txtRecentlyUsed;
        AppCompatTextView txtRecentlyUsed = ViewBindings.findChildViewById(rootView, id);
        if (txtRecentlyUsed == null) {
          break missingId;
        }

        // The nested binding is passed in place of the raw toolbar view; the root cast throws
        // ClassCastException for a root that is not a ConstraintLayout.
        return new FragmentAddEmailBinding((ConstraintLayout) rootView, containerRecentlyUsed,
            editTextEmail, guideLineEnd, guideLineStart, textInputEmail, textViewLabelEmail,
            binding_toolbarContainer, txtRecentlyUsed);
      }
      // id holds whichever of the seven lookups failed; an exception thrown inside the nested
      // toolbar binding never reaches here.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
