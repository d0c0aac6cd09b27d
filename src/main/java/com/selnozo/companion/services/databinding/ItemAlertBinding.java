/*
 * Abstract data-binding holder for an alert list item. It exposes as public fields the start and
 * end icons, a separator, three text views, a content container and the ConstraintLayout root. It
 * has no variables and no bind or inflate helpers of its own; a subclass maps the layout and
 * passes the views in through the constructor.
 */
package com.selnozo.companion.services.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAlertBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icEnd;

  @NonNull
  public final ImageView icStart;

  /**
   * Public handle to the layout's top-level ConstraintLayout. It is passed in separately from the
   * plain View root that the superclass keeps.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView separator;

  @NonNull
  public final AppCompatTextView tvItemBooked;

  @NonNull
  public final AppCompatTextView tvItemTime;

  @NonNull
  public final AppCompatTextView tvItemTitle;

  @NonNull
  public final LinearLayout viewContent;

  protected ItemAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icEnd, ImageView icStart, ConstraintLayout root, ImageView separator,
      AppCompatTextView tvItemBooked, AppCompatTextView tvItemTime, AppCompatTextView tvItemTitle,
      LinearLayout viewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icEnd = icEnd;
    this.icStart = icStart;
    this.root = root;
    this.separator = separator;
    this.tvItemBooked = tvItemBooked;
    this.tvItemTime = tvItemTime;
    this.tvItemTitle = tvItemTitle;
    this.viewContent = viewContent;
  }
}
