/*
 * Holds typed references to three views of a row layout, an arrow icon, a separator image and a
 * title text, so callers reach them without lookups; the subclass constructor finds and passes
 * them in, and no data variable is declared, so any content is set on these fields directly.
 */
package com.selnozo.settings.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRoutineAddNewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icArrowRight;

  @NonNull
  public final ImageView separateView;

  @NonNull
  public final TextView tvActionTitle;

  protected ItemRoutineAddNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icArrowRight, ImageView separateView, TextView tvActionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icArrowRight = icArrowRight;
    this.separateView = separateView;
    this.tvActionTitle = tvActionTitle;
  }
}
