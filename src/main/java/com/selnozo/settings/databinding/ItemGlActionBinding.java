/*
 * Declares the view fields and the GLAction variable for a data-binding row with a
 * ConstraintLayout root, start and trailing icons, title and description text views and a
 * separator. ItemGlActionBindingImpl fills the fields and implements setAction, which stores into
 * mAction.
 */
package com.selnozo.settings.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selnozo.companion.settingskit.data.model.GLAction;

public abstract class ItemGlActionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icClearRight;

  @NonNull
  public final ImageView icStart;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView separateView;

  @NonNull
  public final TextView tvActionDes;

  @NonNull
  public final TextView tvActionTitle;

  /**
   * Starts null; the subclass setter writes it.
   */
  protected GLAction mAction;

  protected ItemGlActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icClearRight, ImageView icStart, ConstraintLayout rootLayout,
      ImageView separateView, TextView tvActionDes, TextView tvActionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icClearRight = icClearRight;
    this.icStart = icStart;
    this.rootLayout = rootLayout;
    this.separateView = separateView;
    this.tvActionDes = tvActionDes;
    this.tvActionTitle = tvActionTitle;
  }

  /**
   * Reached either directly or through setVariable with BR.action.
   */
  public abstract void setAction(@Nullable GLAction action);
}
