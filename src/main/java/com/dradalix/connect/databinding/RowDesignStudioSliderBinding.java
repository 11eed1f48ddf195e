/*
 * Binds one item of row_design_studio_slider: a CardView root holding a ConstraintLayout, two
 * Guidelines, two AppCompatImageViews and three AppCompatTextViews. Either inflate overload leads
 * to bind. bind reuses the root as cardView and finds the other eight views by ID in turn. A
 * binding is returned only when every view is found. Otherwise a NullPointerException names the
 * first missing ID.
 */
package com.dradalix.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalix.connect.R;

public final class RowDesignStudioSliderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This field is the root itself, taken by casting in bind, so it is identical to rootView.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final AppCompatImageView ivDotUpdate;

  @NonNull
  public final AppCompatImageView ivThumb;

  /**
   * Unlike cardView, this is a child ConstraintLayout found by the mainLayout ID inside the card,
   * not the root.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final AppCompatTextView txtDesc1;

  @NonNull
  public final AppCompatTextView txtDesc2;

  @NonNull
  public final AppCompatTextView txtDesignName;

  private RowDesignStudioSliderBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull Guideline guideLineEnd, @NonNull Guideline guideLineStart,
      @NonNull AppCompatImageView ivDotUpdate, @NonNull AppCompatImageView ivThumb,
      @NonNull ConstraintLayout mainLayout, @NonNull AppCompatTextView txtDesc1,
      @NonNull AppCompatTextView txtDesc2, @NonNull AppCompatTextView txtDesignName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.ivDotUpdate = ivDotUpdate;
    this.ivThumb = ivThumb;
    this.mainLayout = mainLayout;
    this.txtDesc1 = txtDesc1;
    this.txtDesc2 = txtDesc2;
    this.txtDesignName = txtDesignName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDesignStudioSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDesignStudioSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the card root itself, and addView below attaches
    // it only when asked. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.row_design_studio_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDesignStudioSliderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any ID check, so a root that is not a CardView throws
      // ClassCastException even if children are also missing.
      CardView cardView = (CardView) rootView;

      // From here on, each step stores its ID in id, searches below the root, and breaks on null.
      // The ID left in id is the one reported.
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

      id = R.id.ivDotUpdate;
      AppCompatImageView ivDotUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivDotUpdate == null) {
        break missingId;
      }

      id = R.id.ivThumb;
      AppCompatImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      // The lookup is by ID, so a ConstraintLayout with this ID must exist below the card. The
      // root does not satisfy it.
      id = R.id.mainLayout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.txtDesc1;
      AppCompatTextView txtDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc1 == null) {
        break missingId;
      }

      id = R.id.txtDesc2;
      AppCompatTextView txtDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc2 == null) {
        break missingId;
      }

      // This is the final required view. Reaching the constructor means all eight lookups returned
      // non-null views.
      id = R.id.txtDesignName;
      AppCompatTextView txtDesignName = ViewBindings.findChildViewById(rootView, id);
      if (txtDesignName == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as cardView, alongside the eight looked-up
      // views.
      return new RowDesignStudioSliderBinding((CardView) rootView, cardView, guideLineEnd,
          guideLineStart, ivDotUpdate, ivThumb, mainLayout, txtDesc1, txtDesc2, txtDesignName);
    }
    // If the guidelines and ivDotUpdate are present but ivThumb is absent, id is R.id.ivThumb, and
    // the message ends with its resource name. Views checked later, such as txtDesc1, are not
    // examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
