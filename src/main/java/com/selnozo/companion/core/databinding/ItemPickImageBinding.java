/*
 * Holds direct, typed references to the views of the item_pick_image layout, so callers can reach
 * them without repeated lookups. Callers get an instance in one of two ways: inflate the layout
 * through an inflate overload, or pass an already inflated root to bind. Both paths end in bind,
 * which looks up six views by ID and hands them to the private constructor. Once built, every
 * field is final and non-null, and getRoot returns the ConstraintLayout at the top of the layout.
 */
package com.selnozo.companion.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.selnozo.companion.core.R;

@SuppressWarnings("all")
public final class ItemPickImageBinding implements ViewBinding {
    /**
     * Returned by getRoot and kept private, so callers reach the root only through that method.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final LottieAnimationView loadingView;

    @NonNull
    public final TextView tvPickNumber;

    @NonNull
    public final RelativeLayout viewCamera;

    @NonNull
    public final RelativeLayout viewNumber;

    @NonNull
    public final RelativeLayout viewPicker;

    /**
     * Private, so instances come only from bind, which has already checked that each view is
     * present.
     */
    private ItemPickImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage,
            @NonNull LottieAnimationView loadingView, @NonNull TextView tvPickNumber,
            @NonNull RelativeLayout viewCamera, @NonNull RelativeLayout viewNumber,
            @NonNull RelativeLayout viewPicker) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.loadingView = loadingView;
        this.tvPickNumber = tvPickNumber;
        this.viewCamera = viewCamera;
        this.viewNumber = viewNumber;
        this.viewPicker = viewPicker;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPickImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPickImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets LayoutInflater build layout params from the
        // parent without adding the view, so attaching stays under this method's control.
        View root = inflater.inflate(R.layout.item_pick_image, parent, false);
        // When attachToParent is true the parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPickImageBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump straight to the error path below while id
        // still holds the ID that was not found. For example, if tvPickNumber is missing, the
        // first two lookups succeed, id is left at R.id.tvPickNumber, and the exception names that
        // resource.
        missingId: {
            id = R.id.ivImage;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.loadingView;
            LottieAnimationView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.tvPickNumber;
            TextView tvPickNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvPickNumber == null) {
                break missingId;
            }

            id = R.id.viewCamera;
            RelativeLayout viewCamera = ViewBindings.findChildViewById(rootView, id);
            if (viewCamera == null) {
                break missingId;
            }

            id = R.id.viewNumber;
            RelativeLayout viewNumber = ViewBindings.findChildViewById(rootView, id);
            if (viewNumber == null) {
                break missingId;
            }

            id = R.id.viewPicker;
            RelativeLayout viewPicker = ViewBindings.findChildViewById(rootView, id);
            if (viewPicker == null) {
                break missingId;
            }

            // Reached only when all six lookups returned a view. The cast assumes the given root
            // is a ConstraintLayout and throws ClassCastException otherwise.
            return new ItemPickImageBinding((ConstraintLayout) rootView, ivImage, loadingView,
                    tvPickNumber, viewCamera, viewNumber, viewPicker);
        }
        // getResourceName turns the numeric ID into its package:type/name form, so the message
        // names the missing view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
