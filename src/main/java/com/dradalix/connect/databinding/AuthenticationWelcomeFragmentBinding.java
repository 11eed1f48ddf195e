/*
 * Gives typed access to the authentication_welcome_fragment layout: a login and a sign-up button,
 * four guidelines, a logo image and two text views inside a ConstraintLayout root. Either inflate
 * method creates the view tree and passes its root to bind, and bind can also wrap an already
 * inflated root. bind resolves each required view by ID in declaration order and fails fast with
 * the first missing ID, so the final fields of any returned binding are all set and non-null.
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
import com.dradalix.connect.R;

public final class AuthenticationWelcomeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonLogin;

  @NonNull
  public final MaterialButton buttonSignUp;

  @NonNull
  public final Guideline guideLineBottom;

  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final Guideline guideLineTop;

  @NonNull
  public final AppCompatImageView imageViewLogo;

  @NonNull
  public final AppCompatTextView textViewAppName;

  @NonNull
  public final AppCompatTextView textViewLabelLetConnect;

  /**
   * Only bind calls this, so arguments are already checked for null and the root is already cast.
   */
  private AuthenticationWelcomeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonLogin, @NonNull MaterialButton buttonSignUp,
      @NonNull Guideline guideLineBottom, @NonNull Guideline guideLineEnd,
      @NonNull Guideline guideLineStart, @NonNull Guideline guideLineTop,
      @NonNull AppCompatImageView imageViewLogo, @NonNull AppCompatTextView textViewAppName,
      @NonNull AppCompatTextView textViewLabelLetConnect) {
    this.rootView = rootView;
    this.buttonLogin = buttonLogin;
    this.buttonSignUp = buttonSignUp;
    this.guideLineBottom = guideLineBottom;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.guideLineTop = guideLineTop;
    this.imageViewLogo = imageViewLogo;
    this.textViewAppName = textViewAppName;
    this.textViewLabelLetConnect = textViewLabelLetConnect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthenticationWelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the returned root detached and without
    // parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthenticationWelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the flag passed in is applied by the explicit addView
    // below so that attaching and binding stay separate steps.
    View root = inflater.inflate(R.layout.authentication_welcome_fragment, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; with a null parent this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthenticationWelcomeFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so when a break leaves the block it still holds the ID of
    // the view that was not found; with imageViewLogo absent and all earlier views present, the
    // error names imageViewLogo.
    missingId: {
      id = R.id.buttonLogin;
      MaterialButton buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.buttonSignUp;
      MaterialButton buttonSignUp = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignUp == null) {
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

      id = R.id.imageViewLogo;
      AppCompatImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.textViewAppName;
      AppCompatTextView textViewAppName = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppName == null) {
        break missingId;
      }

      id = R.id.textViewLabelLetConnect;
      AppCompatTextView textViewLabelLetConnect = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelLetConnect == null) {
        break missingId;
      }

      // Built only after all nine lookups have succeeded; the cast requires the inflated root to
      // be a ConstraintLayout, or it throws a ClassCastException.
      return new AuthenticationWelcomeFragmentBinding((ConstraintLayout) rootView, buttonLogin,
          buttonSignUp, guideLineBottom, guideLineEnd, guideLineStart, guideLineTop, imageViewLogo,
          textViewAppName, textViewLabelLetConnect);
    }
    // Only reachable by a break from the block above; the resource name, in package:id/name form,
    // makes the message name the layout ID rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
