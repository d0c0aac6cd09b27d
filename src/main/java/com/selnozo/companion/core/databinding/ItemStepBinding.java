/*
 * Declares the data-binding base for a step item with an image, a number text, a localized title
 * and two line views, each kept as a final non-null field. It declares no variable setters, so
 * these fields are the only access it gives to the layout.
 */
package com.selnozo.companion.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selnozo.companion.core.base.ui.widget.textview.LocalizeTextView;

@SuppressWarnings("all")
public abstract class ItemStepBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgStep;

    @NonNull
    public final TextView tvNumberStep;

    @NonNull
    public final LocalizeTextView tvStepTitle;

    @NonNull
    public final View viewLineEnd;

    @NonNull
    public final View viewLineStart;

    /**
     * Arguments are assigned in this parameter order. Both line views are plain View, so a caller
     * that swaps them still compiles and silently exchanges start and end.
     */
    protected ItemStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgStep, TextView tvNumberStep, LocalizeTextView tvStepTitle,
            View viewLineEnd, View viewLineStart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgStep = imgStep;
        this.tvNumberStep = tvNumberStep;
        this.tvStepTitle = tvStepTitle;
        this.viewLineEnd = viewLineEnd;
        this.viewLineStart = viewLineStart;
    }
}
