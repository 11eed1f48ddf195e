/*
 * Binds the home_successfully_signup_fragment layout to twelve typed view fields plus its
 * ConstraintLayout root. inflate creates the tree detached, adds it to a parent only on request,
 * and passes it to bind, which looks up every child by id in declaration order. Construction
 * happens only after all twelve lookups return non-null; the first null aborts the rest and raises
 * an exception naming that id. The object keeps only references and does not change the tree.
 */
package com.dradalix.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dradalix.connect.R;

public final class HomeSuccessfullySignupFragmentBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the passed root to ConstraintLayout only after all lookups
     * succeed, so a differently typed root fails at that last step.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton buttonContinue;

    /**
     * The four Guideline fields refer to ConstraintLayout helper views. They are required like any
     * other view, so a layout without one of them cannot be bound.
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
    public final AppCompatImageView ivImage;

    /**
     * The two radio buttons and radioGroup are resolved by separate lookups from the root; the
     * binding does not check that the buttons sit inside the group.
     */
    @NonNull
    public final AppCompatRadioButton radioButtonBusiness;

    @NonNull
    public final AppCompatRadioButton radioButtonPrivate;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final AppCompatTextView textViewLabelHowDoYouUseDradalix;

    @NonNull
    public final AppCompatTextView textViewTextHowUseDradalix;

    @NonNull
    public final AppCompatTextView textViewTextSuccessfullySignup;

    /**
     * Only bind calls this, and only with references it has already checked for null.
     */
    private HomeSuccessfullySignupFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton buttonContinue, @NonNull Guideline guideLineBottom,
            @NonNull Guideline guideLineEnd, @NonNull Guideline guideLineStart,
            @NonNull Guideline guideLineTop, @NonNull AppCompatImageView ivImage,
            @NonNull AppCompatRadioButton radioButtonBusiness,
            @NonNull AppCompatRadioButton radioButtonPrivate, @NonNull RadioGroup radioGroup,
            @NonNull AppCompatTextView textViewLabelHowDoYouUseDradalix,
            @NonNull AppCompatTextView textViewTextHowUseDradalix,
            @NonNull AppCompatTextView textViewTextSuccessfullySignup) {
        this.rootView = rootView;
        this.buttonContinue = buttonContinue;
        this.guideLineBottom = guideLineBottom;
        this.guideLineEnd = guideLineEnd;
        this.guideLineStart = guideLineStart;
        this.guideLineTop = guideLineTop;
        this.ivImage = ivImage;
        this.radioButtonBusiness = radioButtonBusiness;
        this.radioButtonPrivate = radioButtonPrivate;
        this.radioGroup = radioGroup;
        this.textViewLabelHowDoYouUseDradalix = textViewLabelHowDoYouUseDradalix;
        this.textViewTextHowUseDradalix = textViewTextHowUseDradalix;
        this.textViewTextSuccessfullySignup = textViewTextSuccessfullySignup;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeSuccessfullySignupFragmentBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root stays unattached and its
        // layout_ attributes go unused.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeSuccessfullySignupFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so the call returns the inflated root; attaching, when
        // asked, is done by addView afterwards.
        View root = inflater.inflate(R.layout.home_successfully_signup_fragment, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent set to true fails here with a NullPointerException
            // before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeSuccessfullySignupFragmentBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        // id is overwritten before each lookup, so after a break it names the view that was not
        // found.
        missingId: {
            id = R.id.buttonContinue;
            MaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
            if (buttonContinue == null) {
                break missingId;
            }

            // Lookup order decides what gets reported: if both guideLineBottom and ivImage are
            // absent, the block stops here and only guideLineBottom is named.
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

            id = R.id.ivImage;
            AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.radioButtonBusiness;
            AppCompatRadioButton radioButtonBusiness = ViewBindings.findChildViewById(rootView, id);
            if (radioButtonBusiness == null) {
                break missingId;
            }

            id = R.id.radioButtonPrivate;
            AppCompatRadioButton radioButtonPrivate = ViewBindings.findChildViewById(rootView, id);
            if (radioButtonPrivate == null) {
                break missingId;
            }

            // Example: with radioGroup and textViewTextSuccessfullySignup both missing, the first
            // eight lookups succeed, this one breaks out, and the later text view is never
            // checked.
            id = R.id.radioGroup;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.textViewLabelHowDoYouUseDradalix;
            AppCompatTextView textViewLabelHowDoYouUseDradalix = ViewBindings.findChildViewById(rootView, id);
            if (textViewLabelHowDoYouUseDradalix == null) {
                break missingId;
            }

            id = R.id.textViewTextHowUseDradalix;
            AppCompatTextView textViewTextHowUseDradalix = ViewBindings.findChildViewById(rootView, id);
            if (textViewTextHowUseDradalix == null) {
                break missingId;
            }

            id = R.id.textViewTextSuccessfullySignup;
            AppCompatTextView textViewTextSuccessfullySignup = ViewBindings.findChildViewById(rootView, id);
            if (textViewTextSuccessfullySignup == null) {
                break missingId;
            }

            // All twelve views are non-null at this point. The cast to ConstraintLayout is the
            // last check and throws ClassCastException for any other root type.
            return new HomeSuccessfullySignupFragmentBinding((ConstraintLayout) rootView,
                    buttonContinue, guideLineBottom, guideLineEnd, guideLineStart, guideLineTop,
                    ivImage, radioButtonBusiness, radioButtonPrivate, radioGroup,
                    textViewLabelHowDoYouUseDradalix, textViewTextHowUseDradalix,
                    textViewTextSuccessfullySignup);
        }
        // Resolves the failing id to its full resource name so the message shows a readable id
        // instead of an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
