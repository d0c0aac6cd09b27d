/*
 * Declares the data-binding holder for an RFID card layout: five typed view fields and a model
 * slot that a subclass fills through setModel. The constructor passes the binding component, root
 * and local field count up to ViewDataBinding and stores the views. The class is abstract, so the
 * binding logic comes from a concrete subclass.
 */
package com.selnozo.companion.global.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.selnozo.companion.globalkit.model.GLRfidCardModel;

public abstract class RfidCardGlLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cardNumberText;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppCompatTextView numberText;

  @NonNull
  public final AppCompatTextView statusText;

  protected GLRfidCardModel mModel;

  protected RfidCardGlLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView statusText, RelativeLayout container, AppCompatTextView numberText,
      AppCompatTextView cardNumberText, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardNumberText = cardNumberText;
    this.container = container;
    this.icon = icon;
    this.numberText = numberText;
    this.statusText = statusText;
  }

  public abstract void setModel(@Nullable GLRfidCardModel model);
}
