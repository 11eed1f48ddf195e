/*
 * Binds the filter bottom sheet layout to typed fields. inflate builds the view tree from
 * R.layout.bottomsheet_filter and hands it to bind, which looks up four guidelines and eight text
 * views under the root and stores them in an immutable instance. Callers can either inflate a
 * fresh tree or pass an already inflated root to bind. The root must be a ConstraintLayout and
 * every listed id must exist below it; otherwise bind throws rather than returning a partial
 * binding.
 */
package com.dradalix.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalix.connect.R;

public final class BottomsheetFilterBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, which returns it as the concrete ConstraintLayout type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * All twelve view fields are final and set once in the constructor, so a binding keeps
     * pointing at the views of the tree it was bound to even if that tree is changed later.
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
    public final AppCompatTextView txtAll;

    @NonNull
    public final AppCompatTextView txtAllCount;

    @NonNull
    public final AppCompatTextView txtBusiness;

    @NonNull
    public final AppCompatTextView txtBusinessCount;

    @NonNull
    public final AppCompatTextView txtFavorites;

    @NonNull
    public final AppCompatTextView txtFavoritesCount;

    @NonNull
    public final AppCompatTextView txtPrivate;

    @NonNull
    public final AppCompatTextView txtPrivateCount;

    private BottomsheetFilterBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guideLineBottom, @NonNull Guideline guideLineEnd,
            @NonNull Guideline guideLineStart, @NonNull Guideline guideLineTop,
            @NonNull AppCompatTextView txtAll, @NonNull AppCompatTextView txtAllCount,
            @NonNull AppCompatTextView txtBusiness, @NonNull AppCompatTextView txtBusinessCount,
            @NonNull AppCompatTextView txtFavorites, @NonNull AppCompatTextView txtFavoritesCount,
            @NonNull AppCompatTextView txtPrivate, @NonNull AppCompatTextView txtPrivateCount) {
      this.rootView = rootView;
      this.guideLineBottom = guideLineBottom;
      this.guideLineEnd = guideLineEnd;
      this.guideLineStart = guideLineStart;
      this.guideLineTop = guideLineTop;
      this.txtAll = txtAll;
      this.txtAllCount = txtAllCount;
      this.txtBusiness = txtBusiness;
      this.txtBusinessCount = txtBusinessCount;
      this.txtFavorites = txtFavorites;
      this.txtFavoritesCount = txtFavoritesCount;
      this.txtPrivate = txtPrivate;
      this.txtPrivateCount = txtPrivateCount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere; the caller adds getRoot() itself.
     */
    @NonNull
    public static BottomsheetFilterBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomsheetFilterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing false here and attaching by hand below lets the parent supply layout params during
      // inflation, while the method still gets back the inflated root rather than the parent.
      View root = inflater.inflate(R.layout.bottomsheet_filter, parent, false);
      // With attachToParent true, parent must be non-null, since addView is called on it directly.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    /**
     * Works on any already inflated tree; findChildViewById searches the root's descendants, not
     * the root itself.
     */
    @NonNull
    public static BottomsheetFilterBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first missing view.
      int id;
      // Checks run in field order, so if both txtAll and txtPrivate are missing, the exception
      // names txtAll, the first one reached.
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

        id = R.id.txtAll;
        AppCompatTextView txtAll = ViewBindings.findChildViewById(rootView, id);
        if (txtAll == null) {
          break missingId;
        }

        id = R.id.txtAllCount;
        AppCompatTextView txtAllCount = ViewBindings.findChildViewById(rootView, id);
        if (txtAllCount == null) {
          break missingId;
        }

        id = R.id.txtBusiness;
        AppCompatTextView txtBusiness = ViewBindings.findChildViewById(rootView, id);
        if (txtBusiness == null) {
          break missingId;
        }

        id = R.id.txtBusinessCount;
        AppCompatTextView txtBusinessCount = ViewBindings.findChildViewById(rootView, id);
        if (txtBusinessCount == null) {
          break missingId;
        }

        id = R.id.txtFavorites;
        AppCompatTextView txtFavorites = ViewBindings.findChildViewById(rootView, id);
        if (txtFavorites == null) {
          break missingId;
        }

        id = R.id.txtFavoritesCount;
        AppCompatTextView txtFavoritesCount = ViewBindings.findChildViewById(rootView, id);
        if (txtFavoritesCount == null) {
          break missingId;
        }

        id = R.id.txtPrivate;
        AppCompatTextView txtPrivate = ViewBindings.findChildViewById(rootView, id);
        if (txtPrivate == null) {
          break missingId;
        }

        id = R.id.txtPrivateCount;
        AppCompatTextView txtPrivateCount = ViewBindings.findChildViewById(rootView, id);
        if (txtPrivateCount == null) {
          break missingId;
        }

        // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if
        // the bound root is not a ConstraintLayout.
        return new BottomsheetFilterBinding((ConstraintLayout) rootView, guideLineBottom,
            guideLineEnd, guideLineStart, guideLineTop, txtAll, txtAllCount, txtBusiness,
            txtBusinessCount, txtFavorites, txtFavoritesCount, txtPrivate, txtPrivateCount);
      }
      // id still holds the lookup that failed. Its full resource name goes into the message, e.g.
      // "com.dradalix.connect:id/txtAll".
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
