/*
 * Declares the view fields and the GLRoutine variable for a data-binding routine row: an arrow
 * icon, a separator, and title, active-state and description text views in a ConstraintLayout.
 * ItemGlRoutineBindingImpl fills the fields and implements setRoutine, whose value it shows in the
 * title and description.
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

import com.selnozo.companion.settingskit.data.model.GLRoutine;

public abstract class ItemGlRoutineBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icArrowRight;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView separateView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvRoutineActive;

  @NonNull
  public final TextView tvDescription;

  /**
   * Holds the routine last passed to setRoutine; starts null.
   */
  protected GLRoutine mRoutine;

  protected ItemGlRoutineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icArrowRight, ConstraintLayout rootLayout, ImageView separateView,
      TextView tvTitle, TextView tvRoutineActive, TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icArrowRight = icArrowRight;
    this.rootLayout = rootLayout;
    this.separateView = separateView;
    this.tvTitle = tvTitle;
    this.tvRoutineActive = tvRoutineActive;
    this.tvDescription = tvDescription;
  }

  /**
   * Reached either directly or through setVariable with BR.routine.
   */
  public abstract void setRoutine(@Nullable GLRoutine routine);
}
