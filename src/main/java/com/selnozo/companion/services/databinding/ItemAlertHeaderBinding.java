/*
 * Abstract data-binding holder for an alert section header. It exposes the root ConstraintLayout,
 * a separator image and the title text, plus a header variable. Subclasses implement setHeader to
 * store the model and schedule a refresh of the views.
 */
package com.selnozo.companion.services.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selnozo.companion.core.base.ui.model.ItemHeader;

public abstract class ItemAlertHeaderBinding extends ViewDataBinding {
  /**
   * The model read when bindings execute. setHeader is how callers change it.
   */
  protected ItemHeader header;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView separator;

  @NonNull
  public final AppCompatTextView tvTitle;

  protected ItemAlertHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, ImageView separator, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.separator = separator;
    this.tvTitle = tvTitle;
  }

  public abstract void setHeader(@Nullable ItemHeader header);
}
