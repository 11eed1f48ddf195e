/*
 * Turns the registration layout's view tree into one object whose public final fields point
 * straight at each of its ID'd views. Callers either call inflate, which builds the tree from
 * R.layout.authentication_registration_fragment and passes it on to bind, or call bind on a tree
 * they already hold. bind looks each required ID up in a fixed order and throws on the first one
 * it cannot find, so an instance only exists with every field filled. The object holds view
 * references and nothing else, and never reassigns them after construction.
 */
package com.dradalix.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dradalix.connect.R;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot; the private
 * constructor leaves bind as the only way to get an instance.
 */
public final class AuthenticationRegistrationFragmentBinding implements ViewBinding {
  /**
   * Private so the root is read through getRoot; its declared type matches the cast that bind
   * applies to the view it is given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonLetsGo;

  @NonNull
  public final AppCompatCheckBox checkboxAgree;

  @NonNull
  public final TextInputEditText editTextEmail;

  @NonNull
  public final TextInputEditText editTextPassword;

  @NonNull
  public final TextInputEditText editTextRepeatPassword;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so changing this
   * one view shows or hides that whole set at once.
   */
  @NonNull
  public final Group groupPassword;

  @NonNull
  public final Group groupRepeatPassword;

  /**
   * Guidelines are invisible anchors that other views constrain against; moving one at run time
   * shifts every view attached to it.
   */
  @NonNull
  public final Guideline guideLineBottom;

  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final Guideline guideLineTop;

  /**
   * Space draws nothing and only reserves room in the layout.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextInputLayout textInputEmail;

  @NonNull
  public final TextInputLayout textInputPassword;

  @NonNull
  public final TextInputLayout textInputRepeatPassword;

  @NonNull
  public final AppCompatTextView textViewLabelEmail;

  @NonNull
  public final AppCompatTextView textViewLabelEnterEmail;

  @NonNull
  public final AppCompatTextView textViewLabelPassword;

  @NonNull
  public final AppCompatTextView textViewLabelRepeatPassword;

  @NonNull
  public final AppCompatTextView textViewTextEnterEmail;

  @NonNull
  public final AppCompatTextView txtAlreadySignedUp;

  private AuthenticationRegistrationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonLetsGo, @NonNull AppCompatCheckBox checkboxAgree,
      @NonNull TextInputEditText editTextEmail, @NonNull TextInputEditText editTextPassword,
      @NonNull TextInputEditText editTextRepeatPassword, @NonNull Group groupPassword,
      @NonNull Group groupRepeatPassword, @NonNull Guideline guideLineBottom,
      @NonNull Guideline guideLineEnd, @NonNull Guideline guideLineStart,
      @NonNull Guideline guideLineTop, @NonNull Space space, @NonNull TextInputLayout textInputEmail,
      @NonNull TextInputLayout textInputPassword,
      @NonNull TextInputLayout textInputRepeatPassword,
      @NonNull AppCompatTextView textViewLabelEmail,
      @NonNull AppCompatTextView textViewLabelEnterEmail,
      @NonNull AppCompatTextView textViewLabelPassword,
      @NonNull AppCompatTextView textViewLabelRepeatPassword,
      @NonNull AppCompatTextView textViewTextEnterEmail,
      @NonNull AppCompatTextView txtAlreadySignedUp) {
    this.rootView = rootView;
    this.buttonLetsGo = buttonLetsGo;
    this.checkboxAgree = checkboxAgree;
    this.editTextEmail = editTextEmail;
    this.editTextPassword = editTextPassword;
    this.editTextRepeatPassword = editTextRepeatPassword;
    this.groupPassword = groupPassword;
    this.groupRepeatPassword = groupRepeatPassword;
    this.guideLineBottom = guideLineBottom;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.guideLineTop = guideLineTop;
    this.space = space;
    this.textInputEmail = textInputEmail;
    this.textInputPassword = textInputPassword;
    this.textInputRepeatPassword = textInputRepeatPassword;
    this.textViewLabelEmail = textViewLabelEmail;
    this.textViewLabelEnterEmail = textViewLabelEnterEmail;
    this.textViewLabelPassword = textViewLabelPassword;
    this.textViewLabelRepeatPassword = textViewLabelRepeatPassword;
    this.textViewTextEnterEmail = textViewTextEnterEmail;
    this.txtAlreadySignedUp = txtAlreadySignedUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the very view bind was handed, so adding it to a container or setting it as content
    // installs the whole bound tree.
    return rootView;
  }

  @NonNull
  public static AuthenticationRegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container and is not attached;
    // the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthenticationRegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when the caller asks to attach: the parent still lets
    // the inflater build matching layout params, and the return value stays the layout's own top
    // view instead of the parent, which bind needs.
    View root = inflater.inflate(R.layout.authentication_registration_fragment, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step sets id before its lookup, so when a lookup yields null and the labeled block is
   * left by break, id still names the view that failed. For example, if buttonLetsGo is found but
   * the checkbox is not, id holds R.id.checkboxAgree when the break runs and none of the later
   * nineteen lookups happen.
   */
  @NonNull
  public static AuthenticationRegistrationFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.buttonLetsGo;
      // The lookup searches the views under rootView; a view found with this ID but of another
      // class fails with ClassCastException on this assignment instead of giving null.
      MaterialButton buttonLetsGo = ViewBindings.findChildViewById(rootView, id);
      if (buttonLetsGo == null) {
        break missingId;
      }

      id = R.id.checkboxAgree;
      AppCompatCheckBox checkboxAgree = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAgree == null) {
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

      id = R.id.editTextRepeatPassword;
      TextInputEditText editTextRepeatPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextRepeatPassword == null) {
        break missingId;
      }

      id = R.id.groupPassword;
      Group groupPassword = ViewBindings.findChildViewById(rootView, id);
      if (groupPassword == null) {
        break missingId;
      }

      id = R.id.groupRepeatPassword;
      Group groupRepeatPassword = ViewBindings.findChildViewById(rootView, id);
      if (groupRepeatPassword == null) {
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

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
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

      id = R.id.textInputRepeatPassword;
      TextInputLayout textInputRepeatPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputRepeatPassword == null) {
        break missingId;
      }

      id = R.id.textViewLabelEmail;
      AppCompatTextView textViewLabelEmail = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelEmail == null) {
        break missingId;
      }

      id = R.id.textViewLabelEnterEmail;
      AppCompatTextView textViewLabelEnterEmail = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelEnterEmail == null) {
        break missingId;
      }

      id = R.id.textViewLabelPassword;
      AppCompatTextView textViewLabelPassword = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelPassword == null) {
        break missingId;
      }

      id = R.id.textViewLabelRepeatPassword;
      AppCompatTextView textViewLabelRepeatPassword = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelRepeatPassword == null) {
        break missingId;
      }

      id = R.id.textViewTextEnterEmail;
      AppCompatTextView textViewTextEnterEmail = ViewBindings.findChildViewById(rootView, id);
      if (textViewTextEnterEmail == null) {
        break missingId;
      }

      id = R.id.txtAlreadySignedUp;
      AppCompatTextView txtAlreadySignedUp = ViewBindings.findChildViewById(rootView, id);
      if (txtAlreadySignedUp == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the root must itself be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new AuthenticationRegistrationFragmentBinding((ConstraintLayout) rootView,
          buttonLetsGo, checkboxAgree, editTextEmail, editTextPassword, editTextRepeatPassword,
          groupPassword, groupRepeatPassword, guideLineBottom, guideLineEnd, guideLineStart,
          guideLineTop, space, textInputEmail, textInputPassword, textInputRepeatPassword,
          textViewLabelEmail, textViewLabelEnterEmail, textViewLabelPassword,
          textViewLabelRepeatPassword, textViewTextEnterEmail, txtAlreadySignedUp);
    }
    // Reached only through a break. The resource name, e.g. "com.dradalix.connect:id/checkboxAgree",
    // goes into the message so the broken layout can be traced.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps callers from ever holding a binding with an
    // empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
