/*
 * Binds the account overlay dialog layout to typed fields. inflate builds the tree from
 * R.layout.dialog_account_overlay and passes its root to bind, which finds five child views,
 * reuses the root as mainLayout and wraps them all in an immutable instance. The root must be a
 * ConstraintLayout, and any missing child id makes bind throw with that id's name.
 */
package com.dradalix.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dradalix.connect.R;

public final class DialogAccountOverlayBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout layoutText;

    /**
     * Same object as getRoot(): bind assigns the root itself here instead of searching for it.
     */
    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final RelativeLayout relContainer;

    @NonNull
    public final AppCompatImageView toastImg;

    @NonNull
    public final TextView toastMsg;

    @NonNull
    public final TextView toastMsgDescription;

    @NonNull
    public final MaterialButton txtAccountType;

    /**
     * Private; bind supplies every argument after its null checks and passes the root twice, as
     * rootView and as mainLayout.
     */
    private DialogAccountOverlayBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout layoutText, @NonNull ConstraintLayout mainLayout,
            @NonNull RelativeLayout relContainer, @NonNull AppCompatImageView toastImg,
            @NonNull TextView toastMsg, @NonNull TextView toastMsgDescription,
            @NonNull MaterialButton txtAccountType) {
      this.rootView = rootView;
      this.layoutText = layoutText;
      this.mainLayout = mainLayout;
      this.relContainer = relContainer;
      this.toastImg = toastImg;
      this.toastMsg = toastMsg;
      this.toastMsgDescription = toastMsgDescription;
      this.txtAccountType = txtAccountType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static DialogAccountOverlayBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAccountOverlayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflated with attachToRoot false so the parent only supplies layout params, and the root
      // view, not the parent, is returned and bound.
      View root = inflater.inflate(R.layout.dialog_account_overlay, parent, false);
      // Requires a non-null parent whenever attachToParent is true.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static DialogAccountOverlayBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first missing view.
      int id;
      missingId: {
        id = R.id.layoutText;
        ConstraintLayout layoutText = ViewBindings.findChildViewById(rootView, id);
        if (layoutText == null) {
          break missingId;
        }

        // There is no lookup and no null check for mainLayout. Because findChildViewById searches
        // only below the root, the root is cast directly instead. This cast throws
        // ClassCastException for a root that is not a ConstraintLayout, before any later lookup
        // runs.
        ConstraintLayout mainLayout = (ConstraintLayout) rootView;

        // The resource id is rel_container while the field is relContainer.
        id = R.id.rel_container;
        RelativeLayout relContainer = ViewBindings.findChildViewById(rootView, id);
        if (relContainer == null) {
          break missingId;
        }

        id = R.id.toastImg;
        AppCompatImageView toastImg = ViewBindings.findChildViewById(rootView, id);
        if (toastImg == null) {
          break missingId;
        }

        id = R.id.toastMsg;
        TextView toastMsg = ViewBindings.findChildViewById(rootView, id);
        if (toastMsg == null) {
          break missingId;
        }

        id = R.id.toastMsgDescription;
        TextView toastMsgDescription = ViewBindings.findChildViewById(rootView, id);
        if (toastMsgDescription == null) {
          break missingId;
        }

        id = R.id.txtAccountType;
        MaterialButton txtAccountType = ViewBindings.findChildViewById(rootView, id);
        if (txtAccountType == null) {
          break missingId;
        }

        // Reached only when all five lookups succeeded; the root is cast a second time for the
        // rootView field.
        return new DialogAccountOverlayBinding((ConstraintLayout) rootView, layoutText, mainLayout,
            relContainer, toastImg, toastMsg, toastMsgDescription, txtAccountType);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
