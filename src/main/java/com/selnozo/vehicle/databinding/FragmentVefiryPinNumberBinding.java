/*
 * Binds the fragment_vefiry_pin_number layout. That layout is a keypad of ten digit keys plus a
 * clear key, a cancel text button, a list view and an error text. inflate builds the layout and
 * passes the root to bind. bind finds all fourteen children by ID and builds the binding only when
 * every one is present; otherwise it throws naming the first absent ID. Callers can use every
 * field without null checks.
 */
package com.selnozo.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.vehicle.R;

public final class FragmentVefiryPinNumberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The digit keys are FrameLayout containers, not text views. Listeners and state therefore apply
   * to the frame, not to any label inside it.
   */
  @NonNull
  public final FrameLayout btn0;

  @NonNull
  public final FrameLayout btn1;

  @NonNull
  public final FrameLayout btn2;

  @NonNull
  public final FrameLayout btn3;

  @NonNull
  public final FrameLayout btn4;

  @NonNull
  public final FrameLayout btn5;

  @NonNull
  public final FrameLayout btn6;

  @NonNull
  public final FrameLayout btn7;

  @NonNull
  public final FrameLayout btn8;

  @NonNull
  public final FrameLayout btn9;

  @NonNull
  public final AppCompatTextView btnCancel;

  /**
   * btnClear is a FrameLayout like the digit keys, while btnCancel is a text view. Code handling
   * the two must use the matching types.
   */
  @NonNull
  public final FrameLayout btnClear;

  @NonNull
  public final BaseRecyclerView rcvListPinPoint;

  @NonNull
  public final AppCompatTextView tvErrorMessage;

  /**
   * The constructor only stores its arguments. Callers must keep this exact parameter order of
   * root, btn0 through btn9, btnCancel, btnClear, rcvListPinPoint and tvErrorMessage, and bind
   * does.
   */
  private FragmentVefiryPinNumberBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout btn0,
      @NonNull FrameLayout btn1, @NonNull FrameLayout btn2, @NonNull FrameLayout btn3,
      @NonNull FrameLayout btn4, @NonNull FrameLayout btn5, @NonNull FrameLayout btn6,
      @NonNull FrameLayout btn7, @NonNull FrameLayout btn8, @NonNull FrameLayout btn9,
      @NonNull AppCompatTextView btnCancel, @NonNull FrameLayout btnClear,
      @NonNull BaseRecyclerView rcvListPinPoint, @NonNull AppCompatTextView tvErrorMessage) {
    this.rootView = rootView;
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.btn8 = btn8;
    this.btn9 = btn9;
    this.btnCancel = btnCancel;
    this.btnClear = btnClear;
    this.rcvListPinPoint = rcvListPinPoint;
    this.tvErrorMessage = tvErrorMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVefiryPinNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, and the root is added to parent by hand. attachToParent as
   * true requires a non-null parent.
   */
  @NonNull
  public static FragmentVefiryPinNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_vefiry_pin_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVefiryPinNumberBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    // The order of the checks sets which ID the error names. If btn3 and btn7 are both missing,
    // the message reports btn3, because the lookup stops at the first gap.
    missingId: {
      id = R.id.btn0;
      FrameLayout btn0 = ViewBindings.findChildViewById(rootView, id);
      if (btn0 == null) {
        break missingId;
      }

      id = R.id.btn1;
      FrameLayout btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      FrameLayout btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      FrameLayout btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn4;
      FrameLayout btn4 = ViewBindings.findChildViewById(rootView, id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.btn5;
      FrameLayout btn5 = ViewBindings.findChildViewById(rootView, id);
      if (btn5 == null) {
        break missingId;
      }

      id = R.id.btn6;
      FrameLayout btn6 = ViewBindings.findChildViewById(rootView, id);
      if (btn6 == null) {
        break missingId;
      }

      id = R.id.btn7;
      FrameLayout btn7 = ViewBindings.findChildViewById(rootView, id);
      if (btn7 == null) {
        break missingId;
      }

      id = R.id.btn8;
      FrameLayout btn8 = ViewBindings.findChildViewById(rootView, id);
      if (btn8 == null) {
        break missingId;
      }

      id = R.id.btn9;
      FrameLayout btn9 = ViewBindings.findChildViewById(rootView, id);
      if (btn9 == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnClear;
      FrameLayout btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.rcvListPinPoint;
      BaseRecyclerView rcvListPinPoint = ViewBindings.findChildViewById(rootView, id);
      if (rcvListPinPoint == null) {
        break missingId;
      }

      id = R.id.tvErrorMessage;
      AppCompatTextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a RelativeLayout throws
      // ClassCastException after all fourteen lookups have passed.
      return new FragmentVefiryPinNumberBinding((RelativeLayout) rootView, btn0, btn1, btn2, btn3,
          btn4, btn5, btn6, btn7, btn8, btn9, btnCancel, btnClear, rcvListPinPoint, tvErrorMessage);
    }
    // The id variable still holds the ID of the failed lookup. getResourceName turns it into a
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
