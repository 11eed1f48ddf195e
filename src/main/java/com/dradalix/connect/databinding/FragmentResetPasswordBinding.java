/*
 * Gives typed access to the views of the fragment_reset_password layout. The layout holds two text
 * input fields, each with an outer TextInputLayout and a label, four guide lines and a nested
 * toolbar. The inflate overloads produce the view tree and defer to bind. bind looks up each of
 * the eleven children by ID, binds the toolbar through its own binding class, and calls the
 * private constructor once all are found. A missing child ends binding with a NullPointerException
 * that names it. The result holds fixed references and no other state.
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

public final class FragmentResetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The editable field sits inside textInputConfirmPassword; both are kept so callers can read
   * text from this one and set errors or hints on the wrapper.
   */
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
  public final TextInputLayout textInputNewPassword;

  @NonNull
  public final AppCompatTextView textViewLabelConfirmPassword;

  @NonNull
  public final AppCompatTextView textViewLabelNewPassword;

  /**
   * This is a child binding, so the toolbar's inner views are reached through this object's fields
   * and not through this class.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarContainer;

  /**
   * Private: the only path here is through bind, after every argument has been checked non-null.
   */
  private FragmentResetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText editTextConfirmPassword,
      @NonNull TextInputEditText editTextNewPassword, @NonNull Guideline guideLineBottom,
      @NonNull Guideline guideLineEnd, @NonNull Guideline guideLineStart,
      @NonNull Guideline guideLineTop, @NonNull TextInputLayout textInputConfirmPassword,
      @NonNull TextInputLayout textInputNewPassword,
      @NonNull AppCompatTextView textViewLabelConfirmPassword,
      @NonNull AppCompatTextView textViewLabelNewPassword,
      @NonNull LayoutToolbarBinding toolbarContainer) {
    this.rootView = rootView;
    this.editTextConfirmPassword = editTextConfirmPassword;
    this.editTextNewPassword = editTextNewPassword;
    this.guideLineBottom = guideLineBottom;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.guideLineTop = guideLineTop;
    this.textInputConfirmPassword = textInputConfirmPassword;
    this.textInputNewPassword = textInputNewPassword;
    this.textViewLabelConfirmPassword = textViewLabelConfirmPassword;
    this.textViewLabelNewPassword = textViewLabelNewPassword;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent layout parameters; the caller attaches getRoot() later if
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. A non-null parent only supplies layout parameters, and
    // the optional attach step below keeps the returned root the layout's own ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_reset_password, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block, leaving id at the ID that was not found.
    // The order of lookups decides which name is reported when several views are missing.
    missingId: {
      id = R.id.editTextConfirmPassword;
      // ViewBindings.findChildViewById searches the views under rootView. The edit text is
      // therefore found even though it sits inside its TextInputLayout rather than directly under
      // the root.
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

      id = R.id.textViewLabelNewPassword;
      AppCompatTextView textViewLabelNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelNewPassword == null) {
        break missingId;
      }

      // The toolbar is fetched first as a plain View, because its binding class, not this one,
      // knows the types of its inner views.
      id = R.id.toolbarContainer;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // Any view missing inside the toolbar layout makes this nested bind throw with that layout's
      // ID.
      LayoutToolbarBinding binding_toolbarContainer = LayoutToolbarBinding.bind(toolbarContainer);

      // The root cast runs last. A layout whose root is not a ConstraintLayout fails here with
      // ClassCastException even though every child was found.
      return new FragmentResetPasswordBinding((ConstraintLayout) rootView, editTextConfirmPassword,
          editTextNewPassword, guideLineBottom, guideLineEnd, guideLineStart, guideLineTop,
          textInputConfirmPassword, textInputNewPassword, textViewLabelConfirmPassword,
          textViewLabelNewPassword, binding_toolbarContainer);
    }
    // The message carries the full resource name, for example "com.dradalix.connect:id/guideLineTop",
    // rather than the numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown rather than returning null, so a caller gets either a
    // complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
