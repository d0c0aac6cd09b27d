/*
 * Declares the views of a routine row and the Routine variable its layout reads. The subclass
 * constructor passes the six views in; setRoutine is left abstract so the subclass can record the
 * change and request a rebind that copies the routine's name and description into two of the text
 * views. mRoutine is protected so the subclass can read it during that rebind.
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

import com.selnozo.companion.settingskit.data.model.Routine;

public abstract class ItemRoutineBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icArrowRight;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView icRoutineActive;

  @NonNull
  public final TextView tvRoutineName;

  @NonNull
  public final TextView tvRoutineActive;

  @NonNull
  public final TextView tvRoutineDescription;

  protected Routine mRoutine;

  protected ItemRoutineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icArrowRight, ConstraintLayout rootLayout, ImageView icRoutineActive,
      TextView tvRoutineName, TextView tvRoutineActive, TextView tvRoutineDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icArrowRight = icArrowRight;
    this.rootLayout = rootLayout;
    this.icRoutineActive = icRoutineActive;
    this.tvRoutineName = tvRoutineName;
    this.tvRoutineActive = tvRoutineActive;
    this.tvRoutineDescription = tvRoutineDescription;
  }

  /**
   * Null is allowed; the bound text views then receive null text.
   */
  public abstract void setRoutine(@Nullable Routine routine);
}
