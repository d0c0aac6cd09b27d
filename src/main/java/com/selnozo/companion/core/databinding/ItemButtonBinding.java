/*
 * Declares the views of a data-bound button item: a LocalizeTextView action button inside a
 * LinearLayout named root. The subclass supplies both views, and they are fixed in the
 * constructor.
 */
package com.selnozo.companion.core.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.selnozo.companion.core.base.ui.widget.textview.LocalizeTextView;

public abstract class ItemButtonBinding extends ViewDataBinding {
  public final LocalizeTextView btnAction;

  public final LinearLayout root;

  protected ItemButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LocalizeTextView btnAction, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.root = root;
  }
}
