/*
 * Binds the item_single_selection layout: a RelativeLayout root holding a divider, a radio button
 * and a title text. inflate builds the layout and delegates to bind, which finds the three
 * children by ID in a fixed order and throws with the name of the first missing ID. The divider is
 * reachable through two fields that hold the same instance, so a change made through either one
 * affects the single view.
 */
package com.selnozo.companion.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.R;

@SuppressWarnings("all")
public final class ItemSingleSelectionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Looked up under R.id.divider in bind.
     */
    @NonNull
    public final View dividerView;

    /**
     * The same view as {@link #dividerView}, under the name of its layout ID (SelectionItemViewHolder reads it).
     */
    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatRadioButton rbSelection;

    @NonNull
    public final AppCompatTextView tvTitle;

    private ItemSingleSelectionBinding(@NonNull RelativeLayout rootView,
            @NonNull View dividerView, @NonNull AppCompatRadioButton rbSelection,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.dividerView = dividerView;
        // Both fields receive the same reference here and are final, so dividerView == divider
        // always holds.
        this.divider = dividerView;
        this.rbSelection = rbSelection;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSingleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSingleSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true the parent must be non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.item_single_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSingleSelectionBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run divider, then rbSelection, then tvTitle, and the first null breaks out. So
        // if both the divider and the title are missing, only R.id.divider is reported.
        missingId: {
            id = R.id.divider;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.rbSelection;
            AppCompatRadioButton rbSelection = ViewBindings.findChildViewById(rootView, id);
            if (rbSelection == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root.
            return new ItemSingleSelectionBinding((RelativeLayout) rootView, dividerView,
                    rbSelection, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
