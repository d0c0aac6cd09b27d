/*
 * Declares the views of a discover feature row as public fields of a data binding with no
 * variables: an icon, a value text and a description text. The subclass passes in the views found
 * in the inflated layout.
 */
package com.selnozo.companion.services.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFeatureDiscoverBinding extends ViewDataBinding {
  public final ImageView ivIconDiscover;

  public final AppCompatTextView tvDescription;

  public final AppCompatTextView tvValue;

  protected ItemFeatureDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIconDiscover, AppCompatTextView tvDescription, AppCompatTextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIconDiscover = ivIconDiscover;
    this.tvDescription = tvDescription;
    this.tvValue = tvValue;
  }
}
