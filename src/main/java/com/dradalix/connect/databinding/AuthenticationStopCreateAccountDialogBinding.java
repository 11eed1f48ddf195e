/*
 * Holds typed references to the views of the authentication_stop_create_account_dialog layout: two
 * buttons, four guidelines and two text views under a ConstraintLayout root. The two inflate
 * methods build that layout and then pass its root to bind, and bind can also be called on a view
 * that is already inflated. bind looks up each required child by ID in a fixed order and throws if
 * one is absent, so a binding it returns never holds a null field. All fields are final and set
 * once by the private constructor, which ties each binding to the one view tree it came from.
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
import com.dradalix.connect.R;

public final class AuthenticationStopCreateAccountDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final MaterialButton buttonYes;

  @NonNull
  public final Guideline guideLineBottom;

  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final Guideline guideLineTop;

  @NonNull
  public final AppCompatTextView textViewLabelStopCreateAccount;

  @NonNull
  public final AppCompatTextView textViewTextStopCreateAccount;

  private AuthenticationStopCreateAccountDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonCancel, @NonNull MaterialButton buttonYes,
      @NonNull Guideline guideLineBottom, @NonNull Guideline guideLineEnd,
      @NonNull Guideline guideLineStart, @NonNull Guideline guideLineTop,
      @NonNull AppCompatTextView textViewLabelStopCreateAccount,
      @NonNull AppCompatTextView textViewTextStopCreateAccount) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonYes = buttonYes;
    this.guideLineBottom = guideLineBottom;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.guideLineTop = guideLineTop;
    this.textViewLabelStopCreateAccount = textViewLabelStopCreateAccount;
    this.textViewTextStopCreateAccount = textViewTextStopCreateAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthenticationStopCreateAccountDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with no attach gives the inflated root no parent layout params, and the caller
    // must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthenticationStopCreateAccountDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params; attaching is left to the
    // check below by passing false here.
    View root = inflater.inflate(R.layout.authentication_stop_create_account_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call fails on the null
      // reference.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthenticationStopCreateAccountDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so when a lookup returns null the break
    // leaves id naming that view. Checks run in field order: with buttonYes and guideLineTop both
    // absent, the message names buttonYes.
    missingId: {
      id = R.id.buttonCancel;
      MaterialButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonYes;
      MaterialButton buttonYes = ViewBindings.findChildViewById(rootView, id);
      if (buttonYes == null) {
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

      id = R.id.textViewLabelStopCreateAccount;
      AppCompatTextView textViewLabelStopCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelStopCreateAccount == null) {
        break missingId;
      }

      id = R.id.textViewTextStopCreateAccount;
      AppCompatTextView textViewTextStopCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (textViewTextStopCreateAccount == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException even when every child was found.
      return new AuthenticationStopCreateAccountDialogBinding((ConstraintLayout) rootView,
          buttonCancel, buttonYes, guideLineBottom, guideLineEnd, guideLineStart, guideLineTop,
          textViewLabelStopCreateAccount, textViewTextStopCreateAccount);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its package:id/name
    // form, such as one ending in id/buttonCancel, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
