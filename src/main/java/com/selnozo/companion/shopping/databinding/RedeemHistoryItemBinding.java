/*
 * Wraps an inflated redeem-history row whose root is a RelativeLayout, and exposes its nine child
 * views as final fields. The inflate overloads load the layout and pass the result to bind. bind
 * looks up each child by ID in a fixed order and calls the private constructor only after every
 * lookup succeeds. A failed lookup stops at the first missing view and throws with that view's
 * resource name, so a binding is never built with a null child.
 */
package com.selnozo.companion.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.shopping.R;

public final class RedeemHistoryItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout flImage;

    @NonNull
    public final ImageView ivEnd;

    @NonNull
    public final ImageView ivItem;

    @NonNull
    public final ImageView ivPoint;

    @NonNull
    public final LinearLayout lnContent;

    @NonNull
    public final LinearLayout lnTime;

    @NonNull
    public final AppCompatTextView tvPoint;

    @NonNull
    public final AppCompatTextView tvTime;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Called only from bind, after every lookup has succeeded, so all fields are non-null.
     */
    private RedeemHistoryItemBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flImage,
            @NonNull ImageView ivEnd, @NonNull ImageView ivItem, @NonNull ImageView ivPoint,
            @NonNull LinearLayout lnContent, @NonNull LinearLayout lnTime, @NonNull AppCompatTextView tvPoint,
            @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.flImage = flImage;
        this.ivEnd = ivEnd;
        this.ivItem = ivItem;
        this.ivPoint = ivPoint;
        this.lnContent = lnContent;
        this.lnTime = lnTime;
        this.tvPoint = tvPoint;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RedeemHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RedeemHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is always inflated with attach set to false, and the view is then added by
        // hand when attachToParent is true. In that case parent must be non-null, or addView
        // throws a NullPointerException.
        View root = inflater.inflate(R.layout.redeem_history_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RedeemHistoryItemBinding bind(@NonNull View rootView) {
        // id holds the ID being looked up, so the error path knows which view was missing.
        int id;
        // Breaking out of this labeled block skips the return and falls through to the throw. For
        // example, if ivPoint is absent, id is R.id.ivPoint when the block exits.
        missingId: {
            id = R.id.flImage;
            // findChildViewById searches the descendants of rootView for the ID and returns null
            // when it is absent.
            FrameLayout flImage = ViewBindings.findChildViewById(rootView, id);
            if (flImage == null) {
                break missingId;
            }

            id = R.id.ivEnd;
            ImageView ivEnd = ViewBindings.findChildViewById(rootView, id);
            if (ivEnd == null) {
                break missingId;
            }

            id = R.id.ivItem;
            ImageView ivItem = ViewBindings.findChildViewById(rootView, id);
            if (ivItem == null) {
                break missingId;
            }

            id = R.id.ivPoint;
            ImageView ivPoint = ViewBindings.findChildViewById(rootView, id);
            if (ivPoint == null) {
                break missingId;
            }

            id = R.id.lnContent;
            LinearLayout lnContent = ViewBindings.findChildViewById(rootView, id);
            if (lnContent == null) {
                break missingId;
            }

            id = R.id.lnTime;
            LinearLayout lnTime = ViewBindings.findChildViewById(rootView, id);
            if (lnTime == null) {
                break missingId;
            }

            id = R.id.tvPoint;
            AppCompatTextView tvPoint = ViewBindings.findChildViewById(rootView, id);
            if (tvPoint == null) {
                break missingId;
            }

            id = R.id.tvTime;
            AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout; any other root type
            // throws ClassCastException.
            return new RedeemHistoryItemBinding((RelativeLayout) rootView, flImage, ivEnd, ivItem, ivPoint, lnContent,
                    lnTime, tvPoint, tvTime, tvTitle);
        }
        // getResourceName turns the numeric ID into its package:type/name form for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
