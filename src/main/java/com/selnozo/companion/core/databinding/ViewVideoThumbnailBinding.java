/*
 * Binds the views of the video thumbnail layout: inflate inflates it and passes the root to bind,
 * which finds the card, play icon and thumbnail image by ID and returns a holder with them and the
 * root. The container field is the root itself cast to LinearLayout, so the layout's root must be
 * a LinearLayout.
 */
package com.selnozo.companion.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.R;

public final class ViewVideoThumbnailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView icPlay;

    @NonNull
    public final ImageView imgThumb;

    @NonNull
    public final LinearLayout container;

    private ViewVideoThumbnailBinding(@NonNull LinearLayout rootView,
            @NonNull CardView cardView, @NonNull ImageView icPlay, @NonNull ImageView imgThumb,
            @NonNull LinearLayout container) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.icPlay = icPlay;
        this.imgThumb = imgThumb;
        this.container = container;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewVideoThumbnailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false still lets parent supply layout params, and
        // attaching is done separately below, so parent must be non-null whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.view_video_thumbnail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewVideoThumbnailBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order card, play icon, thumbnail, and the first one not found breaks
        // out with id still set to it, so a layout missing both images reports only icPlay.
        missingId: {
            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.icPlay;
            ImageView icPlay = ViewBindings.findChildViewById(rootView, id);
            if (icPlay == null) {
                break missingId;
            }

            id = R.id.imgThumb;
            ImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
            if (imgThumb == null) {
                break missingId;
            }

            LinearLayout container = (LinearLayout) rootView;

            return new ViewVideoThumbnailBinding((LinearLayout) rootView, cardView, icPlay,
                    imgThumb, container);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
