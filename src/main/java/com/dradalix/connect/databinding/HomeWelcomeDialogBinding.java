/*
 * Exposes the views of the home_welcome_dialog layout through fourteen typed fields on a
 * FrameLayout root. Inflation always produces a detached tree, optionally adds it to a parent, and
 * then hands it to bind. bind resolves the fourteen children one id at a time in declaration
 * order, carrying the current id in a local so that the first failed lookup can be reported by
 * name. Only when all succeed is the root cast and the object built.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.dradalix.connect.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class HomeWelcomeDialogBinding implements ViewBinding {
    /**
     * Same view that getRoot returns; it is the inflated root itself, never searched for by id.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MaterialButton buttonTryNow;

    /**
     * Typed as the indicator library's DotsIndicator, so the layout must declare that view class
     * for this id or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final DotsIndicator dotsIndicator;

    @NonNull
    public final Guideline guideLineBottom;

    @NonNull
    public final Guideline guideLineEnd;

    @NonNull
    public final Guideline guideLineStart;

    @NonNull
    public final Guideline guideLineTop;

    @NonNull
    public final AppCompatImageView imageViewUserProfile;

    @NonNull
    public final AppCompatImageView ivTutorial;

    /**
     * layoutUserInfo is bound as its own ConstraintLayout; the text and image fields are looked up
     * from the root, not from this container.
     */
    @NonNull
    public final ConstraintLayout layoutUserInfo;

    /**
     * Both buttonTryNow and textButton are MaterialButton instances, distinguished only by their
     * ids.
     */
    @NonNull
    public final MaterialButton textButton;

    @NonNull
    public final AppCompatTextView textViewUserLocation;

    @NonNull
    public final AppCompatTextView textViewUserName;

    @NonNull
    public final AppCompatTextView txtAccountType;

    @NonNull
    public final ViewPager viewPagerSlier;

    /**
     * Private; bind is the sole caller and passes the cast root plus the fourteen non-null
     * children.
     */
    private HomeWelcomeDialogBinding(@NonNull FrameLayout rootView,
            @NonNull MaterialButton buttonTryNow, @NonNull DotsIndicator dotsIndicator,
            @NonNull Guideline guideLineBottom, @NonNull Guideline guideLineEnd,
            @NonNull Guideline guideLineStart, @NonNull Guideline guideLineTop,
            @NonNull AppCompatImageView imageViewUserProfile,
            @NonNull AppCompatImageView ivTutorial, @NonNull ConstraintLayout layoutUserInfo,
            @NonNull MaterialButton textButton, @NonNull AppCompatTextView textViewUserLocation,
            @NonNull AppCompatTextView textViewUserName,
            @NonNull AppCompatTextView txtAccountType, @NonNull ViewPager viewPagerSlier) {
        this.rootView = rootView;
        this.buttonTryNow = buttonTryNow;
        this.dotsIndicator = dotsIndicator;
        this.guideLineBottom = guideLineBottom;
        this.guideLineEnd = guideLineEnd;
        this.guideLineStart = guideLineStart;
        this.guideLineTop = guideLineTop;
        this.imageViewUserProfile = imageViewUserProfile;
        this.ivTutorial = ivTutorial;
        this.layoutUserInfo = layoutUserInfo;
        this.textButton = textButton;
        this.textViewUserLocation = textViewUserLocation;
        this.textViewUserName = textViewUserName;
        this.txtAccountType = txtAccountType;
        this.viewPagerSlier = viewPagerSlier;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeWelcomeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the inflated root keeps no LayoutParams from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeWelcomeDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater, whose return value would then be the parent
        // rather than this layout's root.
        View root = inflater.inflate(R.layout.home_welcome_dialog, parent, false);
        if (attachToParent) {
            // Requires parent to be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeWelcomeDialogBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        // Every break below jumps past the return, to the code after this block, with id still set
        // to the failed lookup.
        missingId: {
            id = R.id.buttonTryNow;
            MaterialButton buttonTryNow = ViewBindings.findChildViewById(rootView, id);
            if (buttonTryNow == null) {
                break missingId;
            }

            // Order matters for reporting: if the layout lacked both dotsIndicator and
            // viewPagerSlier, the failure would name dotsIndicator and stop before the pager is
            // reached.
            id = R.id.dotsIndicator;
            DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
            if (dotsIndicator == null) {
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

            id = R.id.imageViewUserProfile;
            AppCompatImageView imageViewUserProfile = ViewBindings.findChildViewById(rootView, id);
            if (imageViewUserProfile == null) {
                break missingId;
            }

            id = R.id.ivTutorial;
            AppCompatImageView ivTutorial = ViewBindings.findChildViewById(rootView, id);
            if (ivTutorial == null) {
                break missingId;
            }

            id = R.id.layoutUserInfo;
            ConstraintLayout layoutUserInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutUserInfo == null) {
                break missingId;
            }

            id = R.id.textButton;
            MaterialButton textButton = ViewBindings.findChildViewById(rootView, id);
            if (textButton == null) {
                break missingId;
            }

            id = R.id.textViewUserLocation;
            AppCompatTextView textViewUserLocation = ViewBindings.findChildViewById(rootView, id);
            if (textViewUserLocation == null) {
                break missingId;
            }

            id = R.id.textViewUserName;
            AppCompatTextView textViewUserName = ViewBindings.findChildViewById(rootView, id);
            if (textViewUserName == null) {
                break missingId;
            }

            id = R.id.txtAccountType;
            AppCompatTextView txtAccountType = ViewBindings.findChildViewById(rootView, id);
            if (txtAccountType == null) {
                break missingId;
            }

            // Last lookup; reaching the return means all fourteen ids resolved to views of the
            // declared types.
            id = R.id.viewPagerSlier;
            ViewPager viewPagerSlier = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerSlier == null) {
                break missingId;
            }

            // Casting the root to FrameLayout happens only here, so a root of another type passes
            // every lookup and then throws ClassCastException.
            return new HomeWelcomeDialogBinding((FrameLayout) rootView, buttonTryNow, dotsIndicator,
                    guideLineBottom, guideLineEnd, guideLineStart, guideLineTop, imageViewUserProfile,
                    ivTutorial, layoutUserInfo, textButton, textViewUserLocation, textViewUserName,
                    txtAccountType, viewPagerSlier);
        }
        // The message uses the resource name of the failed id. The thrown type is
        // NullPointerException even though no dereference failed.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception ends bind, so no partially filled binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
