/*
 * Wraps the fragment_add_detail_dialog layout: a LinearLayout root with cancel and save text
 * buttons and a text input. Callers inflate through either overload or call bind on an existing
 * view. bind resolves the three children in the order cancel, save, input and returns a holder
 * only if all are present.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.textview.VFEditText;
import com.selnozo.companion.services.R;

/**
 * @noinspection ALL
 */
public final class FragmentAddDetailDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView btnCancel;

    @NonNull
    public final AppCompatTextView btnSave;

    @NonNull
    public final VFEditText inputDetail;

    private FragmentAddDetailDialogBinding(@NonNull LinearLayout linearLayout,
            @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2,
            @NonNull VFEditText vFEditText) {
        rootView = linearLayout;
        btnCancel = appCompatTextView;
        btnSave = appCompatTextView2;
        inputDetail = vFEditText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAddDetailDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses no parent, so the view gets no parent-derived layout params and is never attached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentAddDetailDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
            boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_add_detail_dialog, viewGroup, false);
        // addView runs after inflating but before bind, so a layout with a missing child still
        // throws after the view has already been added to viewGroup.
        if (z) viewGroup.addView(inflate);
        return bind(inflate);
    }

    @NonNull
    public static FragmentAddDetailDialogBinding bind(@NonNull View view) {
        int i = R.id.btnCancel;
        AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(view, i);
        if (appCompatTextView != null) {
            i = R.id.btnSave;
            AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(view, i);
            if (appCompatTextView2 != null) {
                i = R.id.inputDetail;
                VFEditText vFEditText = ViewBindings.findChildViewById(view, i);
                if (vFEditText != null) {
                    return new FragmentAddDetailDialogBinding((LinearLayout) view, appCompatTextView, appCompatTextView2, vFEditText);
                }
            }
        }
        // Reached when any lookup returns null. i still holds that lookup's id, so getResourceName
        // turns it into the name shown in the message, such as the inputDetail id when only the
        // input is absent.
        throw new NullPointerException(String.format("Missing required view with ID: %s", view.getResources().getResourceName(i)));
    }
}
