/*
 * Holds typed references to an item layout's two text views and its bottom image view on top of a
 * data binding. A subclass finds the views and passes them to the constructor. The constructor
 * sets up the base binding with the root view and the local field count, then stores the views in
 * final fields.
 */
package com.selnozo.vehicle.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPinPointBinding extends ViewDataBinding {
    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView valuePointText;

    @NonNull
    public final ImageView bottomLine;

    protected ItemPinPointBinding(Object _bindingComponent, View _root,
                                  int _localFieldCount,
                                  TextView valueText,
                                  TextView valuePointText,
                                  ImageView bottomLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.valueText = valueText;
        this.valuePointText = valuePointText;
        this.bottomLine = bottomLine;
    }
}
