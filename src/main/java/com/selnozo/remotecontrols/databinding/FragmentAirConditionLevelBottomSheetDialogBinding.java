/*
 * Gives typed fields for the views of the air-conditioning level bottom sheet layout, so callers
 * reach them without findViewById. inflate builds the layout and hands its root to bind. bind
 * looks up six child views by ID and creates the binding only if all of them are found. getRoot
 * returns the outer LinearLayout.
 */
package com.selnozo.remotecontrols.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.SeekBarWithHint;
import com.selnozo.remotecontrols.R;

public final class FragmentAirConditionLevelBottomSheetDialogBinding implements ViewBinding {
  /**
   * This is the outer view of the layout. bind casts the given root to LinearLayout, so a root of
   * another type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final SeekBarWithHint driverTempSeekBar;

  @NonNull
  public final FrameLayout flHint;

  @NonNull
  public final LinearLayout llTwoButton;

  @NonNull
  public final TextView tvHint;

  private FragmentAirConditionLevelBottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnSave,
      @NonNull SeekBarWithHint driverTempSeekBar, @NonNull FrameLayout flHint,
      @NonNull LinearLayout llTwoButton, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.driverTempSeekBar = driverTempSeekBar;
    this.flHint = flHint;
    this.llTwoButton = llTwoButton;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAirConditionLevelBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params are not resolved against any
    // container, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAirConditionLevelBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards. This way bind always
    // receives the layout root, not the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_air_condition_level_bottom_sheet_dialog, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAirConditionLevelBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // The labelled block lets any failed lookup jump past the constructor to the error path while
    // id still holds the failing ID. For example, if btnSave is absent, btnCancel is found, then
    // id becomes R.id.btnSave, and the block exits with that value.
    missingId: {
      id = R.id.btnCancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.driverTempSeekBar;
      SeekBarWithHint driverTempSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (driverTempSeekBar == null) {
        break missingId;
      }

      id = R.id.flHint;
      FrameLayout flHint = ViewBindings.findChildViewById(rootView, id);
      if (flHint == null) {
        break missingId;
      }

      id = R.id.llTwoButton;
      LinearLayout llTwoButton = ViewBindings.findChildViewById(rootView, id);
      if (llTwoButton == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new FragmentAirConditionLevelBottomSheetDialogBinding((LinearLayout) rootView,
          btnCancel, btnSave, driverTempSeekBar, flHint, llTwoButton, tvHint);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message, and
    // throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
