/*
 * Declares the data-binding holder for fragment_alert_detail, keeping seven public view references
 * for the title, time, content, hotline row and action texts. Concrete subclasses pass the
 * looked-up views through the protected constructor. The inflate methods create the binding
 * through ViewDataBinding.inflateInternal with no parent and no attach.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnozo.companion.services.R;

/**
 * @noinspection ALL
 */
public abstract class FragmentAlertDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat llCallHotline;

    @NonNull
    public final AppCompatTextView tvContent;

    @NonNull
    public final AppCompatTextView tvGoToService;

    @NonNull
    public final AppCompatTextView tvServiceBooked;

    @NonNull
    public final AppCompatTextView tvTime;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvToOM;

    /**
     * The three leading arguments go to ViewDataBinding unchanged, and the rest are stored by
     * position. A subclass must therefore pass the row first, then tvContent, tvGoToService,
     * tvServiceBooked, tvTime, tvTitle and tvToOM.
     */
    protected FragmentAlertDetailBinding(Object obj, View view, int i, LinearLayoutCompat linearLayoutCompat,
            AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2,
            AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4,
            AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6) {
        super(obj, view, i);
        llCallHotline = linearLayoutCompat;
        tvContent = appCompatTextView;
        tvGoToService = appCompatTextView2;
        tvServiceBooked = appCompatTextView3;
        tvTime = appCompatTextView4;
        tvTitle = appCompatTextView5;
        tvToOM = appCompatTextView6;
    }

    @NonNull
    public static FragmentAlertDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAlertDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // The null parent and false attach mean the returned root has no parent and no
        // parent-derived layout params; obj may be null.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_alert_detail, null, false, obj);
    }
}
