/*
 * View binding for a layout that is a single LocalizeTextView, so the root and textView fields
 * hold the same object. bind performs no child lookups and therefore has no missing-view path; it
 * only casts the root.
 */
package com.selnozo.companion.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.R;
import com.selnozo.companion.core.base.ui.widget.textview.LocalizeTextView;

public final class NoInternetBannerBinding implements ViewBinding {
    @NonNull
    private final LocalizeTextView rootView;

    @NonNull
    public final LocalizeTextView textView;

    private NoInternetBannerBinding(@NonNull LocalizeTextView rootView,
            @NonNull LocalizeTextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LocalizeTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static NoInternetBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false, inflate returns the text view itself for bind to cast.
        View root = inflater.inflate(R.layout.no_internet_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoInternetBannerBinding bind(@NonNull View rootView) {
        // This explicit check runs despite @NonNull, so a null root fails with a named exception
        // before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any root that is not a LocalizeTextView throws ClassCastException here.
        LocalizeTextView textView = (LocalizeTextView) rootView;

        return new NoInternetBannerBinding((LocalizeTextView) rootView, textView);
    }
}
