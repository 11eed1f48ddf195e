/*
 * Gives typed access to the views of the email verification screen: two buttons, a code input
 * field with its layout, four guidelines and three text views. inflate builds the tree from the
 * layout resource and passes it to bind, and bind can also be called directly on a tree inflated
 * elsewhere. bind resolves each required view in a fixed order and only then calls the private
 * constructor. The result is immutable and exposes the ConstraintLayout root through getRoot.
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

public final class FragmentEmailVerificationBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; the public fields below are the children resolved from it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonResend;

  @NonNull
  public final MaterialButton buttonSubmit;

  @NonNull
  public final TextInputEditText editTextCode;

  @NonNull
  public final Guideline guideLineBottom;

  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final Guideline guideLineTop;

  @NonNull
  public final TextInputLayout textInputCode;

  @NonNull
  public final AppCompatTextView txtCodeSendTo;

  @NonNull
  public final AppCompatTextView txtPleaseVerify;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Only bind calls this constructor, and only after every view has resolved to a non-null
   * reference.
   */
  private FragmentEmailVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonResend, @NonNull MaterialButton buttonSubmit,
      @NonNull TextInputEditText editTextCode, @NonNull Guideline guideLineBottom,
      @NonNull Guideline guideLineEnd, @NonNull Guideline guideLineStart,
      @NonNull Guideline guideLineTop, @NonNull TextInputLayout textInputCode,
      @NonNull AppCompatTextView txtCodeSendTo, @NonNull AppCompatTextView txtPleaseVerify,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.buttonResend = buttonResend;
    this.buttonSubmit = buttonSubmit;
    this.editTextCode = editTextCode;
    this.guideLineBottom = guideLineBottom;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.guideLineTop = guideLineTop;
    this.textInputCode = textInputCode;
    this.txtCodeSendTo = txtCodeSendTo;
    this.txtPleaseVerify = txtPleaseVerify;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView on the next line performs the attach
    // instead; when attachToParent is true a non-null parent is required, since addView is called
    // on it.
    View root = inflater.inflate(R.layout.fragment_email_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailVerificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every failed lookup jumps past the return to the throw after this block; the final
    // assignment to id is what names the missing view.
    missingId: {
      id = R.id.buttonResend;
      MaterialButton buttonResend = ViewBindings.findChildViewById(rootView, id);
      if (buttonResend == null) {
        break missingId;
      }

      id = R.id.buttonSubmit;
      MaterialButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.editTextCode;
      TextInputEditText editTextCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextCode == null) {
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

      id = R.id.textInputCode;
      TextInputLayout textInputCode = ViewBindings.findChildViewById(rootView, id);
      if (textInputCode == null) {
        break missingId;
      }

      id = R.id.txtCodeSendTo;
      AppCompatTextView txtCodeSendTo = ViewBindings.findChildViewById(rootView, id);
      if (txtCodeSendTo == null) {
        break missingId;
      }

      id = R.id.txtPleaseVerify;
      AppCompatTextView txtPleaseVerify = ViewBindings.findChildViewById(rootView, id);
      if (txtPleaseVerify == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the bound tree has a
      // different root type.
      return new FragmentEmailVerificationBinding((ConstraintLayout) rootView, buttonResend,
          buttonSubmit, editTextCode, guideLineBottom, guideLineEnd, guideLineStart, guideLineTop,
          textInputCode, txtCodeSendTo, txtPleaseVerify, txtTitle);
    }
    // getResourceName expands the numeric id into its package:type/entry name. For example, if
    // only txtTitle is absent, the message ends with ":id/txtTitle". If several views are absent,
    // only the first one in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
