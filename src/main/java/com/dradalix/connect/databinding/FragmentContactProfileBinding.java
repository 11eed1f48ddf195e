/*
 * Gathers every view of the fragment_contact_profile layout into final, typed fields. These cover
 * the app bar, toolbar, title texts, image views, collapsed-details group, scroll view and
 * guidelines, so callers use them without repeated lookups. Both inflate methods delegate to bind.
 * bind walks the required ids in a fixed order, and once all are present it hands them to the
 * private constructor. The first absent id ends bind with a NullPointerException carrying that
 * id's resource name, so a constructed binding never has an unfound view. getRoot and
 * clRootContent both expose the same CoordinatorLayout the layout is inflated into.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.ImageView;

import com.google.android.material.appbar.AppBarLayout;
import com.dradalix.connect.R;

public final class FragmentContactProfileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Not a child lookup: bind fills this with the root itself, so it is the same object that
   * getRoot returns.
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
   * Typed as the carbon library's ImageView rather than the AppCompat one used by the other image
   * fields. Code using it gets that library's API, and a layout entry of another class would fail
   * the lookup's cast.
   */
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final AppCompatImageView ivBookmark;

  @NonNull
  public final AppCompatImageView ivContact;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivLine;

  @NonNull
  public final AppCompatImageView ivUserSmallImage;

  @NonNull
  public final ConstraintLayout layoutAccountType;

  @NonNull
  public final ConstraintLayout layoutCollapsedUserDetails;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final Space space;

  /**
   * The title and its shadow copy are separate TextViews. Text or styling set on one is not
   * mirrored to the other.
   */
  @NonNull
  public final TextView textViewSubTitle;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewTitleShadow;

  @NonNull
  public final Toolbar toolbarMain;

  /**
   * Kept apart from toolbarMain. It is found by its own id, so it need not be the Toolbar's
   * built-in title view.
   */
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
  public final AppCompatImageView viewShadow;

  /**
   * Private, so instances come only from bind. The parameter order matches the lookup order in
   * bind; adding a view means changing the field list, this signature and the call in bind
   * together.
   */
  private FragmentContactProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout clRootContent,
      @NonNull FrameLayout containerSocialMedia, @NonNull Guideline guideLineEnd,
      @NonNull Guideline guideLineStart, @NonNull Guideline guideLineTop, @NonNull Guideline guideline,
      @NonNull AppCompatImageView imageViewAvatar, @NonNull AppCompatImageView ivBack,
      @NonNull ImageView ivBg, @NonNull AppCompatImageView ivBookmark,
      @NonNull AppCompatImageView ivContact, @NonNull AppCompatImageView ivDelete,
      @NonNull AppCompatImageView ivLine, @NonNull AppCompatImageView ivUserSmallImage,
      @NonNull ConstraintLayout layoutAccountType,
      @NonNull ConstraintLayout layoutCollapsedUserDetails,
      @NonNull NestedScrollView nestedScrollView, @NonNull Space space,
      @NonNull TextView textViewSubTitle, @NonNull TextView textViewTitle,
      @NonNull TextView textViewTitleShadow, @NonNull Toolbar toolbarMain,
      @NonNull TextView toolbarTitle, @NonNull AppCompatTextView txtAbout,
      @NonNull AppCompatTextView txtAccountType, @NonNull AppCompatTextView txtCollapsedLocation,
      @NonNull AppCompatTextView txtCollapsedUserName, @NonNull AppCompatImageView viewShadow) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clRootContent = clRootContent;
    this.containerSocialMedia = containerSocialMedia;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.guideLineTop = guideLineTop;
    this.guideline = guideline;
    this.imageViewAvatar = imageViewAvatar;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivBookmark = ivBookmark;
    this.ivContact = ivContact;
    this.ivDelete = ivDelete;
    this.ivLine = ivLine;
    this.ivUserSmallImage = ivUserSmallImage;
    this.layoutAccountType = layoutAccountType;
    this.layoutCollapsedUserDetails = layoutCollapsedUserDetails;
    this.nestedScrollView = nestedScrollView;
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
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no container layout params until
    // the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach always false and attaches manually below. Passing parent still gives
    // the root layout params suited to that container. If attachToParent is true, parent must not
    // be null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_contact_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so the same lookups and the same failure rule apply in both
    // cases.
    return bind(root);
  }

  @NonNull
  public static FragmentContactProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Every step assigns id before its lookup, so a break leaves id naming the view that was
    // absent. For example, a layout without container_social_media stops here with that id, and
    // later views are never checked.
    missingId: {
      // Layout ids mix snake_case and camelCase. Fields such as appBar, ivBack and ivDelete come
      // from the snake_case ids app_bar, iv_back and iv_delete; renaming one side alone breaks
      // this lookup.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // Needs no null check, because it is the root being bound. The cast throws
      // ClassCastException before any later lookup if the root is not a CoordinatorLayout.
      CoordinatorLayout clRootContent = (CoordinatorLayout) rootView;

      id = R.id.container_social_media;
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

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Unlike the AppCompat image lookups, this one is cast to the carbon ImageView. A plain
      // ImageView under this id would be found but fail the cast.
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivBookmark;
      AppCompatImageView ivBookmark = ViewBindings.findChildViewById(rootView, id);
      if (ivBookmark == null) {
        break missingId;
      }

      id = R.id.ivContact;
      AppCompatImageView ivContact = ViewBindings.findChildViewById(rootView, id);
      if (ivContact == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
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

      id = R.id.layout_account_type;
      ConstraintLayout layoutAccountType = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccountType == null) {
        break missingId;
      }

      id = R.id.layoutCollapsedUserDetails;
      ConstraintLayout layoutCollapsedUserDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutCollapsedUserDetails == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.textViewSubTitle;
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

      // Refers to the AppCompat Toolbar, so a layout that declares the framework Toolbar under
      // this id would not match this type.
      id = R.id.toolbarMain;
      Toolbar toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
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

      id = R.id.viewShadow;
      AppCompatImageView viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // The root is cast a second time for the root field. Because clRootContent came from the
      // same cast, both fields hold one object.
      return new FragmentContactProfileBinding((CoordinatorLayout) rootView, appBar, clRootContent,
          containerSocialMedia, guideLineEnd, guideLineStart, guideLineTop, guideline,
          imageViewAvatar, ivBack, ivBg, ivBookmark, ivContact, ivDelete, ivLine, ivUserSmallImage,
          layoutAccountType, layoutCollapsedUserDetails, nestedScrollView, space, textViewSubTitle,
          textViewTitle, textViewTitleShadow, toolbarMain, toolbarTitle, txtAbout, txtAccountType,
          txtCollapsedLocation, txtCollapsedUserName, viewShadow);
    }
    // Converts the stored numeric id to its package:id/entry name, so the exception text shows
    // which layout entry was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
