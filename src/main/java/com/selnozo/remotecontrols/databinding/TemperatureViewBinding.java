/*
 * Binds the views of the temperature_view layout: a LinearLayoutCompat root with two ImageButtons
 * and a horizontal BaseRecyclerView. inflate builds the view tree and passes it to bind. bind
 * resolves each child by id and throws a NullPointerException that names the first id it cannot
 * find.
 */
package com.selnozo.remotecontrols.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.remotecontrols.R;

public final class TemperatureViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Refers to the same object as the root view, because bind takes it from the root rather than
   * looking up a child.
   */
  @NonNull
  public final LinearLayoutCompat contentView;

  @NonNull
  public final ImageButton ivLeft;

  @NonNull
  public final ImageButton ivRight;

  @NonNull
  public final BaseRecyclerView rcvPickerHorizontal;

  private TemperatureViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat contentView, @NonNull ImageButton ivLeft,
      @NonNull ImageButton ivRight, @NonNull BaseRecyclerView rcvPickerHorizontal) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.rcvPickerHorizontal = rcvPickerHorizontal;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TemperatureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only provides layout params here; the view is attached only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.temperature_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemperatureViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // contentView needs no id lookup, so this cast runs first and throws ClassCastException
      // before any missing-id check if the root has another type.
      LinearLayoutCompat contentView = (LinearLayoutCompat) rootView;
      // Lookups run in the order ivLeft, ivRight, rcvPickerHorizontal, which decides the id that
      // is reported; with only rcvPickerHorizontal absent, id ends as R.id.rcvPickerHorizontal.
      id = R.id.ivLeft;
      ImageButton ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageButton ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.rcvPickerHorizontal;
      BaseRecyclerView rcvPickerHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (rcvPickerHorizontal == null) {
        break missingId;
      }

      return new TemperatureViewBinding((LinearLayoutCompat) rootView, contentView, ivLeft, ivRight,
          rcvPickerHorizontal);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
