/*
 * Binds the views of the fragment_challenges_overview layout to typed fields, so callers can reach
 * them without doing their own lookups. Callers either inflate the layout through one of the two
 * inflate methods, both of which end in bind, or pass a root that is already inflated straight to
 * bind. bind finds each required child by id, wraps the toolbar container in a
 * LayoutToolbarBinding and hands everything to the private constructor. If any lookup fails it
 * throws rather than returning a partial binding. The resulting object only holds references and
 * keeps no other state, with getRoot returning the ConstraintLayout root.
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

import com.dinuscxj.progressbar.CircleProgressBar;
import com.dradalix.connect.R;

/**
 * The fields fall into three parallel sets keyed Collector, Infomatik and Linked, each with a
 * card, a circular progress bar, a dot-update image, a title text and a description text. Only
 * Collector and Linked have their own progress-completed image; ivProgressCompleted stands on its
 * own.
 */
public final class FragmentChallengesOverviewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind fills it by casting the passed view to
   * ConstraintLayout, so a layout with a different root type fails with ClassCastException, but
   * only after every child lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardCollector;

  @NonNull
  public final CardView cardInfomatik;

  @NonNull
  public final CardView cardLinked;

  /**
   * The three circular progress bars come from an external progress-bar library rather than
   * AndroidX, and nothing in this class sets their range or value.
   */
  @NonNull
  public final CircleProgressBar circleProgressCollector;

  @NonNull
  public final CircleProgressBar circleProgressInfomatik;

  @NonNull
  public final CircleProgressBar circleProgressLinked;

  /**
   * The four guidelines only anchor other views inside the ConstraintLayout, yet bind still
   * requires them, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideLineBottom;

  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final Guideline guideLineTop;

  @NonNull
  public final AppCompatImageView ivCollectorDotUpdate;

  @NonNull
  public final AppCompatImageView ivCollectorProgressCompleted;

  @NonNull
  public final AppCompatImageView ivInfomatikDotUpdate;

  @NonNull
  public final AppCompatImageView ivLinkedDotUpdate;

  @NonNull
  public final AppCompatImageView ivLinkedProgressCompleted;

  @NonNull
  public final AppCompatImageView ivProgressCompleted;

  /**
   * A nested binding rather than a view, so the toolbar's own views are reached through this
   * binding's fields and not as fields of this class.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarContainer;

  @NonNull
  public final AppCompatTextView txtCollector;

  @NonNull
  public final AppCompatTextView txtCollectorDesc;

  @NonNull
  public final AppCompatTextView txtInfomatik;

  @NonNull
  public final AppCompatTextView txtInfomatikDesc;

  @NonNull
  public final AppCompatTextView txtLinked;

  @NonNull
  public final AppCompatTextView txtLinkedDesc;

  @NonNull
  public final AppCompatTextView txtTitle;

  private FragmentChallengesOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardCollector, @NonNull CardView cardInfomatik,
      @NonNull CardView cardLinked, @NonNull CircleProgressBar circleProgressCollector,
      @NonNull CircleProgressBar circleProgressInfomatik,
      @NonNull CircleProgressBar circleProgressLinked, @NonNull Guideline guideLineBottom,
      @NonNull Guideline guideLineEnd, @NonNull Guideline guideLineStart,
      @NonNull Guideline guideLineTop, @NonNull AppCompatImageView ivCollectorDotUpdate,
      @NonNull AppCompatImageView ivCollectorProgressCompleted,
      @NonNull AppCompatImageView ivInfomatikDotUpdate,
      @NonNull AppCompatImageView ivLinkedDotUpdate,
      @NonNull AppCompatImageView ivLinkedProgressCompleted,
      @NonNull AppCompatImageView ivProgressCompleted,
      @NonNull LayoutToolbarBinding toolbarContainer, @NonNull AppCompatTextView txtCollector,
      @NonNull AppCompatTextView txtCollectorDesc, @NonNull AppCompatTextView txtInfomatik,
      @NonNull AppCompatTextView txtInfomatikDesc, @NonNull AppCompatTextView txtLinked,
      @NonNull AppCompatTextView txtLinkedDesc, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.cardCollector = cardCollector;
    this.cardInfomatik = cardInfomatik;
    this.cardLinked = cardLinked;
    this.circleProgressCollector = circleProgressCollector;
    this.circleProgressInfomatik = circleProgressInfomatik;
    this.circleProgressLinked = circleProgressLinked;
    this.guideLineBottom = guideLineBottom;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.guideLineTop = guideLineTop;
    this.ivCollectorDotUpdate = ivCollectorDotUpdate;
    this.ivCollectorProgressCompleted = ivCollectorProgressCompleted;
    this.ivInfomatikDotUpdate = ivInfomatikDotUpdate;
    this.ivLinkedDotUpdate = ivLinkedDotUpdate;
    this.ivLinkedProgressCompleted = ivLinkedProgressCompleted;
    this.ivProgressCompleted = ivProgressCompleted;
    this.toolbarContainer = toolbarContainer;
    this.txtCollector = txtCollector;
    this.txtCollectorDesc = txtCollectorDesc;
    this.txtInfomatik = txtInfomatik;
    this.txtInfomatikDesc = txtInfomatikDesc;
    this.txtLinked = txtLinked;
    this.txtLinkedDesc = txtLinkedDesc;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengesOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengesOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach even when a parent is given. The inflater then only uses the parent
    // to build the root's layout params, and attaching happens separately below. This way bind
    // always receives the layout's own root rather than the parent, which is what inflate returns
    // when attaching.
    View root = inflater.inflate(R.layout.fragment_challenges_overview, parent, false);
    // If attachToParent is true with a null parent, this throws a NullPointerException at addView,
    // so callers must pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout, not only on views from inflate. Each call
   * builds a new binding and nothing is cached on the view.
   */
  @NonNull
  public static FragmentChallengesOverviewBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    // The labeled block lets every failed lookup jump past the return to the throw below. The
    // block can only finish normally through its return, so the code after it runs only when a
    // view is missing.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still names the view that
      // failed. For example, if cardCollector is found but cardInfomatik is not, id holds
      // R.id.cardInfomatik when control reaches the throw.
      id = R.id.cardCollector;
      CardView cardCollector = ViewBindings.findChildViewById(rootView, id);
      if (cardCollector == null) {
        break missingId;
      }

      id = R.id.cardInfomatik;
      CardView cardInfomatik = ViewBindings.findChildViewById(rootView, id);
      if (cardInfomatik == null) {
        break missingId;
      }

      id = R.id.cardLinked;
      CardView cardLinked = ViewBindings.findChildViewById(rootView, id);
      if (cardLinked == null) {
        break missingId;
      }

      id = R.id.circleProgressCollector;
      CircleProgressBar circleProgressCollector = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressCollector == null) {
        break missingId;
      }

      id = R.id.circleProgressInfomatik;
      CircleProgressBar circleProgressInfomatik = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressInfomatik == null) {
        break missingId;
      }

      id = R.id.circleProgressLinked;
      CircleProgressBar circleProgressLinked = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressLinked == null) {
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

      id = R.id.ivCollectorDotUpdate;
      AppCompatImageView ivCollectorDotUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectorDotUpdate == null) {
        break missingId;
      }

      id = R.id.ivCollectorProgressCompleted;
      AppCompatImageView ivCollectorProgressCompleted = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectorProgressCompleted == null) {
        break missingId;
      }

      id = R.id.ivInfomatikDotUpdate;
      AppCompatImageView ivInfomatikDotUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivInfomatikDotUpdate == null) {
        break missingId;
      }

      id = R.id.ivLinkedDotUpdate;
      AppCompatImageView ivLinkedDotUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivLinkedDotUpdate == null) {
        break missingId;
      }

      id = R.id.ivLinkedProgressCompleted;
      AppCompatImageView ivLinkedProgressCompleted = ViewBindings.findChildViewById(rootView, id);
      if (ivLinkedProgressCompleted == null) {
        break missingId;
      }

      id = R.id.ivProgressCompleted;
      AppCompatImageView ivProgressCompleted = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressCompleted == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      // Looked up as a plain View because only its presence is checked here; turning it into a
      // typed binding is left to LayoutToolbarBinding.bind on the next line.
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // Runs before the seven text views are looked up, so anything it throws surfaces ahead of a
      // missing txtCollector or a later view.
      LayoutToolbarBinding binding_toolbarContainer = LayoutToolbarBinding.bind(toolbarContainer);

      id = R.id.txtCollector;
      AppCompatTextView txtCollector = ViewBindings.findChildViewById(rootView, id);
      if (txtCollector == null) {
        break missingId;
      }

      id = R.id.txtCollectorDesc;
      AppCompatTextView txtCollectorDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtCollectorDesc == null) {
        break missingId;
      }

      id = R.id.txtInfomatik;
      AppCompatTextView txtInfomatik = ViewBindings.findChildViewById(rootView, id);
      if (txtInfomatik == null) {
        break missingId;
      }

      id = R.id.txtInfomatikDesc;
      AppCompatTextView txtInfomatikDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtInfomatikDesc == null) {
        break missingId;
      }

      id = R.id.txtLinked;
      AppCompatTextView txtLinked = ViewBindings.findChildViewById(rootView, id);
      if (txtLinked == null) {
        break missingId;
      }

      id = R.id.txtLinkedDesc;
      AppCompatTextView txtLinkedDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtLinkedDesc == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all 24 lookups have succeeded. The arguments must stay in the
      // constructor's parameter order, because several neighbouring ones share a type and a swap
      // would still compile.
      return new FragmentChallengesOverviewBinding((ConstraintLayout) rootView, cardCollector,
          cardInfomatik, cardLinked, circleProgressCollector, circleProgressInfomatik,
          circleProgressLinked, guideLineBottom, guideLineEnd, guideLineStart, guideLineTop,
          ivCollectorDotUpdate, ivCollectorProgressCompleted, ivInfomatikDotUpdate,
          ivLinkedDotUpdate, ivLinkedProgressCompleted, ivProgressCompleted, binding_toolbarContainer,
          txtCollector, txtCollectorDesc, txtInfomatik, txtInfomatikDesc, txtLinked, txtLinkedDesc,
          txtTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, for example one
    // ending in id/cardInfomatik, so the message points at the layout entry rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers are not forced to handle it, and it also propagates
    // out of both inflate methods since they end in bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
