/*
 * Wraps the dialog_select_car_status_rsa layout, keeping the LinearLayout root and the car status
 * list view. The inflate overloads inflate the layout, optionally add it to a parent and pass it
 * to bind, which is the single place that resolves the list by id.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.companion.services.R;

/**
 * @noinspection ALL
 */
public final class DialogSelectCarStatusRsaBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BaseRecyclerView rvCarStatus;

    private DialogSelectCarStatusRsaBinding(@NonNull LinearLayout linearLayout,
            @NonNull BaseRecyclerView baseRecyclerView) {
        rootView = linearLayout;
        rvCarStatus = baseRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSelectCarStatusRsaBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogSelectCarStatusRsaBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
            boolean z) {
        // Inflated with attachToRoot false, so viewGroup only supplies layout params; when z is
        // true the view is added afterwards, which needs viewGroup to be non-null.
        View inflate = layoutInflater.inflate(R.layout.dialog_select_car_status_rsa, viewGroup, false);
        if (z) viewGroup.addView(inflate);
        return bind(inflate);
    }

    @NonNull
    public static DialogSelectCarStatusRsaBinding bind(@NonNull View view) {
        int i = R.id.rvCarStatus;
        BaseRecyclerView baseRecyclerView = ViewBindings.findChildViewById(view, i);
        if (baseRecyclerView != null) {
            // The cast assumes the layout root is a LinearLayout, so bind on a view of another
            // type fails here even when the list exists.
            return new DialogSelectCarStatusRsaBinding((LinearLayout) view, baseRecyclerView);
        }
        throw new NullPointerException(String.format("Missing required view with ID: %s", view.getResources().getResourceName(i)));
    }
}
