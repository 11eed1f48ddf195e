/*
 * Binds the sign-up option dialog layout, R.layout.authentication_signup_option_dialog, to typed
 * fields: three ConstraintLayout containers for the email, Facebook and Gmail options, a back
 * image, three text views and four guidelines. inflate builds the tree and hands it to bind, which
 * looks up the eleven IDs in order and throws, naming the ID, at the first missing one.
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

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class AuthenticationSignupOptionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout rather than a Button, so clicks must be handled by a listener set on this
   * container; the class itself attaches none.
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
  public final AppCompatTextView textViewTerms;

  @NonNull
  public final AppCompatTextView textViewTextSignupToDradalix;

  /**
   * Arguments arrive in lookup order from bind; since three are ConstraintLayouts and four are
   * Guidelines, swapping two of the same type would still compile.
   */
  private AuthenticationSignupOptionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonEmail, @NonNull ConstraintLayout buttonFacebook,
      @NonNull ConstraintLayout buttonGmail, @NonNull Guideline guideLineBottom,
      @NonNull Guideline guideLineEnd, @NonNull Guideline guideLineStart,
      @NonNull Guideline guideLineTop, @NonNull AppCompatImageView imageViewBack,
      @NonNull AppCompatTextView textViewLabelSignupToDradalix,
      @NonNull AppCompatTextView textViewTerms,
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
    this.textViewTerms = textViewTerms;
    this.textViewTextSignupToDradalix = textViewTextSignupToDradalix;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Gives back the root exactly as bind received it, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static AuthenticationSignupOptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the dialog root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthenticationSignupOptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next lines so that inflate returns this layout's root rather than
    // the parent; the parent here only informs layout params.
    View root = inflater.inflate(R.layout.authentication_signup_option_dialog, parent, false);
    // Requires a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its ID in id first, so the break from any failing step leaves that ID
   * behind. If buttonFacebook is missing, only buttonEmail has been found, id equals
   * R.id.buttonFacebook, and the remaining nine lookups never run.
   */
  @NonNull
  public static AuthenticationSignupOptionDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.buttonEmail;
      // A view found under this ID but not a ConstraintLayout throws ClassCastException at this
      // assignment.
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

      id = R.id.textViewTerms;
      AppCompatTextView textViewTerms = ViewBindings.findChildViewById(rootView, id);
      if (textViewTerms == null) {
        break missingId;
      }

      id = R.id.textViewTextSignupToDradalix;
      AppCompatTextView textViewTextSignupToDradalix = ViewBindings.findChildViewById(rootView, id);
      if (textViewTextSignupToDradalix == null) {
        break missingId;
      }

      // All eleven lookups passed; the root itself must be a ConstraintLayout for this cast to
      // succeed.
      return new AuthenticationSignupOptionDialogBinding((ConstraintLayout) rootView, buttonEmail,
          buttonFacebook, buttonGmail, guideLineBottom, guideLineEnd, guideLineStart, guideLineTop,
          imageViewBack, textViewLabelSignupToDradalix, textViewTerms, textViewTextSignupToDradalix);
    }
    // Resolves the failed numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means bind never returns a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
