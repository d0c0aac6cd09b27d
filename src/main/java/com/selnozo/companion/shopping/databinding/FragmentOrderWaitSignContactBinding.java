/*
 * Gives typed access to the fourteen child views of the fragment_order_wait_sign_contact layout,
 * whose root is a NestedScrollView. They include two text fields, three CustomEditTextItem inputs,
 * three CustomItemView rows, three RightRadioButton options, a CardView and two ExpandableLayout
 * sections. inflate builds the tree and passes it to bind, which finds each child by id in
 * declaration order and calls the private constructor only when all are present. Otherwise it
 * throws with the name of the first missing id, so a returned binding never has a null field.
 */
package com.selnozo.companion.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.CustomEditTextItem;
import com.selnozo.companion.core.base.ui.widget.CustomItemView;
import com.selnozo.companion.shopping.R;
import com.selnozo.companion.shopping.trackorder.utils.ui.RightRadioButton;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class FragmentOrderWaitSignContactBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView root;

  @NonNull
  public final AppCompatTextView fieldCity;

  @NonNull
  public final AppCompatTextView fieldDistrict;

  @NonNull
  public final CustomEditTextItem inputAddress;

  @NonNull
  public final CustomEditTextItem inputPhoneNumber;

  @NonNull
  public final CustomEditTextItem inputRecipient;

  @NonNull
  public final CustomItemView itemAddress;

  @NonNull
  public final CustomItemView itemDate;

  @NonNull
  public final CustomItemView itemLocation;

  /**
   * The three RightRadioButton fields are separate views; nothing in this class groups them or
   * enforces that only one is checked.
   */
  @NonNull
  public final RightRadioButton radSignAtMyLocation;

  @NonNull
  public final RightRadioButton radSignAtShowroom;

  @NonNull
  public final RightRadioButton radSignOnline;

  @NonNull
  public final CardView viewESign;

  /**
   * The two ExpandableLayout fields are plain references; any link between them and the radio
   * buttons lives outside this class.
   */
  @NonNull
  public final ExpandableLayout viewExpandSignMyLocation;

  @NonNull
  public final ExpandableLayout viewExpandSignShowroom;

  /**
   * Every argument comes from a successful lookup in bind, which is the only caller, so each final
   * field is assigned once and is non-null.
   */
  private FragmentOrderWaitSignContactBinding(@NonNull NestedScrollView root,
      @NonNull AppCompatTextView fieldCity, @NonNull AppCompatTextView fieldDistrict,
      @NonNull CustomEditTextItem inputAddress, @NonNull CustomEditTextItem inputPhoneNumber,
      @NonNull CustomEditTextItem inputRecipient, @NonNull CustomItemView itemAddress,
      @NonNull CustomItemView itemDate, @NonNull CustomItemView itemLocation,
      @NonNull RightRadioButton radSignAtMyLocation, @NonNull RightRadioButton radSignAtShowroom,
      @NonNull RightRadioButton radSignOnline, @NonNull CardView viewESign,
      @NonNull ExpandableLayout viewExpandSignMyLocation,
      @NonNull ExpandableLayout viewExpandSignShowroom) {
    this.root = root;
    this.fieldCity = fieldCity;
    this.fieldDistrict = fieldDistrict;
    this.inputAddress = inputAddress;
    this.inputPhoneNumber = inputPhoneNumber;
    this.inputRecipient = inputRecipient;
    this.itemAddress = itemAddress;
    this.itemDate = itemDate;
    this.itemLocation = itemLocation;
    this.radSignAtMyLocation = radSignAtMyLocation;
    this.radSignAtShowroom = radSignAtShowroom;
    this.radSignOnline = radSignOnline;
    this.viewESign = viewESign;
    this.viewExpandSignMyLocation = viewExpandSignMyLocation;
    this.viewExpandSignShowroom = viewExpandSignShowroom;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static FragmentOrderWaitSignContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderWaitSignContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to generate layout params; attaching happens on the next line, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_order_wait_sign_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up fourteen ids in order and fails fast; if inputAddress and viewESign are both missing,
   * only inputAddress appears in the error, and viewESign is reported once inputAddress is
   * present.
   */
  @NonNull
  public static FragmentOrderWaitSignContactBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // Any break here skips the constructor call and falls through to the error code with id still
    // holding the failed lookup.
    missingId: {
      id = R.id.fieldCity;
      AppCompatTextView fieldCity = ViewBindings.findChildViewById(rootView, id);
      if (fieldCity == null) {
        break missingId;
      }

      id = R.id.fieldDistrict;
      AppCompatTextView fieldDistrict = ViewBindings.findChildViewById(rootView, id);
      if (fieldDistrict == null) {
        break missingId;
      }

      id = R.id.inputAddress;
      CustomEditTextItem inputAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputAddress == null) {
        break missingId;
      }

      id = R.id.inputPhoneNumber;
      CustomEditTextItem inputPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputPhoneNumber == null) {
        break missingId;
      }

      id = R.id.inputRecipient;
      CustomEditTextItem inputRecipient = ViewBindings.findChildViewById(rootView, id);
      if (inputRecipient == null) {
        break missingId;
      }

      id = R.id.itemAddress;
      CustomItemView itemAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemAddress == null) {
        break missingId;
      }

      id = R.id.itemDate;
      CustomItemView itemDate = ViewBindings.findChildViewById(rootView, id);
      if (itemDate == null) {
        break missingId;
      }

      id = R.id.itemLocation;
      CustomItemView itemLocation = ViewBindings.findChildViewById(rootView, id);
      if (itemLocation == null) {
        break missingId;
      }

      // The radio buttons are resolved in the order they are declared, which also sets which one
      // is named when several are missing.
      id = R.id.radSignAtMyLocation;
      RightRadioButton radSignAtMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (radSignAtMyLocation == null) {
        break missingId;
      }

      id = R.id.radSignAtShowroom;
      RightRadioButton radSignAtShowroom = ViewBindings.findChildViewById(rootView, id);
      if (radSignAtShowroom == null) {
        break missingId;
      }

      id = R.id.radSignOnline;
      RightRadioButton radSignOnline = ViewBindings.findChildViewById(rootView, id);
      if (radSignOnline == null) {
        break missingId;
      }

      id = R.id.viewESign;
      CardView viewESign = ViewBindings.findChildViewById(rootView, id);
      if (viewESign == null) {
        break missingId;
      }

      id = R.id.viewExpandSignMyLocation;
      ExpandableLayout viewExpandSignMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (viewExpandSignMyLocation == null) {
        break missingId;
      }

      id = R.id.viewExpandSignShowroom;
      ExpandableLayout viewExpandSignShowroom = ViewBindings.findChildViewById(rootView, id);
      if (viewExpandSignShowroom == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a NestedScrollView, even after all
      // fourteen children were found.
      return new FragmentOrderWaitSignContactBinding((NestedScrollView) rootView, fieldCity,
          fieldDistrict, inputAddress, inputPhoneNumber, inputRecipient, itemAddress, itemDate,
          itemLocation, radSignAtMyLocation, radSignAtShowroom, radSignOnline, viewESign,
          viewExpandSignMyLocation, viewExpandSignShowroom);
    }
    // getResourceName gives the "package:id/name" form, so the message identifies the view by its
    // layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
