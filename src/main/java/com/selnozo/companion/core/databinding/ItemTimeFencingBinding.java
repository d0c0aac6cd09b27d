/*
 * Declares the data-binding base for a time-fencing item whose exposed view is a
 * CustomItemTimeFencingView, with an ItemTimeFencing variable that the subclass stores in
 * mTimeFencing through setTimeFencing.
 */
package com.selnozo.companion.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selnozo.companion.core.base.ui.model.ItemTimeFencing;
import com.selnozo.companion.core.base.ui.widget.CustomItemTimeFencingView;

@SuppressWarnings("all")
public abstract class ItemTimeFencingBinding extends ViewDataBinding {
    /**
     * Protected so the subclass can write it; it stays null until set.
     */
    protected ItemTimeFencing mTimeFencing;

    @NonNull
    public final CustomItemTimeFencingView fencingView;

    protected ItemTimeFencingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomItemTimeFencingView fencingView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fencingView = fencingView;
    }

    public abstract void setTimeFencing(@Nullable ItemTimeFencing timeFencing);
}
