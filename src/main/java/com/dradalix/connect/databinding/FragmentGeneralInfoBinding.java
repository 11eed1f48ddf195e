/*
 * Gives typed access to the views of the general info form: three text input fields with their
 * layouts and labels, four guidelines and an included toolbar. inflate creates the tree from the
 * layout resource, and bind accepts an existing tree; both return an instance only after every
 * required view has been found. Lookups run in a fixed order, and the first failure stops the
 * process with a NullPointerException naming that view. The toolbar is bound last, through
 * LayoutToolbarBinding, and stored as a nested binding. Fields are final, so the returned object
 * never changes.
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

public final class FragmentGeneralInfoBinding implements ViewBinding {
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

  /**
   * Holds the included toolbar as a nested binding, so its children are reached through that
   * object's fields.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarContainer;

  /**
   * Private, because bind is the only place that guarantees all fourteen arguments are non-null
   * before the object is built.
   */
  private FragmentGeneralInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText editTextCity, @NonNull TextInputEditText editTextLastName,
      @NonNull TextInputEditText editTextName, @NonNull Guideline guideLineBottom,
      @NonNull Guideline guideLineEnd, @NonNull Guideline guideLineStart,
      @NonNull Guideline guideLineTop, @NonNull TextInputLayout textInputCity,
      @NonNull TextInputLayout textInputLastName, @NonNull TextInputLayout textInputName,
      @NonNull AppCompatTextView textViewLabelCity, @NonNull AppCompatTextView textViewLabelEmail,
      @NonNull AppCompatTextView textViewLabelLastName,
      @NonNull LayoutToolbarBinding toolbarContainer) {
    this.rootView = rootView;
    this.editTextCity = editTextCity;
    this.editTextLastName = editTextLastName;
    this.editTextName = editTextName;
    this.guideLineBottom = guideLineBottom;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.guideLineTop = guideLineTop;
    this.textInputCity = textInputCity;
    this.textInputLastName = textInputLastName;
    this.textInputName = textInputName;
    this.textViewLabelCity = textViewLabelCity;
    this.textViewLabelEmail = textViewLabelEmail;
    this.textViewLabelLastName = textViewLabelLastName;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeneralInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeneralInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, which only uses parent for layout params;
    // the attach is done by addView just below, and calling it with attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_general_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeneralInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and lands on the throw, so the code
    // after the block runs only when some view was not found.
    missingId: {
      id = R.id.editTextCity;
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

      // The toolbar is the last lookup, so its nested bind runs only after the other thirteen
      // views are found. Whatever that bind throws propagates unchanged, because this block
      // handles only null results.
      id = R.id.toolbarContainer;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbarContainer = LayoutToolbarBinding.bind(toolbarContainer);

      // The cast throws ClassCastException when the root of the bound tree is not a
      // ConstraintLayout.
      return new FragmentGeneralInfoBinding((ConstraintLayout) rootView, editTextCity,
          editTextLastName, editTextName, guideLineBottom, guideLineEnd, guideLineStart,
          guideLineTop, textInputCity, textInputLastName, textInputName, textViewLabelCity,
          textViewLabelEmail, textViewLabelLastName, binding_toolbarContainer);
    }
    // Example: if editTextLastName resolves but editTextName does not, id is left at
    // R.id.editTextName, and the message ends with ":id/editTextName" from the package:type/entry
    // resource name. Views later in the order are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
