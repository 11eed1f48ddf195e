/*
 * Gives typed access to the views of the fragment_push_notifications_management layout. Either
 * inflate method builds the view tree and passes it to bind. bind finds each required child by ID,
 * wraps the toolbar child in its own binding, and only then calls the private constructor. If a
 * child is missing, bind throws an exception naming that ID. The finished object only holds fixed
 * references.
 */
package com.dradalix.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalix.connect.R;

public final class FragmentPushNotificationsManagementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerSelection;

  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final AppCompatImageView rbManageAll;

  /**
   * This is a nested binding rather than a raw view, so the toolbar's own children are reached
   * through its fields.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarContainer;

  @NonNull
  public final AppCompatTextView txtManageAll;

  private FragmentPushNotificationsManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerSelection, @NonNull Guideline guideLineEnd,
      @NonNull Guideline guideLineStart, @NonNull AppCompatImageView rbManageAll,
      @NonNull LayoutToolbarBinding toolbarContainer, @NonNull AppCompatTextView txtManageAll) {
    this.rootView = rootView;
    this.containerSelection = containerSelection;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.rbManageAll = rbManageAll;
    this.toolbarContainer = toolbarContainer;
    this.txtManageAll = txtManageAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPushNotificationsManagementBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout parameters and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPushNotificationsManagementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A given parent only supplies matching layout
    // parameters, and attaching happens below, so bind always receives this layout's own root.
    View root = inflater.inflate(R.layout.fragment_push_notifications_management, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPushNotificationsManagementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out of this block with id still holding the failing ID, which the code
    // after the block reports. Checks run in a fixed order, so only the first missing view is
    // named.
    missingId: {
      id = R.id.containerSelection;
      FrameLayout containerSelection = ViewBindings.findChildViewById(rootView, id);
      if (containerSelection == null) {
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

      id = R.id.rbManageAll;
      AppCompatImageView rbManageAll = ViewBindings.findChildViewById(rootView, id);
      if (rbManageAll == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // LayoutToolbarBinding.bind can throw in turn if the toolbar layout lacks one of its own
      // required views.
      LayoutToolbarBinding binding_toolbarContainer = LayoutToolbarBinding.bind(toolbarContainer);

      id = R.id.txtManageAll;
      AppCompatTextView txtManageAll = ViewBindings.findChildViewById(rootView, id);
      if (txtManageAll == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new FragmentPushNotificationsManagementBinding((ConstraintLayout) rootView,
          containerSelection, guideLineEnd, guideLineStart, rbManageAll,
          binding_toolbarContainer, txtManageAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
