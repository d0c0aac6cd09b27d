/*
 * Declares the data-binding base for a time-selection item with a time text and start and end
 * image views. It declares no variables, and the subclass supplies the three views in constructor
 * order.
 */
package com.selnozo.companion.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("all")
public abstract class ItemTimeSelectBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTime;

    @NonNull
    public final ImageView ivStart;

    @NonNull
    public final ImageView ivEnd;

    protected ItemTimeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvTime, ImageView ivStart, ImageView ivEnd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTime = tvTime;
        this.ivStart = ivStart;
        this.ivEnd = ivEnd;
    }
}
