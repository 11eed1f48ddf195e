/*
 * Binds the views of the fragment_add_phone layout to typed fields. Both inflate methods inflate
 * the layout and then call bind, which looks up ten views by id, turns the toolbar container into
 * a LayoutToolbarBinding and builds the instance only when every lookup succeeded. Any missing
 * view ends in a NullPointerException that names its id, so callers never get a partly filled
 * object.
 */
package com.dradalix.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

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

public final class FragmentAddPhoneBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; bind fills it by casting its argument to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerRecentlyUsed;

  @NonNull
  public final TextInputEditText editTextCode;

  @NonNull
  public final TextInputEditText editTextPhone;

  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final TextInputLayout textInputCode;

  @NonNull
  public final TextInputLayout textInputPhone;

  @NonNull
  public final AppCompatTextView textViewLabelPhone;

  /**
   * Not a view: bind wraps the toolbarContainer view in this nested binding before storing it.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarContainer;

  @NonNull
  public final AppCompatTextView txtRecentlyUsed;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private FragmentAddPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerRecentlyUsed, @NonNull TextInputEditText editTextCode,
      @NonNull TextInputEditText editTextPhone, @NonNull Guideline guideLineEnd,
      @NonNull Guideline guideLineStart, @NonNull TextInputLayout textInputCode,
      @NonNull TextInputLayout textInputPhone, @NonNull AppCompatTextView textViewLabelPhone,
      @NonNull LayoutToolbarBinding toolbarContainer, @NonNull AppCompatTextView txtRecentlyUsed) {
    this.rootView = rootView;
    this.containerRecentlyUsed = containerRecentlyUsed;
    this.editTextCode = editTextCode;
    this.editTextPhone = editTextPhone;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.textInputCode = textInputCode;
    this.textInputPhone = textInputPhone;
    this.textViewLabelPhone = textViewLabelPhone;
    this.toolbarContainer = toolbarContainer;
    this.txtRecentlyUsed = txtRecentlyUsed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-specific layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent, when given, only shapes the root's layout params,
    // and attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_add_phone, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddPhoneBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // id is updated before each lookup, so when a null result breaks out of this block, id still
    // names the view that failed. For example, a layout lacking editTextPhone stops at the third
    // check and the message names editTextPhone, never reaching the later ones.
    missingId: {
      id = R.id.containerRecentlyUsed;
      FrameLayout containerRecentlyUsed = ViewBindings.findChildViewById(rootView, id);
      if (containerRecentlyUsed == null) {
        break missingId;
      }

      id = R.id.editTextCode;
      TextInputEditText editTextCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextCode == null) {
        break missingId;
      }

      id = R.id.editTextPhone;
      TextInputEditText editTextPhone = ViewBindings.findChildViewById(rootView, id);
      if (editTextPhone == null) {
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

      id = R.id.toolbarContainer;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // The toolbar's nested binding is built before txtRecentlyUsed is checked, so if that last
      // view is missing, this work is discarded when the method throws.
      LayoutToolbarBinding binding_toolbarContainer = LayoutToolbarBinding.bind(toolbarContainer);

      id = R.id.txtRecentlyUsed;
      AppCompatTextView txtRecentlyUsed = ViewBindings.findChildViewById(rootView, id);
      if (txtRecentlyUsed == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout; this only happens once
      // all ten lookups have passed.
      return new FragmentAddPhoneBinding((ConstraintLayout) rootView, containerRecentlyUsed,
          editTextCode, editTextPhone, guideLineEnd, guideLineStart, textInputCode, textInputPhone,
          textViewLabelPhone, binding_toolbarContainer, txtRecentlyUsed);
    }
    // Only reached via break; getResourceName expands the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
