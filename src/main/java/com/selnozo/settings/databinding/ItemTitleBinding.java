/*
 * Holds the HeaderView that makes up the layout, passed in by the subclass constructor; no data
 * variable is declared, so the header is configured by callers directly.
 */
package com.selnozo.settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selnozo.companion.core.utils.HeaderView;

public abstract class ItemTitleBinding extends ViewDataBinding {
  @NonNull
  public final HeaderView header;

  protected ItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderView header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
  }
}
