package com.selnozo.companion.services.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for a row of the roadside request detail: a title and up to two lines.
 */
public abstract class ItemRsaDetailGlBinding extends ViewDataBinding {
  public final TextView tvDesc1;

  public final TextView tvDesc2;

  public final TextView tvTitle;

  protected ItemRsaDetailGlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDesc1, TextView tvDesc2, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvTitle = tvTitle;
  }
}
