/*
 * Binds the trouble-logging-in layout: a title, a description, an email input with its label, a
 * button to send a password link, four guidelines and an embedded toolbar. bind finds eleven views
 * by id in a fixed order. It turns the toolbar view into its own LayoutToolbarBinding before
 * calling the private constructor. Any missing view stops binding, and a NullPointerException
 * names the first absent id.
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

public final class FragmentAuthTroubleLogginInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonSendPasswordLink;

  @NonNull
  public final TextInputEditText editTextEmail;

  @NonNull
  public final Guideline guideLineBottom;

  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final Guideline guideLineTop;

  @NonNull
  public final TextInputLayout textInputEmail;

  @NonNull
  public final AppCompatTextView textViewLabelEmail;

  @NonNull
  public final AppCompatTextView textViewLabelTitle;

  @NonNull
  public final AppCompatTextView textViewTextDesc;

  /**
   * Holds a nested binding rather than a plain view, so the toolbar's own children are reached
   * through this object's fields.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarContainer;

  /**
   * Only bind calls this, and it passes the toolbar already wrapped in its nested binding.
   */
  private FragmentAuthTroubleLogginInBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonSendPasswordLink, @NonNull TextInputEditText editTextEmail,
      @NonNull Guideline guideLineBottom, @NonNull Guideline guideLineEnd,
      @NonNull Guideline guideLineStart, @NonNull Guideline guideLineTop,
      @NonNull TextInputLayout textInputEmail, @NonNull AppCompatTextView textViewLabelEmail,
      @NonNull AppCompatTextView textViewLabelTitle, @NonNull AppCompatTextView textViewTextDesc,
      @NonNull LayoutToolbarBinding toolbarContainer) {
    this.rootView = rootView;
    this.buttonSendPasswordLink = buttonSendPasswordLink;
    this.editTextEmail = editTextEmail;
    this.guideLineBottom = guideLineBottom;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.guideLineTop = guideLineTop;
    this.textInputEmail = textInputEmail;
    this.textViewLabelEmail = textViewLabelEmail;
    this.textViewLabelTitle = textViewLabelTitle;
    this.textViewTextDesc = textViewTextDesc;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthTroubleLogginInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthTroubleLogginInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, so the returned root is the layout's own
    // top view; the manual addView then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_auth_trouble_loggin_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthTroubleLogginInBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable is updated before each lookup, so breaking out of this block leaves behind
    // exactly the id that came back null.
    missingId: {
      id = R.id.buttonSendPasswordLink;
      // The view is cast to the declared type at assignment; if the view found has another type,
      // this throws ClassCastException instead of reporting a missing id.
      MaterialButton buttonSendPasswordLink = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendPasswordLink == null) {
        break missingId;
      }

      id = R.id.editTextEmail;
      TextInputEditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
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

      id = R.id.textInputEmail;
      TextInputLayout textInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputEmail == null) {
        break missingId;
      }

      id = R.id.textViewLabelEmail;
      AppCompatTextView textViewLabelEmail = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelEmail == null) {
        break missingId;
      }

      id = R.id.textViewLabelTitle;
      AppCompatTextView textViewLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelTitle == null) {
        break missingId;
      }

      id = R.id.textViewTextDesc;
      AppCompatTextView textViewTextDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewTextDesc == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      // Fetched as a plain View, since only LayoutToolbarBinding.bind needs it, and is checked
      // last. It is reported missing only if the ten lookups before it succeeded.
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates from here unchanged and does not go through
      // this method's missing-id message.
      LayoutToolbarBinding binding_toolbarContainer = LayoutToolbarBinding.bind(toolbarContainer);

      // Reached only when every lookup succeeded; this cast still throws if the root is not a
      // ConstraintLayout.
      return new FragmentAuthTroubleLogginInBinding((ConstraintLayout) rootView,
          buttonSendPasswordLink, editTextEmail, guideLineBottom, guideLineEnd, guideLineStart,
          guideLineTop, textInputEmail, textViewLabelEmail, textViewLabelTitle, textViewTextDesc,
          binding_toolbarContainer);
    }
    // The id is turned into its resource name so the failure names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
