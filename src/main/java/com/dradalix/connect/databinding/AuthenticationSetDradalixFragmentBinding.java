/*
 * Gives the screen built from R.layout.authentication_set_dradalix_fragment typed access to its
 * name, last name and city inputs, their labels and layouts, four guidelines and an image view.
 * inflate creates the view tree and at once passes its root to bind; bind can also be called
 * directly on a tree built elsewhere. bind resolves the IDs one after another and stops at the
 * first missing one with an exception that names it, so nothing is constructed from a partial
 * tree.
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

/**
 * Typed references to the sixteen ID'd views of R.layout.authentication_set_dradalix_fragment. All
 * fields are final and non-null once bind has returned.
 */
public final class AuthenticationSetDradalixFragmentBinding implements ViewBinding {
  /**
   * Holds the top view given to bind; getRoot is its only reader.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText editTextCity;

  @NonNull
  public final TextInputEditText editTextLastName;

  @NonNull
  public final TextInputEditText editTextName;

  @NonNull
  public final Guideline guideLineBottom;

  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final Guideline guideLineTop;

  /**
   * A plain image view; this class attaches no listener to it, so any tap behaviour must be set up
   * by the caller.
   */
  @NonNull
  public final AppCompatImageView imageViewNext;

  @NonNull
  public final TextInputLayout textInputCity;

  @NonNull
  public final TextInputLayout textInputLastName;

  @NonNull
  public final TextInputLayout textInputName;

  @NonNull
  public final AppCompatTextView textViewLabelCity;

  @NonNull
  public final AppCompatTextView textViewLabelEmail;

  @NonNull
  public final AppCompatTextView textViewLabelLastName;

  @NonNull
  public final AppCompatTextView textViewLabelSetDradalix;

  @NonNull
  public final AppCompatTextView textViewTextSetDradalix;

  /**
   * Parameter order mirrors the field list and the call at the end of bind; most neighbours share
   * a type, so a reordering would compile and silently wire the wrong views.
   */
  private AuthenticationSetDradalixFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText editTextCity, @NonNull TextInputEditText editTextLastName,
      @NonNull TextInputEditText editTextName, @NonNull Guideline guideLineBottom,
      @NonNull Guideline guideLineEnd, @NonNull Guideline guideLineStart,
      @NonNull Guideline guideLineTop, @NonNull AppCompatImageView imageViewNext,
      @NonNull TextInputLayout textInputCity, @NonNull TextInputLayout textInputLastName,
      @NonNull TextInputLayout textInputName, @NonNull AppCompatTextView textViewLabelCity,
      @NonNull AppCompatTextView textViewLabelEmail,
      @NonNull AppCompatTextView textViewLabelLastName,
      @NonNull AppCompatTextView textViewLabelSetDradalix,
      @NonNull AppCompatTextView textViewTextSetDradalix) {
    this.rootView = rootView;
    this.editTextCity = editTextCity;
    this.editTextLastName = editTextLastName;
    this.editTextName = editTextName;
    this.guideLineBottom = guideLineBottom;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.guideLineTop = guideLineTop;
    this.imageViewNext = imageViewNext;
    this.textInputCity = textInputCity;
    this.textInputLastName = textInputLastName;
    this.textInputName = textInputName;
    this.textViewLabelCity = textViewLabelCity;
    this.textViewLabelEmail = textViewLabelEmail;
    this.textViewLabelLastName = textViewLabelLastName;
    this.textViewLabelSetDradalix = textViewLabelSetDradalix;
    this.textViewTextSetDradalix = textViewTextSetDradalix;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root is handed back as ConstraintLayout, its stored type, which narrows the View
    // declared by ViewBinding.
    return rootView;
  }

  @NonNull
  public static AuthenticationSetDradalixFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container: the new tree is neither attached nor given
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthenticationSetDradalixFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to shape layout params; attaching is kept out of inflate so the
    // returned view is this layout's root, which bind expects, rather than the parent.
    View root = inflater.inflate(R.layout.authentication_set_dradalix_fragment, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException, so the
    // two arguments go together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Sixteen lookups run in declaration order; whichever fails first ends the labeled block, and id
   * is left holding its ID. If imageViewNext were missing, seven views would already be found, id
   * would equal R.id.imageViewNext, and the remaining eight lookups would be skipped.
   */
  @NonNull
  public static AuthenticationSetDradalixFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.editTextCity;
      // A view with the right ID but the wrong class surfaces as ClassCastException on assignment,
      // not as a null result.
      TextInputEditText editTextCity = ViewBindings.findChildViewById(rootView, id);
      if (editTextCity == null) {
        break missingId;
      }

      id = R.id.editTextLastName;
      TextInputEditText editTextLastName = ViewBindings.findChildViewById(rootView, id);
      if (editTextLastName == null) {
        break missingId;
      }

      id = R.id.editTextName;
      TextInputEditText editTextName = ViewBindings.findChildViewById(rootView, id);
      if (editTextName == null) {
        break missingId;
      }

      // Guidelines are looked up like any other view, so removing one from the layout makes bind
      // throw even though nothing in this class reads it.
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

      id = R.id.imageViewNext;
      AppCompatImageView imageViewNext = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNext == null) {
        break missingId;
      }

      id = R.id.textInputCity;
      TextInputLayout textInputCity = ViewBindings.findChildViewById(rootView, id);
      if (textInputCity == null) {
        break missingId;
      }

      id = R.id.textInputLastName;
      TextInputLayout textInputLastName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLastName == null) {
        break missingId;
      }

      id = R.id.textInputName;
      TextInputLayout textInputName = ViewBindings.findChildViewById(rootView, id);
      if (textInputName == null) {
        break missingId;
      }

      id = R.id.textViewLabelCity;
      AppCompatTextView textViewLabelCity = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelCity == null) {
        break missingId;
      }

      id = R.id.textViewLabelEmail;
      AppCompatTextView textViewLabelEmail = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelEmail == null) {
        break missingId;
      }

      id = R.id.textViewLabelLastName;
      AppCompatTextView textViewLabelLastName = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelLastName == null) {
        break missingId;
      }

      id = R.id.textViewLabelSetDradalix;
      AppCompatTextView textViewLabelSetDradalix = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelSetDradalix == null) {
        break missingId;
      }

      id = R.id.textViewTextSetDradalix;
      AppCompatTextView textViewTextSetDradalix = ViewBindings.findChildViewById(rootView, id);
      if (textViewTextSetDradalix == null) {
        break missingId;
      }

      // Only reached after all sixteen views were found; a layout whose root is not a
      // ConstraintLayout fails at this cast.
      return new AuthenticationSetDradalixFragmentBinding((ConstraintLayout) rootView, editTextCity,
          editTextLastName, editTextName, guideLineBottom, guideLineEnd, guideLineStart,
          guideLineTop, imageViewNext, textInputCity, textInputLastName, textInputName,
          textViewLabelCity, textViewLabelEmail, textViewLabelLastName, textViewLabelSetDradalix,
          textViewTextSetDradalix);
    }
    // getResourceName turns the numeric ID left behind by the break into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves bind without a result, so callers never hold a binding missing a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
