/*
 * Wraps the fragment_address_list layout, exposing the empty-state container, the address list,
 * the search field and the swipe-to-refresh container under a LinearLayout root. bind resolves the
 * four children in a fixed order (empty view, list, search view, refresh layout) and stops at the
 * first missing one. Both inflate overloads end in bind, so a layout missing any of them fails
 * when it is inflated rather than later when a field is used.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.VFSearchView;
import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.companion.services.R;

/**
 * @noinspection ALL
 */
public final class FragmentAddressListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout emptyView;

    @NonNull
    public final BaseRecyclerView rcvAddress;

    @NonNull
    public final VFSearchView searchView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    private FragmentAddressListBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
            @NonNull BaseRecyclerView baseRecyclerView, @NonNull VFSearchView vFSearchView,
            @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        rootView = linearLayout;
        emptyView = linearLayout2;
        rcvAddress = baseRecyclerView;
        searchView = vFSearchView;
        // this. is needed because the parameter shares the field's name; the other assignments use
        // distinct parameter names.
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAddressListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentAddressListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
            boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_address_list, viewGroup, false);
        if (z) viewGroup.addView(inflate);
        return bind(inflate);
    }

    @NonNull
    public static FragmentAddressListBinding bind(@NonNull View view) {
        // ViewBindings.findChildViewById searches below the given view, not the view itself, so
        // each id must belong to a descendant of the root.
        int i = R.id.empty_view;
        LinearLayout linearLayout = ViewBindings.findChildViewById(view, i);
        if (linearLayout != null) {
            i = R.id.rcvAddress;
            BaseRecyclerView baseRecyclerView = ViewBindings.findChildViewById(view, i);
            if (baseRecyclerView != null) {
                i = R.id.search_view;
                VFSearchView vFSearchView = ViewBindings.findChildViewById(view, i);
                if (vFSearchView != null) {
                    i = R.id.swipe_refresh_layout;
                    SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(view, i);
                    if (swipeRefreshLayout != null) {
                        // Only reached when all four lookups returned non-null, which is what lets
                        // every field be marked NonNull.
                        return new FragmentAddressListBinding((LinearLayout) view, linearLayout, baseRecyclerView, vFSearchView, swipeRefreshLayout);
                    }
                }
            }
        }
        // If rcvAddress is absent, for example, the chain stops after empty_view with i equal to
        // R.id.rcvAddress. The message names that id, and the later ids are never looked up.
        throw new NullPointerException(String.format("Missing required view with ID: %s", view.getResources().getResourceName(i)));
    }
}
