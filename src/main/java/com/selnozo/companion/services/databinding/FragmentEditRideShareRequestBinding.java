/*
 * Binds the layout for editing a ride-share request, with a relative root, name, phone,
 * passenger-count and origin input items, a destination row and a save button. Either inflate
 * overload ends in bind, which resolves the seven children by id in a fixed order and builds the
 * binding only when all are found. The first absent view ends binding with a NullPointerException
 * naming its id, so every public field of a returned binding is non-null.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.CustomEditTextItem;
import com.selnozo.companion.services.R;

public final class FragmentEditRideShareRequestBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final AppCompatTextView btnSave;

  public final CustomEditTextItem inputFrom;

  /**
   * Typed as an AppCompatTextView, unlike the other input fields, which are CustomEditTextItem, so
   * callers must treat it as a plain text view.
   */
  public final AppCompatTextView inputLocationTo;

  public final CustomEditTextItem inputName;

  public final CustomEditTextItem inputPassengers;

  public final CustomEditTextItem inputPhone;

  /**
   * A separate LinearLayout that contains or accompanies inputLocationTo; the two are bound as
   * distinct views.
   */
  public final LinearLayout viewLocationTo;

  private FragmentEditRideShareRequestBinding(RelativeLayout rootView,
      AppCompatTextView btnSave, CustomEditTextItem inputFrom,
      AppCompatTextView inputLocationTo, CustomEditTextItem inputName,
      CustomEditTextItem inputPassengers, CustomEditTextItem inputPhone,
      LinearLayout viewLocationTo) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.inputFrom = inputFrom;
    this.inputLocationTo = inputLocationTo;
    this.inputName = inputName;
    this.inputPassengers = inputPassengers;
    this.inputPhone = inputPhone;
    this.viewLocationTo = viewLocationTo;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentEditRideShareRequestBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentEditRideShareRequestBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root is returned and the parent only supplies layout
    // params. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_edit_ride_share_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentEditRideShareRequestBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    // A failed lookup exits this labeled block with id still holding the missing view. Only the
    // first missing view is reported: if inputName and inputPhone are both absent, the message
    // names inputName.
    missingId: {
      id = R.id.btnSave;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.inputFrom;
      CustomEditTextItem inputFrom = ViewBindings.findChildViewById(rootView, id);
      if (inputFrom == null) {
        break missingId;
      }

      id = R.id.inputLocationTo;
      AppCompatTextView inputLocationTo = ViewBindings.findChildViewById(rootView, id);
      if (inputLocationTo == null) {
        break missingId;
      }

      id = R.id.inputName;
      CustomEditTextItem inputName = ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.inputPassengers;
      CustomEditTextItem inputPassengers = ViewBindings.findChildViewById(rootView, id);
      if (inputPassengers == null) {
        break missingId;
      }

      id = R.id.inputPhone;
      CustomEditTextItem inputPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputPhone == null) {
        break missingId;
      }

      id = R.id.viewLocationTo;
      LinearLayout viewLocationTo = ViewBindings.findChildViewById(rootView, id);
      if (viewLocationTo == null) {
        break missingId;
      }

      // Casting after all lookups means a root that is not a RelativeLayout fails here with
      // ClassCastException.
      return new FragmentEditRideShareRequestBinding((RelativeLayout) rootView, btnSave, inputFrom,
          inputLocationTo, inputName, inputPassengers, inputPhone, viewLocationTo);
    }
    // getResourceName turns the missing numeric id into a readable resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
