/*
 * Abstract base for a referral row layout that holds final references to its nine views and the
 * item model. The implementation subclass calls the constructor with views it has already found in
 * the inflated tree. Subclasses define setItem, and getItem reads the protected field they store
 * into.
 */
package com.selnozo.companion.core.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selnozo.companion.core.base.ui.model.ItemCustom;

public abstract class ItemCustomReferralBinding extends ViewDataBinding {
    /**
     * Written by subclasses in setItem and read back by getItem; it is null until the first
     * setItem.
     */
    @Bindable
    protected ItemCustom mCustomItem;

    @NonNull
    public final ImageButton infoButton;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final ConstraintLayout rootItemView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView separateInItemFullView;
    @NonNull
    public final ImageView separateInItemView;
    @NonNull
    public final AppCompatTextView tvItemTitle;
    @NonNull
    public final AppCompatTextView tvPoint;
    @NonNull
    public final ConstraintLayout viewContent;

    /**
     * Each view argument is stored in a public final field, so views cannot be swapped after
     * construction; the local field count goes straight to the base class.
     */
    protected ItemCustomReferralBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton infoButton
        , ImageView ivLogo
        , ConstraintLayout rootItemView
        , ConstraintLayout rootLayout
        , ImageView separateInItemFullView
        , ImageView separateInItemView
        , AppCompatTextView tvItemTitle
        , AppCompatTextView tvPoint
        , ConstraintLayout viewContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoButton = infoButton;
        this.ivLogo = ivLogo;
        this.rootItemView = rootItemView;
        this.rootLayout = rootLayout;
        this.separateInItemFullView = separateInItemFullView;
        this.separateInItemView = separateInItemView;
        this.tvItemTitle = tvItemTitle;
        this.tvPoint = tvPoint;
        this.viewContent = viewContent;
    }

    /**
     * Abstract, so each implementation decides what setting the item does beyond storing it.
     */
    public abstract void setItem(@Nullable ItemCustom Item);

    @Nullable
    public ItemCustom getItem() {
        return mCustomItem;
    }
}
