/*
 * Binds the views of a second inflated layout into final fields; its three button fields are
 * ConstraintLayout containers rather than button widgets. Control follows the other binding:
 * inflate inflates without attaching, optionally adds the root to parent, then hands it to bind.
 * bind checks ten child ids in order and throws, naming the first one missing.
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

import com.dradalix.connect.R;

public final class AuthenticationLoginOptionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ConstraintLayout, so the layout must declare these ids on ConstraintLayout elements;
   * any other element type makes the lookup in bind throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout buttonEmail;

  @NonNull
  public final ConstraintLayout buttonFacebook;

  @NonNull
  public final ConstraintLayout buttonGmail;

  @NonNull
  public final Guideline guideLineBottom;

  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final Guideline guideLineTop;

  @NonNull
  public final AppCompatImageView imageViewBack;

  @NonNull
  public final AppCompatTextView textViewLabelSignupToDradalix;

  @NonNull
  public final AppCompatTextView textViewTextSignupToDradalix;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private AuthenticationLoginOptionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonEmail, @NonNull ConstraintLayout buttonFacebook,
      @NonNull ConstraintLayout buttonGmail, @NonNull Guideline guideLineBottom,
      @NonNull Guideline guideLineEnd, @NonNull Guideline guideLineStart,
      @NonNull Guideline guideLineTop, @NonNull AppCompatImageView imageViewBack,
      @NonNull AppCompatTextView textViewLabelSignupToDradalix,
      @NonNull AppCompatTextView textViewTextSignupToDradalix) {
    this.rootView = rootView;
    this.buttonEmail = buttonEmail;
    this.buttonFacebook = buttonFacebook;
    this.buttonGmail = buttonGmail;
    this.guideLineBottom = guideLineBottom;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.guideLineTop = guideLineTop;
    this.imageViewBack = imageViewBack;
    this.textViewLabelSignupToDradalix = textViewLabelSignupToDradalix;
    this.textViewTextSignupToDradalix = textViewTextSignupToDradalix;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static AuthenticationLoginOptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthenticationLoginOptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent says, so the inflater returns the layout root that
    // bind expects; parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.authentication_login_option_dialog, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthenticationLoginOptionDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Updating id before each lookup keeps the failing id after the break; if only imageViewBack
      // were missing, the exception would name it after seven successful lookups.
      id = R.id.buttonEmail;
      ConstraintLayout buttonEmail = ViewBindings.findChildViewById(rootView, id);
      if (buttonEmail == null) {
        break missingId;
      }

      id = R.id.buttonFacebook;
      ConstraintLayout buttonFacebook = ViewBindings.findChildViewById(rootView, id);
      if (buttonFacebook == null) {
        break missingId;
      }

      id = R.id.buttonGmail;
      ConstraintLayout buttonGmail = ViewBindings.findChildViewById(rootView, id);
      if (buttonGmail == null) {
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

      id = R.id.imageViewBack;
      AppCompatImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.textViewLabelSignupToDradalix;
      AppCompatTextView textViewLabelSignupToDradalix = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelSignupToDradalix == null) {
        break missingId;
      }

      id = R.id.textViewTextSignupToDradalix;
      AppCompatTextView textViewTextSignupToDradalix = ViewBindings.findChildViewById(rootView, id);
      if (textViewTextSignupToDradalix == null) {
        break missingId;
      }

      // The cast of rootView happens only once all ten children have been found.
      return new AuthenticationLoginOptionDialogBinding((ConstraintLayout) rootView, buttonEmail,
          buttonFacebook, buttonGmail, guideLineBottom, guideLineEnd, guideLineStart, guideLineTop,
          imageViewBack, textViewLabelSignupToDradalix, textViewTextSignupToDradalix);
    }
    // The message carries the full resource name, for example "com.dradalix.connect:id/buttonGmail".
    // Only the first missing view in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no try block, but a layout that lacks any listed id fails at bind
    // time rather than later, when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
