/*
 * Declares the views of the choose-state item for the data-binding framework. The constructor
 * hands the binding component, root and local field count to ViewDataBinding and stores the radio
 * button and title text, leaving the binding logic to a subclass.
 */
package com.selnozo.companion.global.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemChooseStateBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatRadioButton selectionButton;

    @NonNull
    public final AppCompatTextView titleText;

    protected ItemChooseStateBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            AppCompatRadioButton selectionButton,
            AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectionButton = selectionButton;
        this.titleText = titleText;
    }
}
