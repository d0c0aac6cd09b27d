/*
 * Holds references to the eight identified views of fragment_fota_term_and_conditions, including a
 * WebViewScroll and a check box, and inflates that layout through the data-binding library. A
 * subclass created by the library finds these views and passes them through the protected
 * constructor, which stores each in a public final field.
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

public abstract class FragmentFotaTermAndConditionsBinding extends ViewDataBinding {

    public final AppCompatTextView btnNext;
    public final CardView cardViewGuide;
    public final AppCompatCheckBox checkbox;
    public final AppCompatTextView tvError;
    public final AppCompatTextView tvNeedRead;
    public final AppCompatTextView tvTitle;
    public final RelativeLayout viewContent;
    public final WebViewScroll webView;

    /**
     * Arguments are matched by position, and four of the views are AppCompatTextView, so swapping
     * two of them in a subclass still compiles but fills the wrong fields.
     */
    protected FragmentFotaTermAndConditionsBinding(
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

    public static FragmentFotaTermAndConditionsBinding inflate(LayoutInflater inflater) {
        // Delegates with DataBindingUtil's default component, which stays null unless the app has
        // set one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFotaTermAndConditionsBinding inflate(LayoutInflater inflater,
                                                               Object component) {
        // Inflates without a parent and without attaching, so the caller places getRoot() into a
        // container itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fota_term_and_conditions, null, false, component);
    }
}
