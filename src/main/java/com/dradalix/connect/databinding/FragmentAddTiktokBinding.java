/*
 * Binds the views of the fragment_add_tiktok layout to typed fields; its fields and lookup order
 * match those of FragmentAddPinterestBinding, and only the inflated layout differs. Both inflate
 * overloads end in bind, which finds six views by id and wraps the toolbar container in a
 * LayoutToolbarBinding. It then either returns a fully populated instance or throws a
 * NullPointerException naming the first id it could not find.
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

public final class FragmentAddTiktokBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText editTextUsername;

  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final TextInputLayout textInputUsername;

  @NonNull
  public final AppCompatTextView textViewLabelWebsite;

  /**
   * Stored as the nested binding made from the toolbarContainer view rather than as a view.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarContainer;

  /**
   * Private; bind is the only caller and passes no nulls.
   */
  private FragmentAddTiktokBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText editTextUsername, @NonNull Guideline guideLineEnd,
      @NonNull Guideline guideLineStart, @NonNull TextInputLayout textInputUsername,
      @NonNull AppCompatTextView textViewLabelWebsite,
      @NonNull LayoutToolbarBinding toolbarContainer) {
    this.rootView = rootView;
    this.editTextUsername = editTextUsername;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.textInputUsername = textInputUsername;
    this.textViewLabelWebsite = textViewLabelWebsite;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddTiktokBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the returned root is detached and must be placed by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddTiktokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so parent only contributes layout params; the attach step
    // below decides whether the root is added.
    View root = inflater.inflate(R.layout.fragment_add_tiktok, parent, false);
    // parent must be non-null when attachToParent is true; otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddTiktokBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup jumps past the return to the throw below with id still set. For a layout
    // missing guideLineStart, the first two lookups succeed and the message names guideLineStart.
    missingId: {
      id = R.id.editTextUsername;
      TextInputEditText editTextUsername = ViewBindings.findChildViewById(rootView, id);
      if (editTextUsername == null) {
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

      id = R.id.textInputUsername;
      TextInputLayout textInputUsername = ViewBindings.findChildViewById(rootView, id);
      if (textInputUsername == null) {
        break missingId;
      }

      id = R.id.textViewLabelWebsite;
      AppCompatTextView textViewLabelWebsite = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelWebsite == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // Runs only after toolbarContainer passed its null check.
      LayoutToolbarBinding binding_toolbarContainer = LayoutToolbarBinding.bind(toolbarContainer);

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new FragmentAddTiktokBinding((ConstraintLayout) rootView, editTextUsername, guideLineEnd,
          guideLineStart, textInputUsername, textViewLabelWebsite, binding_toolbarContainer);
    }
    // Only reached through a break; the id is expanded to its package:type/entry resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
