/*
 * Binds the login layout: two text-entry groups for email and password, each with a label, an
 * input layout and an edit field, plus a log-in button, a trouble-logging-in text and four
 * guidelines. inflate loads the layout and hands its root to bind. bind finds the twelve views by
 * id in a fixed order and only then calls the private constructor. If a view is missing, no
 * instance is returned; a NullPointerException names the first missing id instead.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dradalix.connect.R;

public final class FragmentAuthLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonLogIn;

  @NonNull
  public final TextInputEditText editTextEmail;

  @NonNull
  public final TextInputEditText editTextPassword;

  @NonNull
  public final Guideline guideLineBottom;

  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final Guideline guideLineTop;

  /**
   * The input layout and its edit field are separate fields and separate lookups, so a layout that
   * gives only one of them its id still fails in bind.
   */
  @NonNull
  public final TextInputLayout textInputEmail;

  @NonNull
  public final TextInputLayout textInputPassword;

  @NonNull
  public final AppCompatTextView textViewLabelEmail;

  @NonNull
  public final AppCompatTextView textViewLabelPassword;

  @NonNull
  public final AppCompatTextView txtTroubleLogin;

  /**
   * Takes views already found and checked by bind; it does no lookups or checks of its own.
   */
  private FragmentAuthLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonLogIn, @NonNull TextInputEditText editTextEmail,
      @NonNull TextInputEditText editTextPassword, @NonNull Guideline guideLineBottom,
      @NonNull Guideline guideLineEnd, @NonNull Guideline guideLineStart,
      @NonNull Guideline guideLineTop, @NonNull TextInputLayout textInputEmail,
      @NonNull TextInputLayout textInputPassword, @NonNull AppCompatTextView textViewLabelEmail,
      @NonNull AppCompatTextView textViewLabelPassword,
      @NonNull AppCompatTextView txtTroubleLogin) {
    this.rootView = rootView;
    this.buttonLogIn = buttonLogIn;
    this.editTextEmail = editTextEmail;
    this.editTextPassword = editTextPassword;
    this.guideLineBottom = guideLineBottom;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.guideLineTop = guideLineTop;
    this.textInputEmail = textInputEmail;
    this.textInputPassword = textInputPassword;
    this.textViewLabelEmail = textViewLabelEmail;
    this.textViewLabelPassword = textViewLabelPassword;
    this.txtTroubleLogin = txtTroubleLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so bind gets the layout's own root; attachToParent then adds it
    // by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_auth_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and the first null stops the rest. If buttonLogIn and
    // txtTroubleLogin are both missing, id still holds buttonLogIn's id and only that one is
    // reported.
    missingId: {
      id = R.id.buttonLogIn;
      // The result is cast to the declared type at assignment; a view of the wrong type throws
      // ClassCastException here instead of reaching the null check.
      MaterialButton buttonLogIn = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogIn == null) {
        break missingId;
      }

      id = R.id.editTextEmail;
      TextInputEditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.editTextPassword;
      TextInputEditText editTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextPassword == null) {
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

      id = R.id.textInputEmail;
      TextInputLayout textInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputEmail == null) {
        break missingId;
      }

      id = R.id.textInputPassword;
      TextInputLayout textInputPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputPassword == null) {
        break missingId;
      }

      id = R.id.textViewLabelEmail;
      AppCompatTextView textViewLabelEmail = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelEmail == null) {
        break missingId;
      }

      id = R.id.textViewLabelPassword;
      AppCompatTextView textViewLabelPassword = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelPassword == null) {
        break missingId;
      }

      id = R.id.txtTroubleLogin;
      AppCompatTextView txtTroubleLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtTroubleLogin == null) {
        break missingId;
      }

      // Reached only after all twelve checks pass; the root must itself be a ConstraintLayout or
      // this cast throws.
      return new FragmentAuthLoginBinding((ConstraintLayout) rootView, buttonLogIn, editTextEmail,
          editTextPassword, guideLineBottom, guideLineEnd, guideLineStart, guideLineTop,
          textInputEmail, textInputPassword, textViewLabelEmail, textViewLabelPassword,
          txtTroubleLogin);
    }
    // Runs only after a break. id still holds the value set just before the failed lookup, and it
    // is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
