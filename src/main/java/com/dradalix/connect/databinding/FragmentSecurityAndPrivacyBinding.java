/*
 * Binds the security and privacy layout's views into typed, non-null fields, so callers can reach
 * them without doing their own id lookups. Both inflate overloads end in bind. bind looks up ten
 * ids in a fixed order, stops at the first one it cannot find, and throws with that id's resource
 * name; if all are found, it builds the holder in one constructor call. The toolbar area is
 * wrapped in its own LayoutToolbarBinding instead of being kept as a bare view. Instances hold
 * only final references and share no other state.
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

public final class FragmentSecurityAndPrivacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonLogout;

  @NonNull
  public final Guideline guideLineBottom;

  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final Guideline guideLineTop;

  @NonNull
  public final AppCompatTextView textViewLabelEmail;

  @NonNull
  public final AppCompatTextView textViewLabelPassword;

  @NonNull
  public final LayoutToolbarBinding toolbarContainer;

  @NonNull
  public final AppCompatTextView txtEmail;

  @NonNull
  public final View viewEmail;

  /**
   * Private, so every instance comes from bind, which has already checked each argument against
   * null.
   */
  private FragmentSecurityAndPrivacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonLogout, @NonNull Guideline guideLineBottom,
      @NonNull Guideline guideLineEnd, @NonNull Guideline guideLineStart,
      @NonNull Guideline guideLineTop, @NonNull AppCompatTextView textViewLabelEmail,
      @NonNull AppCompatTextView textViewLabelPassword,
      @NonNull LayoutToolbarBinding toolbarContainer, @NonNull AppCompatTextView txtEmail,
      @NonNull View viewEmail) {
    this.rootView = rootView;
    this.buttonLogout = buttonLogout;
    this.guideLineBottom = guideLineBottom;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.guideLineTop = guideLineTop;
    this.textViewLabelEmail = textViewLabelEmail;
    this.textViewLabelPassword = textViewLabelPassword;
    this.toolbarContainer = toolbarContainer;
    this.txtEmail = txtEmail;
    this.viewEmail = viewEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, typed as ConstraintLayout because bind casts it to
    // that type.
    return rootView;
  }

  @NonNull
  public static FragmentSecurityAndPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and is not added to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecurityAndPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false here, so a non-null parent only supplies layout params, and
    // the returned view is the inflated root rather than the parent. Attaching is done by hand
    // below, so bind always works on the layout's own root.
    View root = inflater.inflate(R.layout.fragment_security_and_privacy, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which requires parent to be non-null because
      // addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecurityAndPrivacyBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Each failed lookup leaves this labelled block with id still holding the id that was not
    // found; only a complete set of hits reaches the return inside it. For example, if
    // buttonLogout is found but guideLineBottom is not, id is R.id.guideLineBottom when control
    // reaches the throw.
    missingId: {
      id = R.id.buttonLogout;
      MaterialButton buttonLogout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogout == null) {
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

      id = R.id.textViewLabelEmail;
      AppCompatTextView textViewLabelEmail = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelEmail == null) {
        break missingId;
      }

      id = R.id.textViewLabelPassword;
      AppCompatTextView textViewLabelPassword = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelPassword == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // The nested binding is built as soon as its container is found, before the remaining
      // lookups run.
      LayoutToolbarBinding binding_toolbarContainer = LayoutToolbarBinding.bind(toolbarContainer);

      id = R.id.txtEmail;
      AppCompatTextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.viewEmail;
      View viewEmail = ViewBindings.findChildViewById(rootView, id);
      if (viewEmail == null) {
        break missingId;
      }

      return new FragmentSecurityAndPrivacyBinding((ConstraintLayout) rootView, buttonLogout,
          guideLineBottom, guideLineEnd, guideLineStart, guideLineTop, textViewLabelEmail,
          textViewLabelPassword, binding_toolbarContainer, txtEmail, viewEmail);
    }
    // getResourceName gives the full package:type/entry form, for example
    // com.dradalix.connect:id/txtEmail when txtEmail is the first id missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
