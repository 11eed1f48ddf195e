/*
 * Binds the views of the fragment_change_password layout to typed fields. Callers either inflate
 * the layout through one of the two inflate methods, both of which end in bind, or pass an
 * inflated root straight to bind. bind looks up each required child by id, wraps the toolbar
 * container in a LayoutToolbarBinding and passes everything to the private constructor. If any
 * view is missing it throws instead of returning a partial binding. Instances hold only view
 * references, with getRoot giving back the ConstraintLayout root.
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

/**
 * Holds three parallel sets for current, new and confirm password, each made of a TextInputLayout,
 * a TextInputEditText and a label text. The edit-field names are not uniform (editCurrentPassword
 * versus editTextNewPassword), so match them exactly as written.
 */
public final class FragmentChangePasswordBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind fills it with a cast to ConstraintLayout, so a different
   * root type fails with ClassCastException after all lookups have passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText editCurrentPassword;

  @NonNull
  public final TextInputEditText editTextConfirmPassword;

  @NonNull
  public final TextInputEditText editTextNewPassword;

  @NonNull
  public final Guideline guideLineBottom;

  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final Guideline guideLineTop;

  @NonNull
  public final TextInputLayout textInputConfirmPassword;

  @NonNull
  public final TextInputLayout textInputCurrentPassword;

  @NonNull
  public final TextInputLayout textInputNewPassword;

  @NonNull
  public final AppCompatTextView textViewLabelConfirmPassword;

  @NonNull
  public final AppCompatTextView textViewLabelCurrentPassword;

  @NonNull
  public final AppCompatTextView textViewLabelNewPassword;

  /**
   * A nested binding, so the toolbar's views are reached through its own fields rather than as
   * fields here.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarContainer;

  @NonNull
  public final AppCompatTextView txtForgotPassword;

  private FragmentChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText editCurrentPassword,
      @NonNull TextInputEditText editTextConfirmPassword,
      @NonNull TextInputEditText editTextNewPassword, @NonNull Guideline guideLineBottom,
      @NonNull Guideline guideLineEnd, @NonNull Guideline guideLineStart,
      @NonNull Guideline guideLineTop, @NonNull TextInputLayout textInputConfirmPassword,
      @NonNull TextInputLayout textInputCurrentPassword,
      @NonNull TextInputLayout textInputNewPassword,
      @NonNull AppCompatTextView textViewLabelConfirmPassword,
      @NonNull AppCompatTextView textViewLabelCurrentPassword,
      @NonNull AppCompatTextView textViewLabelNewPassword,
      @NonNull LayoutToolbarBinding toolbarContainer,
      @NonNull AppCompatTextView txtForgotPassword) {
    this.rootView = rootView;
    this.editCurrentPassword = editCurrentPassword;
    this.editTextConfirmPassword = editTextConfirmPassword;
    this.editTextNewPassword = editTextNewPassword;
    this.guideLineBottom = guideLineBottom;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.guideLineTop = guideLineTop;
    this.textInputConfirmPassword = textInputConfirmPassword;
    this.textInputCurrentPassword = textInputCurrentPassword;
    this.textInputNewPassword = textInputNewPassword;
    this.textViewLabelConfirmPassword = textViewLabelConfirmPassword;
    this.textViewLabelCurrentPassword = textViewLabelCurrentPassword;
    this.textViewLabelNewPassword = textViewLabelNewPassword;
    this.toolbarContainer = toolbarContainer;
    this.txtForgotPassword = txtForgotPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here: a non-null parent only supplies layout params, and attaching is
    // done below so that bind gets the layout's root and not the parent.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView, so a
    // parent is required whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already holding this layout and builds a new binding on every call, with
   * nothing cached.
   */
  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    // A break from the block skips the return and lands on the throw, so the code after the block
    // runs only for a missing view.
    missingId: {
      // id is set before each lookup so it still names the failing view after a break. For
      // example, if editCurrentPassword is found but editTextConfirmPassword is not, the message
      // names editTextConfirmPassword.
      id = R.id.editCurrentPassword;
      TextInputEditText editCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (editCurrentPassword == null) {
        break missingId;
      }

      id = R.id.editTextConfirmPassword;
      TextInputEditText editTextConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextConfirmPassword == null) {
        break missingId;
      }

      id = R.id.editTextNewPassword;
      TextInputEditText editTextNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextNewPassword == null) {
        break missingId;
      }

      id = R.id.guideLineBottom;
      Guideline guideLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guideLineBottom == null) {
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

      id = R.id.guideLineTop;
      Guideline guideLineTop = ViewBindings.findChildViewById(rootView, id);
      if (guideLineTop == null) {
        break missingId;
      }

      id = R.id.textInputConfirmPassword;
      TextInputLayout textInputConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputConfirmPassword == null) {
        break missingId;
      }

      id = R.id.textInputCurrentPassword;
      TextInputLayout textInputCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputCurrentPassword == null) {
        break missingId;
      }

      id = R.id.textInputNewPassword;
      TextInputLayout textInputNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputNewPassword == null) {
        break missingId;
      }

      id = R.id.textViewLabelConfirmPassword;
      AppCompatTextView textViewLabelConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelConfirmPassword == null) {
        break missingId;
      }

      id = R.id.textViewLabelCurrentPassword;
      AppCompatTextView textViewLabelCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelCurrentPassword == null) {
        break missingId;
      }

      id = R.id.textViewLabelNewPassword;
      AppCompatTextView textViewLabelNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelNewPassword == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      // Checked only for presence as a plain View; the typed binding is built from it on the next
      // line.
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // Runs before txtForgotPassword is looked up, so anything it throws comes ahead of that
      // lookup.
      LayoutToolbarBinding binding_toolbarContainer = LayoutToolbarBinding.bind(toolbarContainer);

      id = R.id.txtForgotPassword;
      AppCompatTextView txtForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtForgotPassword == null) {
        break missingId;
      }

      // Reached only after all 15 lookups succeed. Keep the argument order matched to the
      // constructor, since the three TextInputEditText and three label arguments would still
      // compile if swapped.
      return new FragmentChangePasswordBinding((ConstraintLayout) rootView, editCurrentPassword,
          editTextConfirmPassword, editTextNewPassword, guideLineBottom, guideLineEnd,
          guideLineStart, guideLineTop, textInputConfirmPassword, textInputCurrentPassword,
          textInputNewPassword, textViewLabelConfirmPassword, textViewLabelCurrentPassword,
          textViewLabelNewPassword, binding_toolbarContainer, txtForgotPassword);
    }
    // Converts the int id into its package:type/entry resource name so the message names the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, and it propagates out of both inflate methods as well, since they end in bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
