/*
 * Binds a layout whose only view is a FragmentContainerView, which is both the root and the
 * exposed fragmentContainer field. inflate loads the layout and hands it to bind. bind makes no
 * child lookups; it checks for null and casts the root.
 */
package com.selnozo.companion.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.shopping.R;

public final class ReferralActivityBinding implements ViewBinding {
    @NonNull
    private final FragmentContainerView rootView;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    private ReferralActivityBinding(@NonNull FragmentContainerView rootView,
            @NonNull FragmentContainerView fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return rootView;
    }

    @NonNull
    public static ReferralActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReferralActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached and attached by hand only on request, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.referral_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReferralActivityBinding bind(@NonNull View rootView) {
        // A null root fails here with an exception named "rootView", rather than failing at the
        // cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root itself is the container, so the same instance fills both fields. A root of any
        // other type throws ClassCastException.
        FragmentContainerView fragmentContainer = (FragmentContainerView) rootView;

        return new ReferralActivityBinding((FragmentContainerView) rootView, fragmentContainer);
    }
}
