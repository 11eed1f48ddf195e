/*
 * Gives typed, null-checked access to the views of the fragment_add_location layout. Callers
 * either inflate the layout through one of the two inflate methods, both of which end in bind, or
 * pass an already inflated root straight to bind. bind finds each required child by id in a fixed
 * order, wraps the toolbar container in a LayoutToolbarBinding and hands everything to the private
 * constructor. If any lookup comes back null it throws instead, so an instance has every field
 * set, and none of them changes after construction.
 */
package com.dradalix.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dradalix.connect.R;

public final class FragmentAddLocationBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same view that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText editTextEditAddress;

  @NonNull
  public final AppCompatEditText editTextSearchAddress;

  /**
   * A ConstraintLayout Group holds no content itself; it lets the views it references have their
   * visibility changed together.
   */
  @NonNull
  public final Group groupEditAddress;

  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final ConstraintLayout layoutSearchAddress;

  @NonNull
  public final ListView listViewCountries;

  @NonNull
  public final RecyclerView rvPlaceList;

  @NonNull
  public final TextInputLayout textInputEditAddress;

  @NonNull
  public final AppCompatTextView textViewLabelEditAddress;

  @NonNull
  public final AppCompatTextView textViewLabelWebsite;

  /**
   * A nested binding rather than a view, built by bind from the view with id toolbarContainer.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarContainer;

  /**
   * Private, so instances come only from bind, which has already rejected every null lookup before
   * calling it.
   */
  private FragmentAddLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText editTextEditAddress,
      @NonNull AppCompatEditText editTextSearchAddress, @NonNull Group groupEditAddress,
      @NonNull Guideline guideLineEnd, @NonNull Guideline guideLineStart,
      @NonNull ConstraintLayout layoutSearchAddress, @NonNull ListView listViewCountries,
      @NonNull RecyclerView rvPlaceList, @NonNull TextInputLayout textInputEditAddress,
      @NonNull AppCompatTextView textViewLabelEditAddress,
      @NonNull AppCompatTextView textViewLabelWebsite,
      @NonNull LayoutToolbarBinding toolbarContainer) {
    this.rootView = rootView;
    this.editTextEditAddress = editTextEditAddress;
    this.editTextSearchAddress = editTextSearchAddress;
    this.groupEditAddress = groupEditAddress;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.layoutSearchAddress = layoutSearchAddress;
    this.listViewCountries = listViewCountries;
    this.rvPlaceList = rvPlaceList;
    this.textInputEditAddress = textInputEditAddress;
    this.textViewLabelEditAddress = textViewLabelEditAddress;
    this.textViewLabelWebsite = textViewLabelWebsite;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached and without a parent, so the caller must place it in the hierarchy
   * itself.
   */
  @NonNull
  public static FragmentAddLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params for
    // that parent without attaching it; the attach, if wanted, happens just below.
    View root = inflater.inflate(R.layout.fragment_add_location, parent, false);
    // parent is nullable, but when attachToParent is true it must not be null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddLocationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A null result at any step breaks out of this labelled block, skipping the return and
    // reaching the throw below. Lookups run top to bottom, so only the first missing view is
    // reported. For example, if editTextEditAddress is found but editTextSearchAddress is missing,
    // id still holds R.id.editTextSearchAddress at the break and that name goes into the message.
    missingId: {
      id = R.id.editTextEditAddress;
      TextInputEditText editTextEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (editTextEditAddress == null) {
        break missingId;
      }

      id = R.id.editTextSearchAddress;
      AppCompatEditText editTextSearchAddress = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearchAddress == null) {
        break missingId;
      }

      id = R.id.groupEditAddress;
      Group groupEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (groupEditAddress == null) {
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

      id = R.id.layoutSearchAddress;
      ConstraintLayout layoutSearchAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchAddress == null) {
        break missingId;
      }

      id = R.id.listViewCountries;
      ListView listViewCountries = ViewBindings.findChildViewById(rootView, id);
      if (listViewCountries == null) {
        break missingId;
      }

      id = R.id.rvPlaceList;
      RecyclerView rvPlaceList = ViewBindings.findChildViewById(rootView, id);
      if (rvPlaceList == null) {
        break missingId;
      }

      id = R.id.textInputEditAddress;
      TextInputLayout textInputEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditAddress == null) {
        break missingId;
      }

      id = R.id.textViewLabelEditAddress;
      AppCompatTextView textViewLabelEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelEditAddress == null) {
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
      // Reached only after the null check above, so the nested bind never receives null.
      LayoutToolbarBinding binding_toolbarContainer = LayoutToolbarBinding.bind(toolbarContainer);

      // The root must be a ConstraintLayout; any other type fails here with ClassCastException,
      // after all lookups have already succeeded.
      return new FragmentAddLocationBinding((ConstraintLayout) rootView, editTextEditAddress,
          editTextSearchAddress, groupEditAddress, guideLineEnd, guideLineStart, layoutSearchAddress,
          listViewCountries, rvPlaceList, textInputEditAddress, textViewLabelEditAddress,
          textViewLabelWebsite, binding_toolbarContainer);
    }
    // getResourceName gives the full package:type/entry name for id, which makes the exception
    // message point at the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
