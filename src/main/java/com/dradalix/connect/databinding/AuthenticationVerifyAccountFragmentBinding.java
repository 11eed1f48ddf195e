/*
 * Binds the authentication_verify_account_fragment layout to typed fields for its twelve required
 * child views: two TextInputEditText fields, two TextInputLayout wrappers, four guidelines, an
 * image view and three text views, all under a ConstraintLayout root. Control runs from either
 * inflate method, which builds the view tree, into bind, which finds each child by ID and either
 * builds the binding or throws naming the first missing view. Since bind checks every lookup for
 * null before calling the private constructor, each public field of a returned binding is non-null
 * and stays fixed for the binding's life.
 */
package com.dradalix.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dradalix.connect.R;

public final class AuthenticationVerifyAccountFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText editTextCode;

  @NonNull
  public final TextInputEditText editTextPhone;

  @NonNull
  public final Guideline guideLineBottom;

  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final Guideline guideLineTop;

  @NonNull
  public final AppCompatImageView imageViewNext;

  @NonNull
  public final TextInputLayout textInputCode;

  @NonNull
  public final TextInputLayout textInputPhone;

  @NonNull
  public final AppCompatTextView textViewLabelPhone;

  @NonNull
  public final AppCompatTextView textViewLabelVerifyAccount;

  @NonNull
  public final AppCompatTextView textViewTextVerifyAccount;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private AuthenticationVerifyAccountFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText editTextCode, @NonNull TextInputEditText editTextPhone,
      @NonNull Guideline guideLineBottom, @NonNull Guideline guideLineEnd,
      @NonNull Guideline guideLineStart, @NonNull Guideline guideLineTop,
      @NonNull AppCompatImageView imageViewNext, @NonNull TextInputLayout textInputCode,
      @NonNull TextInputLayout textInputPhone, @NonNull AppCompatTextView textViewLabelPhone,
      @NonNull AppCompatTextView textViewLabelVerifyAccount,
      @NonNull AppCompatTextView textViewTextVerifyAccount) {
    this.rootView = rootView;
    this.editTextCode = editTextCode;
    this.editTextPhone = editTextPhone;
    this.guideLineBottom = guideLineBottom;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.guideLineTop = guideLineTop;
    this.imageViewNext = imageViewNext;
    this.textInputCode = textInputCode;
    this.textInputPhone = textInputPhone;
    this.textViewLabelPhone = textViewLabelPhone;
    this.textViewLabelVerifyAccount = textViewLabelVerifyAccount;
    this.textViewTextVerifyAccount = textViewTextVerifyAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthenticationVerifyAccountFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form for callers that attach the root themselves, such as a fragment returning
    // it from its view-creation step.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthenticationVerifyAccountFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching, while still letting it use parent to
    // size the root's layout params.
    View root = inflater.inflate(R.layout.authentication_verify_account_fragment, parent, false);
    if (attachToParent) {
      // Attaching happens only on request; a true flag with a null parent throws on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthenticationVerifyAccountFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code after it, carrying
    // the ID of the view that was missing.
    missingId: {
      id = R.id.editTextCode;
      // The search is by ID within rootView's tree, and the result is assigned to the declared
      // type without a separate check, so a view of another class under this ID fails on
      // assignment.
      TextInputEditText editTextCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextCode == null) {
        break missingId;
      }

      id = R.id.editTextPhone;
      TextInputEditText editTextPhone = ViewBindings.findChildViewById(rootView, id);
      if (editTextPhone == null) {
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

      // Lookups continue in the same order as the fields are declared; the first null stops the
      // search, so later views are not looked up at all.
      id = R.id.imageViewNext;
      AppCompatImageView imageViewNext = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNext == null) {
        break missingId;
      }

      id = R.id.textInputCode;
      TextInputLayout textInputCode = ViewBindings.findChildViewById(rootView, id);
      if (textInputCode == null) {
        break missingId;
      }

      id = R.id.textInputPhone;
      TextInputLayout textInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (textInputPhone == null) {
        break missingId;
      }

      id = R.id.textViewLabelPhone;
      AppCompatTextView textViewLabelPhone = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelPhone == null) {
        break missingId;
      }

      id = R.id.textViewLabelVerifyAccount;
      AppCompatTextView textViewLabelVerifyAccount = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelVerifyAccount == null) {
        break missingId;
      }

      id = R.id.textViewTextVerifyAccount;
      AppCompatTextView textViewTextVerifyAccount = ViewBindings.findChildViewById(rootView, id);
      if (textViewTextVerifyAccount == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view. The cast needs the root to be a
      // ConstraintLayout.
      return new AuthenticationVerifyAccountFragmentBinding((ConstraintLayout) rootView,
          editTextCode, editTextPhone, guideLineBottom, guideLineEnd, guideLineStart, guideLineTop,
          imageViewNext, textInputCode, textInputPhone, textViewLabelPhone,
          textViewLabelVerifyAccount, textViewTextVerifyAccount);
    }
    // id still holds the value set just before the failed lookup, for example the one for
    // textInputPhone, and getResourceName turns it into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
