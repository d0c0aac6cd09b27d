/*
 * Wraps the fragment_select_country_bottom_sheet layout, exposing its FrameLayout root and the
 * single RecyclerView inside it. inflate loads the layout and hands the root to bind, which looks
 * up the RecyclerView by id and throws if it is absent.
 */
package com.selnozo.companion.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.authentication.R;

public final class FragmentSelectCountryBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rcvCountry;

  private FragmentSelectCountryBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rcvCountry) {
    this.rootView = rootView;
    this.rcvCountry = rcvCountry;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectCountryBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectCountryBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout root. The optional addView below
    // attaches it only when the caller asks.
    View root = inflater.inflate(R.layout.fragment_select_country_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectCountryBottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required view when it is missing.
    int id;
    // With only one lookup in this block, reaching the code after it always means rcv_country was
    // not found under the root.
    missingId: {
      id = R.id.rcv_country;
      RecyclerView rcvCountry = ViewBindings.findChildViewById(rootView, id);
      if (rcvCountry == null) {
        break missingId;
      }

      // rootView must itself be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentSelectCountryBottomSheetBinding((FrameLayout) rootView, rcvCountry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of rcv_country, taken from the root's Resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
