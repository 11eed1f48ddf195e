/*
 * Holds typed references to every view of the language selection layout, so code can reach them
 * after one inflate or bind call. inflate creates the view tree and passes its root to bind. bind
 * resolves eleven ids under that root one by one, wraps the toolbar container in a
 * LayoutToolbarBinding, and either returns a fully populated holder or throws naming the first id
 * it could not resolve. No instance is ever created with a missing view.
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

import com.dradalix.connect.R;

public final class FragmentSelectLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final AppCompatImageView ivEnglish;

  @NonNull
  public final AppCompatImageView ivGerman;

  /**
   * Holds a nested binding rather than a view; the toolbar's own children are reached through its
   * fields, and the container view itself through its getRoot.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarContainer;

  @NonNull
  public final AppCompatTextView txtDeutsch;

  @NonNull
  public final AppCompatTextView txtEnglish;

  @NonNull
  public final AppCompatTextView txtEnglishGerman;

  @NonNull
  public final AppCompatTextView txtGerman;

  @NonNull
  public final View viewEnglish;

  @NonNull
  public final View viewGerman;

  /**
   * Reached only from bind, after all eleven lookups have succeeded, so every final field is
   * non-null from construction onward.
   */
  private FragmentSelectLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLineEnd, @NonNull Guideline guideLineStart,
      @NonNull AppCompatImageView ivEnglish, @NonNull AppCompatImageView ivGerman,
      @NonNull LayoutToolbarBinding toolbarContainer, @NonNull AppCompatTextView txtDeutsch,
      @NonNull AppCompatTextView txtEnglish, @NonNull AppCompatTextView txtEnglishGerman,
      @NonNull AppCompatTextView txtGerman, @NonNull View viewEnglish, @NonNull View viewGerman) {
    this.rootView = rootView;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.ivEnglish = ivEnglish;
    this.ivGerman = ivGerman;
    this.toolbarContainer = toolbarContainer;
    this.txtDeutsch = txtDeutsch;
    this.txtEnglish = txtEnglish;
    this.txtEnglishGerman = txtEnglishGerman;
    this.txtGerman = txtGerman;
    this.viewEnglish = viewEnglish;
    this.viewGerman = viewGerman;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Gives the caller the root view, for example to return from a fragment's view creation or to
    // add to a container.
    return rootView;
  }

  @NonNull
  public static FragmentSelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching, so the root keeps whatever
    // layout params the layout file alone yields.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root even when a parent is given; the
    // parent then serves only to build layout params.
    View root = inflater.inflate(R.layout.fragment_select_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing id is reported even if the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSelectLanguageBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // The lookups run in a fixed order, so when several ids are missing, only the first in this
    // order is reported. For example, if both ivGerman and viewGerman are absent, the exception
    // names ivGerman.
    missingId: {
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

      id = R.id.ivEnglish;
      AppCompatImageView ivEnglish = ViewBindings.findChildViewById(rootView, id);
      if (ivEnglish == null) {
        break missingId;
      }

      id = R.id.ivGerman;
      AppCompatImageView ivGerman = ViewBindings.findChildViewById(rootView, id);
      if (ivGerman == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // Delegates to LayoutToolbarBinding.bind with the found container, so the nested holder is
      // anchored at that view and not at rootView.
      LayoutToolbarBinding binding_toolbarContainer = LayoutToolbarBinding.bind(toolbarContainer);

      id = R.id.txtDeutsch;
      AppCompatTextView txtDeutsch = ViewBindings.findChildViewById(rootView, id);
      if (txtDeutsch == null) {
        break missingId;
      }

      id = R.id.txtEnglish;
      AppCompatTextView txtEnglish = ViewBindings.findChildViewById(rootView, id);
      if (txtEnglish == null) {
        break missingId;
      }

      id = R.id.txtEnglishGerman;
      AppCompatTextView txtEnglishGerman = ViewBindings.findChildViewById(rootView, id);
      if (txtEnglishGerman == null) {
        break missingId;
      }

      id = R.id.txtGerman;
      AppCompatTextView txtGerman = ViewBindings.findChildViewById(rootView, id);
      if (txtGerman == null) {
        break missingId;
      }

      id = R.id.viewEnglish;
      View viewEnglish = ViewBindings.findChildViewById(rootView, id);
      if (viewEnglish == null) {
        break missingId;
      }

      id = R.id.viewGerman;
      View viewGerman = ViewBindings.findChildViewById(rootView, id);
      if (viewGerman == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // even after every lookup has succeeded.
      return new FragmentSelectLanguageBinding((ConstraintLayout) rootView, guideLineEnd,
          guideLineStart, ivEnglish, ivGerman, binding_toolbarContainer, txtDeutsch, txtEnglish,
          txtEnglishGerman, txtGerman, viewEnglish, viewGerman);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException, so callers see a missing view the same way as any null
    // dereference, but with the id's resource name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
