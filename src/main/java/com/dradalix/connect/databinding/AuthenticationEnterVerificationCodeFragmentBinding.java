/*
 * Gives typed, non-null references to the views of one inflated layout, so callers need no
 * findViewById calls. Either inflate method inflates the layout and hands its root to bind. bind
 * looks up each required child id in a fixed order and builds the instance only when all of them
 * are found; otherwise it throws, naming the first absent id. Callers that already hold an
 * inflated root can call bind directly. The instance keeps that root, returned by getRoot,
 * alongside the child views it found.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dradalix.connect.R;

/**
 * Every field is final and set once by the private constructor, so a binding always describes the
 * one view tree it was bound to; a layout inflated again needs a new binding.
 */
public final class AuthenticationEnterVerificationCodeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field below is a descendant of rootView, located by its id in bind; none can
   * be null, because bind throws before construction if any lookup returns null.
   */
  @NonNull
  public final AppCompatImageView buttonDone;

  @NonNull
  public final AppCompatImageView buttonNext;

  @NonNull
  public final MaterialButton buttonResend;

  @NonNull
  public final TextInputEditText editTextOTP1;

  @NonNull
  public final TextInputEditText editTextOTP2;

  @NonNull
  public final TextInputEditText editTextOTP3;

  @NonNull
  public final TextInputEditText editTextOTP4;

  @NonNull
  public final Guideline guideLineBottom;

  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final Guideline guideLineTop;

  @NonNull
  public final AppCompatImageView imageViewDot1;

  @NonNull
  public final AppCompatImageView imageViewDot2;

  @NonNull
  public final AppCompatImageView imageViewDot3;

  @NonNull
  public final TextInputLayout textInputOTP1;

  @NonNull
  public final TextInputLayout textInputOTP2;

  @NonNull
  public final TextInputLayout textInputOTP3;

  @NonNull
  public final TextInputLayout textInputOTP4;

  @NonNull
  public final AppCompatTextView textViewLabelDidntGetCode;

  @NonNull
  public final AppCompatTextView textViewLabelEnterVerificationCode;

  @NonNull
  public final AppCompatTextView textViewPhone;

  @NonNull
  public final AppCompatTextView textViewTextEnterVerificationCode;

  @NonNull
  public final AppCompatTextView textViewTextResend;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found; the parameter order must match the constructor call at the end of bind.
   */
  private AuthenticationEnterVerificationCodeFragmentBinding(
      @NonNull ConstraintLayout rootView, @NonNull AppCompatImageView buttonDone,
      @NonNull AppCompatImageView buttonNext, @NonNull MaterialButton buttonResend,
      @NonNull TextInputEditText editTextOTP1, @NonNull TextInputEditText editTextOTP2,
      @NonNull TextInputEditText editTextOTP3, @NonNull TextInputEditText editTextOTP4,
      @NonNull Guideline guideLineBottom, @NonNull Guideline guideLineEnd,
      @NonNull Guideline guideLineStart, @NonNull Guideline guideLineTop,
      @NonNull AppCompatImageView imageViewDot1, @NonNull AppCompatImageView imageViewDot2,
      @NonNull AppCompatImageView imageViewDot3, @NonNull TextInputLayout textInputOTP1,
      @NonNull TextInputLayout textInputOTP2, @NonNull TextInputLayout textInputOTP3,
      @NonNull TextInputLayout textInputOTP4,
      @NonNull AppCompatTextView textViewLabelDidntGetCode,
      @NonNull AppCompatTextView textViewLabelEnterVerificationCode,
      @NonNull AppCompatTextView textViewPhone,
      @NonNull AppCompatTextView textViewTextEnterVerificationCode,
      @NonNull AppCompatTextView textViewTextResend) {
    this.rootView = rootView;
    this.buttonDone = buttonDone;
    this.buttonNext = buttonNext;
    this.buttonResend = buttonResend;
    this.editTextOTP1 = editTextOTP1;
    this.editTextOTP2 = editTextOTP2;
    this.editTextOTP3 = editTextOTP3;
    this.editTextOTP4 = editTextOTP4;
    this.guideLineBottom = guideLineBottom;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.guideLineTop = guideLineTop;
    this.imageViewDot1 = imageViewDot1;
    this.imageViewDot2 = imageViewDot2;
    this.imageViewDot3 = imageViewDot3;
    this.textInputOTP1 = textInputOTP1;
    this.textInputOTP2 = textInputOTP2;
    this.textInputOTP3 = textInputOTP3;
    this.textInputOTP4 = textInputOTP4;
    this.textViewLabelDidntGetCode = textViewLabelDidntGetCode;
    this.textViewLabelEnterVerificationCode = textViewLabelEnterVerificationCode;
    this.textViewPhone = textViewPhone;
    this.textViewTextEnterVerificationCode = textViewTextEnterVerificationCode;
    this.textViewTextResend = textViewTextResend;
  }

  /**
   * Returns the same root object that bind received, for the whole life of the binding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent to build layout params
   * from, and the root is attached nowhere.
   */
  @NonNull
  public static AuthenticationEnterVerificationCodeFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call below throws NullPointerException.
   */
  @NonNull
  public static AuthenticationEnterVerificationCodeFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, because LayoutInflater would then return the parent
    // instead of the new root, and bind needs the layout's own root. A non-null parent here only
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.authentication_enter_verification_code_fragment, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps the returned binding pointed at the layout root
      // rather than at parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view tree already inflated from this layout. Throws NullPointerException if any
   * required child is absent, and ClassCastException if rootView is not a ConstraintLayout or a
   * found view has an unexpected type.
   */
  @NonNull
  public static AuthenticationEnterVerificationCodeFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that, when a break leaves the block, it still holds the id
      // that failed; for example, if only buttonNext is missing, id equals R.id.buttonNext and the
      // later ids are never searched.
      id = R.id.buttonDone;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when no view has the id; a view with the id but of another type
      // fails the assignment's cast.
      AppCompatImageView buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.buttonNext;
      AppCompatImageView buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.buttonResend;
      MaterialButton buttonResend = ViewBindings.findChildViewById(rootView, id);
      if (buttonResend == null) {
        break missingId;
      }

      id = R.id.editTextOTP1;
      TextInputEditText editTextOTP1 = ViewBindings.findChildViewById(rootView, id);
      if (editTextOTP1 == null) {
        break missingId;
      }

      id = R.id.editTextOTP2;
      TextInputEditText editTextOTP2 = ViewBindings.findChildViewById(rootView, id);
      if (editTextOTP2 == null) {
        break missingId;
      }

      id = R.id.editTextOTP3;
      TextInputEditText editTextOTP3 = ViewBindings.findChildViewById(rootView, id);
      if (editTextOTP3 == null) {
        break missingId;
      }

      id = R.id.editTextOTP4;
      TextInputEditText editTextOTP4 = ViewBindings.findChildViewById(rootView, id);
      if (editTextOTP4 == null) {
        break missingId;
      }

      // Guidelines are looked up and required like any other view, so removing one from the layout
      // makes bind throw, even though a Guideline only positions other views.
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

      id = R.id.imageViewDot1;
      AppCompatImageView imageViewDot1 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDot1 == null) {
        break missingId;
      }

      id = R.id.imageViewDot2;
      AppCompatImageView imageViewDot2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDot2 == null) {
        break missingId;
      }

      id = R.id.imageViewDot3;
      AppCompatImageView imageViewDot3 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDot3 == null) {
        break missingId;
      }

      id = R.id.textInputOTP1;
      TextInputLayout textInputOTP1 = ViewBindings.findChildViewById(rootView, id);
      if (textInputOTP1 == null) {
        break missingId;
      }

      id = R.id.textInputOTP2;
      TextInputLayout textInputOTP2 = ViewBindings.findChildViewById(rootView, id);
      if (textInputOTP2 == null) {
        break missingId;
      }

      id = R.id.textInputOTP3;
      TextInputLayout textInputOTP3 = ViewBindings.findChildViewById(rootView, id);
      if (textInputOTP3 == null) {
        break missingId;
      }

      id = R.id.textInputOTP4;
      TextInputLayout textInputOTP4 = ViewBindings.findChildViewById(rootView, id);
      if (textInputOTP4 == null) {
        break missingId;
      }

      id = R.id.textViewLabelDidntGetCode;
      AppCompatTextView textViewLabelDidntGetCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelDidntGetCode == null) {
        break missingId;
      }

      id = R.id.textViewLabelEnterVerificationCode;
      AppCompatTextView textViewLabelEnterVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelEnterVerificationCode == null) {
        break missingId;
      }

      id = R.id.textViewPhone;
      AppCompatTextView textViewPhone = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhone == null) {
        break missingId;
      }

      id = R.id.textViewTextEnterVerificationCode;
      AppCompatTextView textViewTextEnterVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewTextEnterVerificationCode == null) {
        break missingId;
      }

      id = R.id.textViewTextResend;
      AppCompatTextView textViewTextResend = ViewBindings.findChildViewById(rootView, id);
      if (textViewTextResend == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded; the cast then requires the passed root to be a
      // ConstraintLayout.
      return new AuthenticationEnterVerificationCodeFragmentBinding((ConstraintLayout) rootView,
          buttonDone, buttonNext, buttonResend, editTextOTP1, editTextOTP2, editTextOTP3,
          editTextOTP4, guideLineBottom, guideLineEnd, guideLineStart, guideLineTop, imageViewDot1,
          imageViewDot2, imageViewDot3, textInputOTP1, textInputOTP2, textInputOTP3, textInputOTP4,
          textViewLabelDidntGetCode, textViewLabelEnterVerificationCode, textViewPhone,
          textViewTextEnterVerificationCode, textViewTextResend);
    }
    // getResourceName gives the full name, for example "com.dradalix.connect:id/editTextOTP3", so the
    // message says which view the layout lacks. Only the first missing view in lookup order is
    // reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends binding with an unchecked exception instead of leaving a null field, so
    // the @NonNull annotations on the fields hold for every instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
