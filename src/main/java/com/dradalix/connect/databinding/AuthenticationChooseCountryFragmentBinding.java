/*
 * Binds the country-choosing screen's ConstraintLayout tree. The tree holds a country-code input,
 * four guidelines, a country list, two labels and an included toolbar. The inflate overloads
 * inflate R.layout.authentication_choose_country_fragment and pass the root to bind. bind finds
 * each child by id in a fixed order. bind wraps the toolbar container in its own
 * LayoutToolbarBinding, so callers reach the toolbar's views through toolbarContainer instead of a
 * raw view. No binding is built unless every lookup succeeds.
 */
package com.dradalix.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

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

public final class AuthenticationChooseCountryFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The edit field sits inside textInputCountryCode; bind looks up the two separately by their own
   * ids.
   */
  @NonNull
  public final TextInputEditText editTextCountryCode;

  @NonNull
  public final Guideline guideLineBottom;

  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final Guideline guideLineTop;

  @NonNull
  public final ListView listViewCountries;

  @NonNull
  public final TextInputLayout textInputCountryCode;

  @NonNull
  public final AppCompatTextView textViewLabelCountryCode;

  @NonNull
  public final AppCompatTextView textViewLabelExample;

  /**
   * Holds a nested binding, not a view: bind finds the container view and passes it to
   * LayoutToolbarBinding.bind before storing the result.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarContainer;

  private AuthenticationChooseCountryFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText editTextCountryCode, @NonNull Guideline guideLineBottom,
      @NonNull Guideline guideLineEnd, @NonNull Guideline guideLineStart,
      @NonNull Guideline guideLineTop, @NonNull ListView listViewCountries,
      @NonNull TextInputLayout textInputCountryCode,
      @NonNull AppCompatTextView textViewLabelCountryCode,
      @NonNull AppCompatTextView textViewLabelExample,
      @NonNull LayoutToolbarBinding toolbarContainer) {
    this.rootView = rootView;
    this.editTextCountryCode = editTextCountryCode;
    this.guideLineBottom = guideLineBottom;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.guideLineTop = guideLineTop;
    this.listViewCountries = listViewCountries;
    this.textInputCountryCode = textInputCountryCode;
    this.textViewLabelCountryCode = textViewLabelCountryCode;
    this.textViewLabelExample = textViewLabelExample;
    this.toolbarContainer = toolbarContainer;
  }

  /**
   * Returns the root typed as ConstraintLayout rather than View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Takes no parent, so the root is neither attached nor given a parent's layout params.
   */
  @NonNull
  public static AuthenticationChooseCountryFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthenticationChooseCountryFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the layout's own root, which bind casts; parent, if
    // given, only supplies layout params here.
    View root = inflater.inflate(R.layout.authentication_choose_country_fragment, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthenticationChooseCountryFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id tracks the lookup in progress, so a break reports that exact view. For example, if
    // listViewCountries is missing after the four guidelines were found, id is
    // R.id.listViewCountries.
    missingId: {
      id = R.id.editTextCountryCode;
      TextInputEditText editTextCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextCountryCode == null) {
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

      id = R.id.listViewCountries;
      ListView listViewCountries = ViewBindings.findChildViewById(rootView, id);
      if (listViewCountries == null) {
        break missingId;
      }

      id = R.id.textInputCountryCode;
      TextInputLayout textInputCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (textInputCountryCode == null) {
        break missingId;
      }

      id = R.id.textViewLabelCountryCode;
      AppCompatTextView textViewLabelCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelCountryCode == null) {
        break missingId;
      }

      id = R.id.textViewLabelExample;
      AppCompatTextView textViewLabelExample = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelExample == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      // Found as a plain View because its fields come from the nested binding, not from this
      // class.
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // Runs only after the null check above, so LayoutToolbarBinding.bind always receives a found
      // view.
      LayoutToolbarBinding binding_toolbarContainer = LayoutToolbarBinding.bind(toolbarContainer);

      // The root cast comes after every lookup, so a missing child is reported before a root of
      // the wrong type can throw ClassCastException.
      return new AuthenticationChooseCountryFragmentBinding((ConstraintLayout) rootView,
          editTextCountryCode, guideLineBottom, guideLineEnd, guideLineStart, guideLineTop,
          listViewCountries, textInputCountryCode, textViewLabelCountryCode, textViewLabelExample,
          binding_toolbarContainer);
    }
    // Only a break gets here; the message carries the full resource name, e.g.
    // com.dradalix.connect:id/toolbarContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
