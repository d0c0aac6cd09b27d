/*
 * View binding whose root is a SwipeOptionLayout holding a left and a right LinearLayout. It
 * offers only bind, so callers supply a view that is already inflated. rootView and
 * swipeOptionLayout refer to the same object.
 */
package com.selnozo.companion.core.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.R;
import com.selnozo.companion.core.base.ui.widget.swipe.SwipeOptionLayout;

public final class SwipeOptionLayoutBinding implements ViewBinding {
    @NonNull
    private final SwipeOptionLayout rootView;

    @NonNull
    public final SwipeOptionLayout swipeOptionLayout;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final LinearLayout rightLayout;

    private SwipeOptionLayoutBinding(@NonNull SwipeOptionLayout rootView,
            @NonNull SwipeOptionLayout swipeOptionLayout, @NonNull LinearLayout leftLayout,
            @NonNull LinearLayout rightLayout) {
        this.rootView = rootView;
        this.swipeOptionLayout = swipeOptionLayout;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
    }

    @Override
    @NonNull
    public SwipeOptionLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SwipeOptionLayoutBinding bind(@NonNull View rootView) {
        // This cast runs before any lookup, so a root of the wrong type throws ClassCastException
        // even when both children exist.
        SwipeOptionLayout swipeOptionLayout = (SwipeOptionLayout) rootView;

        int id;
        // The left panel is checked before the right. A missing ID ends the block, and the code
        // below reports it by name.
        missingId: {
            id = R.id.swipe_option_left_layout;
            LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
            if (leftLayout == null) {
                break missingId;
            }

            id = R.id.swipe_option_right_layout;
            LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
            if (rightLayout == null) {
                break missingId;
            }

            // Casting rootView again yields the same object already held in swipeOptionLayout.
            return new SwipeOptionLayoutBinding((SwipeOptionLayout) rootView, swipeOptionLayout,
                    leftLayout, rightLayout);
        }
        // The message uses the package:type/entry form of the failing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
