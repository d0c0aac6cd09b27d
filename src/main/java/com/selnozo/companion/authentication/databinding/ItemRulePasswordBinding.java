/*
 * Declares the two typed view fields, a text view and an image view, that a ViewDataBinding
 * subclass fills for this layout. The constructor sets them once from views the subclass has
 * already resolved.
 */
package com.selnozo.companion.authentication.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRulePasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView ruleTitle;

  @NonNull
  public final ImageView tickIcon;

  /**
   * Passes the binding component, the root view and the count of observed fields to
   * ViewDataBinding, then stores the two child views.
   */
  protected ItemRulePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView ruleTitle, ImageView tickIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ruleTitle = ruleTitle;
    this.tickIcon = tickIcon;
  }
}
