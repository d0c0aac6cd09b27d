/*
 * View binding for the loading_view_layout layout, which pairs an image, a Lottie animation and a
 * text label inside a ConstraintLayout. inflate creates the root detached, attaches it on request,
 * and calls bind. bind checks each child ID in turn and throws on the first one it cannot find.
 */
package com.selnozo.companion.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.selnozo.companion.core.R;

public final class LoadingViewLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imvImage;

    @NonNull
    public final LottieAnimationView loadingView;

    @NonNull
    public final TextView tvLoading;

    private LoadingViewLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imvImage, @NonNull LottieAnimationView loadingView,
            @NonNull TextView tvLoading) {
        this.rootView = rootView;
        this.imvImage = imvImage;
        this.loadingView = loadingView;
        this.tvLoading = tvLoading;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingViewLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The order is imv_image, loading_view, tv_loading. If the animation view is absent, the
        // error names loading_view even when tv_loading is absent too.
        missingId: {
            id = R.id.imv_image;
            ImageView imvImage = ViewBindings.findChildViewById(rootView, id);
            if (imvImage == null) {
                break missingId;
            }

            id = R.id.loading_view;
            // The generic lookup returns null only for a missing ID. A view of another type under
            // loading_view instead fails this assignment with ClassCastException.
            LottieAnimationView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.tv_loading;
            TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
            if (tvLoading == null) {
                break missingId;
            }

            // The root itself must be a ConstraintLayout for this cast.
            return new LoadingViewLayoutBinding((ConstraintLayout) rootView, imvImage, loadingView,
                    tvLoading);
        }
        // The message carries the package:type/entry name of the failing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LoadingViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching here makes inflate return the layout's root, which is what bind expects.
        View root = inflater.inflate(R.layout.loading_view_layout, parent, false);
        if (attachToParent) {
            // Attaching needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }
}
