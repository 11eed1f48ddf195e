/*
 * Binds the row_settings_title layout, exposing a FrameLayout container and a title text view
 * under a ConstraintLayout root. The two inflate overloads and bind share one path: inflate
 * creates the view tree, then bind finds both children once. It returns a holder whose final
 * fields stay fixed for its lifetime.
 */
package com.dradalix.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalix.connect.R;

public final class RowSettingsTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerSettingMenu;

  @NonNull
  public final AppCompatTextView txtSettingsTitle;

  private RowSettingsTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerSettingMenu, @NonNull AppCompatTextView txtSettingsTitle) {
    this.rootView = rootView;
    this.containerSettingMenu = containerSettingMenu;
    this.txtSettingsTitle = txtSettingsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSettingsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout parameters from, so the root's
    // layout_ attributes are not applied until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSettingsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_settings_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSettingsTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.containerSettingMenu;
      FrameLayout containerSettingMenu = ViewBindings.findChildViewById(rootView, id);
      if (containerSettingMenu == null) {
        break missingId;
      }

      // Reached only after containerSettingMenu was found; a miss here leaves id at
      // R.id.txtSettingsTitle for the message below.
      id = R.id.txtSettingsTitle;
      AppCompatTextView txtSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSettingsTitle == null) {
        break missingId;
      }

      return new RowSettingsTitleBinding((ConstraintLayout) rootView, containerSettingMenu,
          txtSettingsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
