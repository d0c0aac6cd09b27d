/*
 * Gives typed access to the two child views of the item_section_header layout, an info icon and a
 * LocalizeTextView header, under a LinearLayout root. Both inflate overloads inflate the layout
 * and pass its root to bind. bind looks up each child by ID and fails fast, naming the missing
 * resource, if either is absent.
 */
package com.selnozo.companion.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.R;
import com.selnozo.companion.core.base.ui.widget.textview.LocalizeTextView;

@SuppressWarnings("all")
public final class ItemSectionHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivInfo;

    @NonNull
    public final LocalizeTextView tvHeader;

    private ItemSectionHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView ivInfo, @NonNull LocalizeTextView tvHeader) {
        this.rootView = rootView;
        this.ivInfo = ivInfo;
        this.tvHeader = tvHeader;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. The view is added below when attachToParent is
        // true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_section_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSectionHeaderBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id left at that view's ID, so a layout that has ivInfo
        // but lacks tvHeader reports R.id.tvHeader.
        missingId: {
            id = R.id.ivInfo;
            AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivInfo == null) {
                break missingId;
            }

            id = R.id.tvHeader;
            LocalizeTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvHeader == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other type makes this cast throw
            // ClassCastException.
            return new ItemSectionHeaderBinding((LinearLayout) rootView, ivInfo, tvHeader);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
