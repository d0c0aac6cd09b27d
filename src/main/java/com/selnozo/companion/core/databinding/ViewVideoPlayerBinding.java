/*
 * Binds the views of the video player layout: inflate inflates it and hands the root to bind,
 * which looks up the card and player children by ID and returns a holder exposing them along with
 * the root. The root and the container field refer to the same LinearLayout, so the layout's root
 * must be a LinearLayout or the cast in bind fails.
 */
package com.selnozo.companion.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.R;

public final class ViewVideoPlayerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView carView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final PlayerView videoPlayer;

    private ViewVideoPlayerBinding(@NonNull LinearLayout rootView,
            @NonNull CardView carView, @NonNull LinearLayout container,
            @NonNull PlayerView videoPlayer) {
        this.rootView = rootView;
        this.carView = carView;
        this.container = container;
        this.videoPlayer = videoPlayer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false still lets parent supply layout params, and
        // attaching is done separately below, so parent must be non-null whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.view_video_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewVideoPlayerBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still holding the last ID tried, so
        // if videoPlayer is absent the exception names the videoPlayer resource.
        missingId: {
            id = R.id.carView;
            CardView carView = ViewBindings.findChildViewById(rootView, id);
            if (carView == null) {
                break missingId;
            }

            LinearLayout container = (LinearLayout) rootView;

            id = R.id.videoPlayer;
            PlayerView videoPlayer = ViewBindings.findChildViewById(rootView, id);
            if (videoPlayer == null) {
                break missingId;
            }

            return new ViewVideoPlayerBinding((LinearLayout) rootView, carView, container,
                    videoPlayer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
