/*
 * Binds the views of the fragment_own_profile_view layout to typed final fields, so a fragment can
 * reach them without repeated lookups. Each inflate overload builds the view tree from the layout
 * resource and passes its root to bind. bind fetches each required child by id, checks it for null
 * and hands all of them, with the root, to the private constructor. The first missing id stops the
 * search and is reported in a thrown exception, so a binding only exists when every lookup
 * succeeded. Instances hold nothing but these references.
 */
package com.dradalix.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.ImageView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.dradalix.connect.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * every field is final and set once there.
 */
public final class FragmentOwnProfileViewBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; the same object is also stored in
   * clRootContent, so both fields refer to one CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton btnLink;

  /**
   * Not looked up by id: bind fills it with the root view itself, cast to CoordinatorLayout, so it
   * is the same view that getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout clRootContent;

  @NonNull
  public final FrameLayout containerSocialMedia;

  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final Guideline guideLineTop;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imageViewAvatar;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Typed as the Carbon library ImageView rather than an AppCompat one, so the element at ivBg in
   * the layout must be that widget or one extending it, or bind fails on the cast.
   */
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivDesignBackground;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final AppCompatImageView ivLine;

  @NonNull
  public final AppCompatImageView ivUserSmallImage;

  @NonNull
  public final ConstraintLayout layoutAccountType;

  @NonNull
  public final ConstraintLayout layoutCollapsedUserDetails;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView textViewSubTitle;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewTitleShadow;

  @NonNull
  public final Toolbar toolbarMain;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final AppCompatTextView txtAbout;

  @NonNull
  public final AppCompatTextView txtAccountType;

  @NonNull
  public final AppCompatTextView txtCollapsedLocation;

  @NonNull
  public final AppCompatTextView txtCollapsedUserName;

  @NonNull
  public final AppCompatTextView txtPayments;

  @NonNull
  public final AppCompatImageView viewShadow;

  /**
   * Only stores references, and bind null-checks each looked-up view before calling it. Several
   * neighbouring parameters share a type (four Guidelines, many AppCompatImageViews), so a swapped
   * argument would still compile; the call at the end of bind must follow this exact parameter
   * order.
   */
  private FragmentOwnProfileViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull MaterialButton btnLink,
      @NonNull CoordinatorLayout clRootContent, @NonNull FrameLayout containerSocialMedia,
      @NonNull Guideline guideLineEnd, @NonNull Guideline guideLineStart,
      @NonNull Guideline guideLineTop, @NonNull Guideline guideline,
      @NonNull AppCompatImageView imageViewAvatar, @NonNull AppCompatImageView ivBack,
      @NonNull ImageView ivBg, @NonNull AppCompatImageView ivDelete,
      @NonNull AppCompatImageView ivDesignBackground, @NonNull AppCompatImageView ivEdit,
      @NonNull AppCompatImageView ivLine, @NonNull AppCompatImageView ivUserSmallImage,
      @NonNull ConstraintLayout layoutAccountType,
      @NonNull ConstraintLayout layoutCollapsedUserDetails, @NonNull Space space,
      @NonNull TextView textViewSubTitle, @NonNull TextView textViewTitle,
      @NonNull TextView textViewTitleShadow, @NonNull Toolbar toolbarMain,
      @NonNull TextView toolbarTitle, @NonNull AppCompatTextView txtAbout,
      @NonNull AppCompatTextView txtAccountType, @NonNull AppCompatTextView txtCollapsedLocation,
      @NonNull AppCompatTextView txtCollapsedUserName, @NonNull AppCompatTextView txtPayments,
      @NonNull AppCompatImageView viewShadow) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnLink = btnLink;
    this.clRootContent = clRootContent;
    this.containerSocialMedia = containerSocialMedia;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.guideLineTop = guideLineTop;
    this.guideline = guideline;
    this.imageViewAvatar = imageViewAvatar;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivDelete = ivDelete;
    this.ivDesignBackground = ivDesignBackground;
    this.ivEdit = ivEdit;
    this.ivLine = ivLine;
    this.ivUserSmallImage = ivUserSmallImage;
    this.layoutAccountType = layoutAccountType;
    this.layoutCollapsedUserDetails = layoutCollapsedUserDetails;
    this.space = space;
    this.textViewSubTitle = textViewSubTitle;
    this.textViewTitle = textViewTitle;
    this.textViewTitleShadow = textViewTitleShadow;
    this.toolbarMain = toolbarMain;
    this.toolbarTitle = toolbarTitle;
    this.txtAbout = txtAbout;
    this.txtAccountType = txtAccountType;
    this.txtCollapsedLocation = txtCollapsedLocation;
    this.txtCollapsedUserName = txtCollapsedUserName;
    this.txtPayments = txtPayments;
    this.viewShadow = viewShadow;
  }

  /**
   * Satisfies ViewBinding; the returned view is the whole inflated layout, whether or not inflate
   * attached it to a parent.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent and no attachment; with a null parent the inflater cannot build
   * layout parameters for the root from a container, and the caller must add the root somewhere
   * itself.
   */
  @NonNull
  public static FragmentOwnProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets layout parameters suited to that
   * container, while attaching is forced off. If attachToParent is true, parent must be non-null
   * despite the Nullable annotation, because addView is then called on it.
   */
  @NonNull
  public static FragmentOwnProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_own_profile_view, parent, false);
    // Adding after inflation, instead of letting the inflater attach, keeps root pointing at the
    // layout's own root view. An attaching inflate returns the parent instead, and bind needs the
    // layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up 29 children by id in a fixed order and builds the binding only if every one is found.
   */
  @NonNull
  public static FragmentOwnProfileViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The label and the String declared after the block share the name missingId; Java keeps
    // labels and variables in separate namespaces, so both compile. id is reassigned before every
    // lookup so that a break leaves it holding the failed id.
    missingId: {
      id = R.id.appBar;
      // findChildViewById searches the root's descendants, not the root itself. Its generic result
      // is cast to AppBarLayout on assignment, so a view of another type at this id throws
      // ClassCastException instead of reaching the null check.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnLink;
      MaterialButton btnLink = ViewBindings.findChildViewById(rootView, id);
      if (btnLink == null) {
        break missingId;
      }

      // The root serves as clRootContent, so no lookup or null check applies. The cast throws
      // ClassCastException if the layout root is not a CoordinatorLayout, and it runs before the
      // remaining lookups.
      CoordinatorLayout clRootContent = (CoordinatorLayout) rootView;

      id = R.id.containerSocialMedia;
      FrameLayout containerSocialMedia = ViewBindings.findChildViewById(rootView, id);
      if (containerSocialMedia == null) {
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

      // Only the earliest missing view in this order is reported. For example, with guideLineTop
      // and guideline both absent, the break at guideLineTop ends the block and the message names
      // only guideLineTop.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageViewAvatar;
      AppCompatImageView imageViewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAvatar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivDesignBackground;
      AppCompatImageView ivDesignBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivDesignBackground == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivLine;
      AppCompatImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.ivUserSmallImage;
      AppCompatImageView ivUserSmallImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserSmallImage == null) {
        break missingId;
      }

      id = R.id.layoutAccountType;
      ConstraintLayout layoutAccountType = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccountType == null) {
        break missingId;
      }

      id = R.id.layoutCollapsedUserDetails;
      ConstraintLayout layoutCollapsedUserDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutCollapsedUserDetails == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // These resource ids use underscores (textView_subTitle, textView_title,
      // textView_title_shadow and, further down, toolbar_title) while the fields use camel case,
      // so a search for a field name will not find its layout entry.
      id = R.id.textView_subTitle;
      TextView textViewSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubTitle == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textView_title_shadow;
      TextView textViewTitleShadow = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleShadow == null) {
        break missingId;
      }

      id = R.id.toolbarMain;
      Toolbar toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.txtAbout;
      AppCompatTextView txtAbout = ViewBindings.findChildViewById(rootView, id);
      if (txtAbout == null) {
        break missingId;
      }

      id = R.id.txtAccountType;
      AppCompatTextView txtAccountType = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountType == null) {
        break missingId;
      }

      id = R.id.txtCollapsedLocation;
      AppCompatTextView txtCollapsedLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtCollapsedLocation == null) {
        break missingId;
      }

      id = R.id.txtCollapsedUserName;
      AppCompatTextView txtCollapsedUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtCollapsedUserName == null) {
        break missingId;
      }

      id = R.id.txtPayments;
      AppCompatTextView txtPayments = ViewBindings.findChildViewById(rootView, id);
      if (txtPayments == null) {
        break missingId;
      }

      id = R.id.viewShadow;
      AppCompatImageView viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as clRootContent. Arguments are
      // positional, so this list must stay in the constructor's parameter order.
      return new FragmentOwnProfileViewBinding((CoordinatorLayout) rootView, appBar, btnLink,
          clRootContent, containerSocialMedia, guideLineEnd, guideLineStart, guideLineTop,
          guideline, imageViewAvatar, ivBack, ivBg, ivDelete, ivDesignBackground, ivEdit, ivLine,
          ivUserSmallImage, layoutAccountType, layoutCollapsedUserDetails, space, textViewSubTitle,
          textViewTitle, textViewTitleShadow, toolbarMain, toolbarTitle, txtAbout, txtAccountType,
          txtCollapsedLocation, txtCollapsedUserName, txtPayments, viewShadow);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so the message points at a layout entry rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with empty fields. If appBar is absent,
    // the message ends with the resource name of appBar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
