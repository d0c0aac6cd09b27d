/*
 * Holds references to the eight identified views of fragment_fota_term_and_conditions_89,
 * including a WebViewScroll and a check box, and inflates that layout through the data-binding
 * library. A library-created subclass finds the views and passes them through the protected
 * constructor into public final fields.
 */
package com.selnozo.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnozo.companion.core.base.ui.widget.webview.WebViewScroll;
import com.selnozo.settings.R;

public abstract class FragmentFotaTermAndConditions89Binding extends ViewDataBinding {

    public final AppCompatTextView btnNext;
    public final CardView cardViewGuide;
    public final AppCompatCheckBox checkbox;
    public final AppCompatTextView tvError;
    public final AppCompatTextView tvNeedRead;
    public final AppCompatTextView tvTitle;
    public final RelativeLayout viewContent;
    public final WebViewScroll webView;

    /**
     * The views are positional, and four of the eight share the AppCompatTextView type, so a
     * swapped argument in the subclass's super call compiles but fills the wrong field.
     */
    protected FragmentFotaTermAndConditions89Binding(
            Object bindingComponent, View root, int localFieldCount, AppCompatTextView btnNext,
            CardView cardViewGuide, AppCompatCheckBox checkbox, AppCompatTextView tvError,
            AppCompatTextView tvNeedRead, AppCompatTextView tvTitle, RelativeLayout viewContent,
            WebViewScroll webView) {
        super(bindingComponent, root, localFieldCount);
        this.btnNext = btnNext;
        this.cardViewGuide = cardViewGuide;
        this.checkbox = checkbox;
        this.tvError = tvError;
        this.tvNeedRead = tvNeedRead;
        this.tvTitle = tvTitle;
        this.viewContent = viewContent;
        this.webView = webView;
    }

    /**
     * Delegates using DataBindingUtil's default component, which is null unless the app has set
     * one.
     */
    public static FragmentFotaTermAndConditions89Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFotaTermAndConditions89Binding inflate(LayoutInflater inflater,
                                                                 Object component) {
        // A null parent and no attaching, so the caller must add getRoot() to a container itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fota_term_and_conditions_89, null, false, component);
    }
}
