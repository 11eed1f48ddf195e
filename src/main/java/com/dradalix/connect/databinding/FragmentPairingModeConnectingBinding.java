/*
 * Binds the children of the fragment_pairing_mode_connecting layout to typed final fields. inflate
 * builds the tree from the layout resource and hands its root to bind. bind looks up eleven child
 * views by id and stops at the first one not found. Otherwise it passes all of them, with the root
 * cast to ConstraintLayout, to the private constructor. The resulting fields expose a pulse
 * animation layout, a TextAndAnimationView, image and text views and five guidelines.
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
import com.dradalix.connect.util.TextAndAnimationView;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

public final class FragmentPairingModeConnectingBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind casts it to ConstraintLayout, so a root of another type
   * throws ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideLineBottom;

  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final Guideline guideLineTop;

  @NonNull
  public final Guideline guidelineMiddle;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivTapToDradalix;

  /**
   * Typed as the Pulsator4Droid PulsatorLayout, so the element at pulseAnim must be that class or
   * one extending it.
   */
  @NonNull
  public final PulsatorLayout pulseAnim;

  @NonNull
  public final AppCompatTextView txtAccountType;

  /**
   * Held as the app's TextAndAnimationView, so the element at txtConnecting must be of that type
   * for the cast in bind to succeed.
   */
  @NonNull
  public final TextAndAnimationView txtConnecting;

  /**
   * Five Guideline and three AppCompatImageView parameters sit side by side, so a swapped argument
   * would compile silently; the call at the end of bind must keep this order.
   */
  private FragmentPairingModeConnectingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLineBottom, @NonNull Guideline guideLineEnd,
      @NonNull Guideline guideLineStart, @NonNull Guideline guideLineTop,
      @NonNull Guideline guidelineMiddle, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivImage, @NonNull AppCompatImageView ivTapToDradalix,
      @NonNull PulsatorLayout pulseAnim, @NonNull AppCompatTextView txtAccountType,
      @NonNull TextAndAnimationView txtConnecting) {
    this.rootView = rootView;
    this.guideLineBottom = guideLineBottom;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.guideLineTop = guideLineTop;
    this.guidelineMiddle = guidelineMiddle;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.ivTapToDradalix = ivTapToDradalix;
    this.pulseAnim = pulseAnim;
    this.txtAccountType = txtAccountType;
    this.txtConnecting = txtConnecting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPairingModeConnectingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attachment; the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  /**
   * The parent reaches the inflater only so the root gets layout parameters for it, and attach is
   * forced off so root stays the layout's own root. addView then runs only on request, and it
   * needs a non-null parent.
   */
  @NonNull
  public static FragmentPairingModeConnectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pairing_mode_connecting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the eleven children in field order; since id is set before each lookup, a break
   * leaves it naming the view that was not found.
   */
  @NonNull
  public static FragmentPairingModeConnectingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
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

      id = R.id.guidelineMiddle;
      Guideline guidelineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMiddle == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivTapToDradalix;
      AppCompatImageView ivTapToDradalix = ViewBindings.findChildViewById(rootView, id);
      if (ivTapToDradalix == null) {
        break missingId;
      }

      id = R.id.pulseAnim;
      // A view at pulseAnim of another class fails the implicit generic cast with
      // ClassCastException, not the null check.
      PulsatorLayout pulseAnim = ViewBindings.findChildViewById(rootView, id);
      if (pulseAnim == null) {
        break missingId;
      }

      id = R.id.txtAccountType;
      AppCompatTextView txtAccountType = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountType == null) {
        break missingId;
      }

      id = R.id.txtConnecting;
      TextAndAnimationView txtConnecting = ViewBindings.findChildViewById(rootView, id);
      if (txtConnecting == null) {
        break missingId;
      }

      // The root cast happens only after all eleven lookups succeed, so a missing child is
      // reported before a wrong root type would be.
      return new FragmentPairingModeConnectingBinding((ConstraintLayout) rootView, guideLineBottom,
          guideLineEnd, guideLineStart, guideLineTop, guidelineMiddle, ivClose, ivImage,
          ivTapToDradalix, pulseAnim, txtAccountType, txtConnecting);
    }
    // Converts the failed id to its full resource name for the message; for example, a missing
    // ivClose gives a message ending in the resource name of ivClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
