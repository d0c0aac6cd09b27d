/*
 * Binds the TempPicker bottom sheet layout to typed fields: a LinearLayout root with a
 * NumberPicker, a LinearLayout row and cancel and save buttons. inflate creates the tree from the
 * layout resource. bind requires all four children and fails on the first one that is absent.
 */
package com.selnozo.companion.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.R;

public final class FragmentTempPickerBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnSave;

  /**
   * llTwoButton is a LinearLayout child separate from the root, so bind looks it up by id instead
   * of reusing the root.
   */
  @NonNull
  public final LinearLayout llTwoButton;

  @NonNull
  public final NumberPicker numberPicker;

  private FragmentTempPickerBottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnSave,
      @NonNull LinearLayout llTwoButton, @NonNull NumberPicker numberPicker) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.llTwoButton = llTwoButton;
    this.numberPicker = numberPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTempPickerBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTempPickerBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false, then calls addView, so the parent shapes the layout params while the
    // inflated view stays the binding root. A null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_temp_picker_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTempPickerBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      // Ids are looked up in the order btnCancel, btnSave, llTwoButton, number_picker. If only
      // number_picker is missing, id holds R.id.number_picker when the block is left, and that
      // name goes into the message.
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

      id = R.id.llTwoButton;
      LinearLayout llTwoButton = ViewBindings.findChildViewById(rootView, id);
      if (llTwoButton == null) {
        break missingId;
      }

      id = R.id.number_picker;
      NumberPicker numberPicker = ViewBindings.findChildViewById(rootView, id);
      if (numberPicker == null) {
        break missingId;
      }

      // All four children were found, so the constructor gets non-null views. The root cast still
      // needs a LinearLayout root.
      return new FragmentTempPickerBottomSheetDialogBinding((LinearLayout) rootView, btnCancel,
          btnSave, llTwoButton, numberPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
