/*
 * View binding for the vf_snack_bar layout: an icon, a message, an action text, and a LinearLayout
 * holding positive and negative texts, all under a LinearLayoutCompat root. inflate creates the
 * root detached, optionally attaches it to parent, and calls bind. bind resolves the six children
 * in a fixed order. It either returns the holder or throws, naming the first ID it could not find.
 */
package com.selnozo.companion.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.R;
import com.selnozo.companion.core.base.ui.widget.textview.LocalizeTextView;

public final class VfSnackBarBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final LocalizeTextView btnAction;

    @NonNull
    public final LocalizeTextView btnNegative;

    @NonNull
    public final LocalizeTextView btnPositive;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayout llBtnSelection;

    @NonNull
    public final LocalizeTextView tvMessage;

    private VfSnackBarBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LocalizeTextView btnAction, @NonNull LocalizeTextView btnNegative,
            @NonNull LocalizeTextView btnPositive, @NonNull ImageView icon,
            @NonNull LinearLayout llBtnSelection, @NonNull LocalizeTextView tvMessage) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.icon = icon;
        this.llBtnSelection = llBtnSelection;
        this.tvMessage = tvMessage;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static VfSnackBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false makes inflate return the layout's own root, which bind casts to
        // LinearLayoutCompat.
        View root = inflater.inflate(R.layout.vf_snack_bar, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VfSnackBarBinding bind(@NonNull View rootView) {
        int id;
        // The order is btnAction, btnNegative, btnPositive, icon, llBtnSelection, tvMessage. If
        // icon and tvMessage are both absent, only icon is reported, because id stops changing at
        // the first failure.
        missingId: {
            id = R.id.btnAction;
            // findChildViewById searches below the root and skips the root itself. A found view of
            // the wrong type fails this assignment with ClassCastException rather than raising the
            // missing-view error.
            LocalizeTextView btnAction = ViewBindings.findChildViewById(rootView, id);
            if (btnAction == null) {
                break missingId;
            }

            id = R.id.btnNegative;
            LocalizeTextView btnNegative = ViewBindings.findChildViewById(rootView, id);
            if (btnNegative == null) {
                break missingId;
            }

            id = R.id.btnPositive;
            LocalizeTextView btnPositive = ViewBindings.findChildViewById(rootView, id);
            if (btnPositive == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.llBtnSelection;
            LinearLayout llBtnSelection = ViewBindings.findChildViewById(rootView, id);
            if (llBtnSelection == null) {
                break missingId;
            }

            id = R.id.tvMessage;
            LocalizeTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            // Requires a LinearLayoutCompat root; by this point every child reference is non-null.
            return new VfSnackBarBinding((LinearLayoutCompat) rootView, btnAction, btnNegative,
                    btnPositive, icon, llBtnSelection, tvMessage);
        }
        // getResourceName converts the failing numeric ID to its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
