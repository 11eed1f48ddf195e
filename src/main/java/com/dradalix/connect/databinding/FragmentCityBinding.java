/*
 * Collects the views of the fragment_city layout into final, typed fields. Callers get the city
 * input, its label, the list and recycler views, the four guidelines and the nested toolbar
 * without looking them up again. Both inflate methods end in bind, which finds each required child
 * by id in a fixed order and only then calls the private constructor. So an instance exists only
 * when every view was found. Otherwise bind throws a NullPointerException that names the first id
 * it could not find.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dradalix.connect.R;

public final class FragmentCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText editTextCity;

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
  public final RecyclerView rvPlaceList;

  @NonNull
  public final TextInputLayout textInputCity;

  @NonNull
  public final AppCompatTextView textViewLabelCity;

  /**
   * Holds the included toolbar layout as its own binding, not as a raw view, so its children are
   * reached through that binding's fields.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarContainer;

  /**
   * Private, so bind is the only way to create an instance. It only stores views that bind has
   * already checked and does no lookups of its own.
   */
  private FragmentCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText editTextCity, @NonNull Guideline guideLineBottom,
      @NonNull Guideline guideLineEnd, @NonNull Guideline guideLineStart,
      @NonNull Guideline guideLineTop, @NonNull ListView listViewCountries,
      @NonNull RecyclerView rvPlaceList, @NonNull TextInputLayout textInputCity,
      @NonNull AppCompatTextView textViewLabelCity,
      @NonNull LayoutToolbarBinding toolbarContainer) {
    this.rootView = rootView;
    this.editTextCity = editTextCity;
    this.guideLineBottom = guideLineBottom;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.guideLineTop = guideLineTop;
    this.listViewCountries = listViewCountries;
    this.rvPlaceList = rvPlaceList;
    this.textInputCity = textInputCity;
    this.textViewLabelCity = textViewLabelCity;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the returned root has no layout params from a
    // container and is detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand below; passing parent
    // still lets the inflater build matching layout params. When attachToParent is true, parent
    // must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so the same lookups apply whether or not the root now
    // sits in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each step sets id before its lookup, so after a break id still holds the view that was
    // absent. Because the checks run in this order, a layout missing both editTextCity and
    // rvPlaceList reports only editTextCity.
    missingId: {
      id = R.id.editTextCity;
      AppCompatEditText editTextCity = ViewBindings.findChildViewById(rootView, id);
      if (editTextCity == null) {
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

      id = R.id.rvPlaceList;
      RecyclerView rvPlaceList = ViewBindings.findChildViewById(rootView, id);
      if (rvPlaceList == null) {
        break missingId;
      }

      id = R.id.textInputCity;
      TextInputLayout textInputCity = ViewBindings.findChildViewById(rootView, id);
      if (textInputCity == null) {
        break missingId;
      }

      id = R.id.textViewLabelCity;
      AppCompatTextView textViewLabelCity = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelCity == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      // Looked up as a plain View because only the nested binding needs its type.
      // LayoutToolbarBinding.bind then checks the toolbar's own children and can fail on its own.
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbarContainer = LayoutToolbarBinding.bind(toolbarContainer);

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child lookup succeeded.
      return new FragmentCityBinding((ConstraintLayout) rootView, editTextCity, guideLineBottom,
          guideLineEnd, guideLineStart, guideLineTop, listViewCountries, rvPlaceList, textInputCity,
          textViewLabelCity, binding_toolbarContainer);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, so
    // the message points at the layout entry instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
