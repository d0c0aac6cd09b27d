/*
 * Abstract data-binding base for a car status row. It keeps final references to the
 * ConstraintLayout root, the selection image and the item name text, and passes the binding
 * component, root view and local field count up to ViewDataBinding. Subclasses find the views and
 * supply them.
 */
package com.selnozo.companion.services.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCarStatusBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final AppCompatTextView tvItemName;

  protected ItemCarStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView ivSelected, AppCompatTextView tvItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ivSelected = ivSelected;
    this.tvItemName = tvItemName;
  }
}
