/*
 * Declares the view fields and the Action variable for a data-binding row with a ConstraintLayout
 * root, start and trailing icons, two text views and a separator. ItemActionBindingImpl supplies
 * the views and implements setAction. mAction holds the last value set.
 */
package com.selnozo.settings.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selnozo.companion.settingskit.data.model.Action;

public abstract class ItemActionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icClearRight;

  @NonNull
  public final ImageView icStart;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView separateView;

  @NonNull
  public final AppCompatTextView tvActionDes;

  @NonNull
  public final AppCompatTextView tvActionTitle;

  /**
   * Protected so the subclass's setAction can store into it; it starts null.
   */
  protected Action mAction;

  protected ItemActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icClearRight, ImageView icStart, ConstraintLayout rootLayout,
      ImageView separateView, AppCompatTextView tvActionDes, AppCompatTextView tvActionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icClearRight = icClearRight;
    this.icStart = icStart;
    this.rootLayout = rootLayout;
    this.separateView = separateView;
    this.tvActionDes = tvActionDes;
    this.tvActionTitle = tvActionTitle;
  }

  /**
   * Reached either directly or through setVariable with the BR.action id.
   */
  public abstract void setAction(@Nullable Action action);
}
