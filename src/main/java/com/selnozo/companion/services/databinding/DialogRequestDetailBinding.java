/*
 * Wraps the dialog_request_detail layout, whose root must be a LinearLayout, and holds direct
 * references to its cancel text, close button and detail list so callers avoid repeated lookups.
 * Both inflate overloads funnel into bind, which looks up each required child by id. It then
 * either builds the holder or throws, naming the first id it could not find.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.companion.services.R;

/**
 * @noinspection ALL
 */
public final class DialogRequestDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView btnCancel;

    @NonNull
    public final ImageButton btnClose;

    @NonNull
    public final BaseRecyclerView rcvDetail;

    private DialogRequestDetailBinding(@NonNull LinearLayout linearLayout,
            @NonNull AppCompatTextView appCompatTextView, @NonNull ImageButton imageButton,
            @NonNull BaseRecyclerView baseRecyclerView) {
        rootView = linearLayout;
        btnCancel = appCompatTextView;
        btnClose = imageButton;
        rcvDetail = baseRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRequestDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogRequestDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
            boolean z) {
        // The parent is passed only so the inflater can build matching layout params. Attaching
        // stays false here and is done by hand on the next line, so z true requires a non-null
        // viewGroup.
        View inflate = layoutInflater.inflate(R.layout.dialog_request_detail, viewGroup, false);
        if (z) viewGroup.addView(inflate);
        return bind(inflate);
    }

    @NonNull
    public static DialogRequestDetailBinding bind(@NonNull View view) {
        // i always holds the id being looked up, so when a lookup fails the exception below
        // reports that id; for example, if btnCancel is found but btnClose is not, the message
        // names btnClose.
        int i = R.id.btnCancel;
        AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(view, i);
        if (appCompatTextView != null) {
            i = R.id.btnClose;
            ImageButton imageButton = ViewBindings.findChildViewById(view, i);
            if (imageButton != null) {
                i = R.id.rcvDetail;
                BaseRecyclerView baseRecyclerView = ViewBindings.findChildViewById(view, i);
                if (baseRecyclerView != null) {
                    return new DialogRequestDetailBinding((LinearLayout) view, appCompatTextView, imageButton, baseRecyclerView);
                }
            }
        }
        throw new NullPointerException(String.format("Missing required view with ID: %s", view.getResources().getResourceName(i)));
    }
}
