/*
 * Binds the dialog_select_image layout to typed fields. inflate builds the tree and hands it to
 * bind, which looks up two constraint layouts, five image views and three text views under a
 * LinearLayoutCompat root, then stores them in an immutable instance. bind stops at the first id
 * it cannot find and throws with that id's name, so a caller never gets a binding with a null
 * field. The instance holds no state beyond these view references.
 */
package com.dradalix.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalix.connect.R;

public final class DialogSelectImageBinding implements ViewBinding {
    /**
     * Returned by getRoot as a LinearLayoutCompat, so bind requires the inflated root to be of
     * that type.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * The ten public fields are final and fixed at construction; their ids keep the layout's
     * spelling, so constrainLayoutImage matches R.id.constrainLayoutImage.
     */
    @NonNull
    public final ConstraintLayout constrainLayoutImage;

    @NonNull
    public final ConstraintLayout constrainLayoutVideo;

    @NonNull
    public final AppCompatImageView imageViewCamera;

    @NonNull
    public final AppCompatImageView imageViewGallery;

    @NonNull
    public final AppCompatImageView imageViewLine;

    @NonNull
    public final AppCompatImageView imageViewVideoCamera;

    @NonNull
    public final AppCompatImageView imageViewVideoGallery;

    @NonNull
    public final AppCompatTextView textViewLabelImage;

    @NonNull
    public final AppCompatTextView textViewLabelVideo;

    @NonNull
    public final AppCompatTextView textViewUploadDocument;

    private DialogSelectImageBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ConstraintLayout constrainLayoutImage,
            @NonNull ConstraintLayout constrainLayoutVideo,
            @NonNull AppCompatImageView imageViewCamera,
            @NonNull AppCompatImageView imageViewGallery,
            @NonNull AppCompatImageView imageViewLine,
            @NonNull AppCompatImageView imageViewVideoCamera,
            @NonNull AppCompatImageView imageViewVideoGallery,
            @NonNull AppCompatTextView textViewLabelImage,
            @NonNull AppCompatTextView textViewLabelVideo,
            @NonNull AppCompatTextView textViewUploadDocument) {
      this.rootView = rootView;
      this.constrainLayoutImage = constrainLayoutImage;
      this.constrainLayoutVideo = constrainLayoutVideo;
      this.imageViewCamera = imageViewCamera;
      this.imageViewGallery = imageViewGallery;
      this.imageViewLine = imageViewLine;
      this.imageViewVideoCamera = imageViewVideoCamera;
      this.imageViewVideoGallery = imageViewVideoGallery;
      this.textViewLabelImage = textViewLabelImage;
      this.textViewLabelVideo = textViewLabelVideo;
      this.textViewUploadDocument = textViewUploadDocument;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
      return rootView;
    }

    /**
     * Single-argument form: there is no parent, so the root gets no parent layout params and is
     * not attached; the caller places getRoot() itself.
     */
    @NonNull
    public static DialogSelectImageBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is always false here; attaching happens below, so the inflated root, not the
      // parent, is what gets bound.
      View root = inflater.inflate(R.layout.dialog_select_image, parent, false);
      // A true flag with a null parent fails at addView, so callers that attach must pass a
      // parent.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    /**
     * Takes an already inflated root; findChildViewById scans the root's descendants, so an id set
     * on the root itself is not found.
     */
    @NonNull
    public static DialogSelectImageBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first missing view.
      int id;
      // Ten lookups run in a fixed order; if, say, imageViewLine and textViewLabelVideo are both
      // absent, only the first one, imageViewLine, is reported.
      missingId: {
        id = R.id.constrainLayoutImage;
        ConstraintLayout constrainLayoutImage = ViewBindings.findChildViewById(rootView, id);
        if (constrainLayoutImage == null) {
          break missingId;
        }

        id = R.id.constrainLayoutVideo;
        ConstraintLayout constrainLayoutVideo = ViewBindings.findChildViewById(rootView, id);
        if (constrainLayoutVideo == null) {
          break missingId;
        }

        id = R.id.imageViewCamera;
        AppCompatImageView imageViewCamera = ViewBindings.findChildViewById(rootView, id);
        if (imageViewCamera == null) {
          break missingId;
        }

        id = R.id.imageViewGallery;
        AppCompatImageView imageViewGallery = ViewBindings.findChildViewById(rootView, id);
        if (imageViewGallery == null) {
          break missingId;
        }

        id = R.id.imageViewLine;
        AppCompatImageView imageViewLine = ViewBindings.findChildViewById(rootView, id);
        if (imageViewLine == null) {
          break missingId;
        }

        id = R.id.imageViewVideoCamera;
        AppCompatImageView imageViewVideoCamera = ViewBindings.findChildViewById(rootView, id);
        if (imageViewVideoCamera == null) {
          break missingId;
        }

        id = R.id.imageViewVideoGallery;
        AppCompatImageView imageViewVideoGallery = ViewBindings.findChildViewById(rootView, id);
        if (imageViewVideoGallery == null) {
          break missingId;
        }

        id = R.id.textViewLabelImage;
        AppCompatTextView textViewLabelImage = ViewBindings.findChildViewById(rootView, id);
        if (textViewLabelImage == null) {
          break missingId;
        }

        id = R.id.textViewLabelVideo;
        AppCompatTextView textViewLabelVideo = ViewBindings.findChildViewById(rootView, id);
        if (textViewLabelVideo == null) {
          break missingId;
        }

        id = R.id.textViewUploadDocument;
        AppCompatTextView textViewUploadDocument = ViewBindings.findChildViewById(rootView, id);
        if (textViewUploadDocument == null) {
          break missingId;
        }

        // All ten views were found, so only the root cast remains; it throws ClassCastException
        // for a root that is not a LinearLayoutCompat.
        return new DialogSelectImageBinding((LinearLayoutCompat) rootView, constrainLayoutImage,
            constrainLayoutVideo, imageViewCamera, imageViewGallery, imageViewLine,
            imageViewVideoCamera, imageViewVideoGallery, textViewLabelImage, textViewLabelVideo,
            textViewUploadDocument);
      }
      // Builds the error text from the failed id's resource name, so the message shows the layout
      // id rather than a bare integer.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
