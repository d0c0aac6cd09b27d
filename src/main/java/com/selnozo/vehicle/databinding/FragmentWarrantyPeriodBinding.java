/*
 * Binds the fragment_warranty_period layout, a FrameLayout root holding a RecyclerView and a
 * LinearLayout, to typed fields. inflate builds the tree and passes it to bind, which looks up
 * both children and constructs the binding only when both exist, otherwise throwing
 * NullPointerException with the missing ID's name.
 */
package com.selnozo.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.vehicle.R;

public final class FragmentWarrantyPeriodBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final LinearLayout viewEmpty;

  private FragmentWarrantyPeriodBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvInfo, @NonNull LinearLayout viewEmpty) {
    this.rootView = rootView;
    this.rvInfo = rvInfo;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWarrantyPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWarrantyPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned view is the layout root; the parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_warranty_period, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWarrantyPeriodBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookup order sets which ID is reported: if both children are missing, rv_info is named,
      // since id still holds it at the break.
      id = R.id.rv_info;
      RecyclerView rvInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvInfo == null) {
        break missingId;
      }

      id = R.id.view_empty;
      LinearLayout viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      return new FragmentWarrantyPeriodBinding((FrameLayout) rootView, rvInfo, viewEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
