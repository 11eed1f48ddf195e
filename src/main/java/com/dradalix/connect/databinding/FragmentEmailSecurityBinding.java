/*
 * Gives typed access to each view of the email security screen, so callers never look views up by
 * id themselves. An instance comes from inflate, which builds the view tree from the layout
 * resource, or from bind, which takes a tree that already exists; both paths end in bind. bind
 * resolves every required view and only then calls the private constructor. The root must be a
 * ConstraintLayout, and the included toolbar is wrapped in its own LayoutToolbarBinding. Every
 * field is final and set once, so the object holds no state that changes after construction.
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

public final class FragmentEmailSecurityBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which meets the ViewBinding contract by returning
   * the top of the bound tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * Holds a nested binding rather than a raw view, so the toolbar's own children are reached
   * through its fields.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarContainer;

  @NonNull
  public final AppCompatTextView txtEmail;

  @NonNull
  public final AppCompatTextView txtLabel1;

  @NonNull
  public final AppCompatTextView txtLabel2;

  @NonNull
  public final AppCompatTextView txtVerifyEmail;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private FragmentEmailSecurityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText editTextEmail, @NonNull Guideline guideLineBottom,
      @NonNull Guideline guideLineEnd, @NonNull Guideline guideLineStart,
      @NonNull Guideline guideLineTop, @NonNull TextInputLayout textInputEmail,
      @NonNull AppCompatTextView textViewLabelEmail, @NonNull LayoutToolbarBinding toolbarContainer,
      @NonNull AppCompatTextView txtEmail, @NonNull AppCompatTextView txtLabel1,
      @NonNull AppCompatTextView txtLabel2, @NonNull AppCompatTextView txtVerifyEmail) {
    this.rootView = rootView;
    this.editTextEmail = editTextEmail;
    this.guideLineBottom = guideLineBottom;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.guideLineTop = guideLineTop;
    this.textInputEmail = textInputEmail;
    this.textViewLabelEmail = textViewLabelEmail;
    this.toolbarContainer = toolbarContainer;
    this.txtEmail = txtEmail;
    this.txtLabel1 = txtLabel1;
    this.txtLabel2 = txtLabel2;
    this.txtVerifyEmail = txtVerifyEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching, so the inflater uses parent only to build layout
    // params and the attach happens below through addView; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_email_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailSecurityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out of this block to the throw below, with id still holding the
    // id that failed; reaching the return means every lookup succeeded.
    missingId: {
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

      id = R.id.toolbarContainer;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and passed to the nested binding's bind. Anything
      // that call throws leaves this method unchanged, because this block only handles null
      // lookups.
      LayoutToolbarBinding binding_toolbarContainer = LayoutToolbarBinding.bind(toolbarContainer);

      id = R.id.txtEmail;
      AppCompatTextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtLabel1;
      AppCompatTextView txtLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel1 == null) {
        break missingId;
      }

      id = R.id.txtLabel2;
      AppCompatTextView txtLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel2 == null) {
        break missingId;
      }

      id = R.id.txtVerifyEmail;
      AppCompatTextView txtVerifyEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtVerifyEmail == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new FragmentEmailSecurityBinding((ConstraintLayout) rootView, editTextEmail,
          guideLineBottom, guideLineEnd, guideLineStart, guideLineTop, textInputEmail,
          textViewLabelEmail, binding_toolbarContainer, txtEmail, txtLabel1, txtLabel2,
          txtVerifyEmail);
    }
    // Example: if editTextEmail resolves but guideLineBottom does not, id still equals
    // R.id.guideLineBottom, and the message ends with ":id/guideLineBottom" taken from the full
    // package:type/entry resource name. Only the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
