/*
 * Binds the fan speed bottom sheet layout: a LinearLayout root holding a LoadingSeekBar and a
 * two-button row of cancel and save text views. inflate delegates to bind, which finds the four
 * required children in order and throws naming the first one that is absent. Otherwise it builds a
 * binding whose fields never change.
 */
package com.selnozo.remotecontrols.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.main.ui.widget.LoadingSeekBar;
import com.selnozo.remotecontrols.R;

public final class FragmentFanSpeedBottomSheetDialogBinding implements ViewBinding {
  /**
   * Root is a LinearLayout here, not a ConstraintLayout. bind casts to it, so the layout's
   * top-level element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final LoadingSeekBar indSeekBar;

  @NonNull
  public final LinearLayout llTwoButton;

  private FragmentFanSpeedBottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnSave,
      @NonNull LoadingSeekBar indSeekBar, @NonNull LinearLayout llTwoButton) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.indSeekBar = indSeekBar;
    this.llTwoButton = llTwoButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFanSpeedBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFanSpeedBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the sheet's own root, which bind needs. parent
    // still supplies layout params, and the manual addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_fan_speed_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFanSpeedBottomSheetDialogBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.indSeekBar;
      LoadingSeekBar indSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (indSeekBar == null) {
        break missingId;
      }

      id = R.id.llTwoButton;
      LinearLayout llTwoButton = ViewBindings.findChildViewById(rootView, id);
      if (llTwoButton == null) {
        break missingId;
      }

      return new FragmentFanSpeedBottomSheetDialogBinding((LinearLayout) rootView, btnCancel,
          btnSave, indSeekBar, llTwoButton);
    }
    // If btnCancel is missing, id is still R.id.btnCancel and the message names it; btnSave and
    // the later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
