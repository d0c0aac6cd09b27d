/*
 * Holds typed references to the city and district text views and three LinearLayout containers of
 * the address-choosing layout. inflate adds that layout into a supplied parent and then binds the
 * parent, so the parent becomes the binding's root. bind can also be called directly on a view
 * that already holds those children. Both routes end in the same ordered lookup, which throws
 * naming the first id it cannot find.
 */
package com.selnozo.companion.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.map.R;

public final class ViewChooseAddressBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDistrict;

  @NonNull
  public final LinearLayout viewChooseDistrict;

  @NonNull
  public final LinearLayout viewCity;

  @NonNull
  public final LinearLayout viewDistrict;

  private ViewChooseAddressBinding(@NonNull View rootView, @NonNull TextView tvCity,
      @NonNull TextView tvDistrict, @NonNull LinearLayout viewChooseDistrict,
      @NonNull LinearLayout viewCity, @NonNull LinearLayout viewDistrict) {
    this.rootView = rootView;
    this.tvCity = tvCity;
    this.tvDistrict = tvDistrict;
    this.viewChooseDistrict = viewChooseDistrict;
    this.viewCity = viewCity;
    this.viewDistrict = viewDistrict;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChooseAddressBinding bind(@NonNull View rootView) {
    // Each lookup sets id before testing its result, so a break leaves id on the missing view. For
    // example, with tv_city present but tv_district absent, the message names tv_district and the
    // later ids are never checked.
    int id;
    missingId: {
      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_district;
      TextView tvDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tvDistrict == null) {
        break missingId;
      }

      id = R.id.view_choose_district;
      LinearLayout viewChooseDistrict = ViewBindings.findChildViewById(rootView, id);
      if (viewChooseDistrict == null) {
        break missingId;
      }

      id = R.id.view_city;
      LinearLayout viewCity = ViewBindings.findChildViewById(rootView, id);
      if (viewCity == null) {
        break missingId;
      }

      id = R.id.view_district;
      LinearLayout viewDistrict = ViewBindings.findChildViewById(rootView, id);
      if (viewDistrict == null) {
        break missingId;
      }

      return new ViewChooseAddressBinding(rootView, tvCity, tvDistrict, viewChooseDistrict, viewCity,
          viewDistrict);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws a NullPointerException with message "parent" before inflating, so nothing is added
    // when no parent is given.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why bind receives
    // parent rather than the inflate result.
    inflater.inflate(R.layout.view_choose_address, parent);
    return bind(parent);
  }
}
