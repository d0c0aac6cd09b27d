/*
 * Maps the fragment_showroom_province layout onto typed fields: a LinearLayout root with a city
 * label, a SwipeRefreshLayout, a service-center RecyclerView and an empty-state LinearLayout.
 * inflate builds the view tree and passes it to bind. bind resolves the four views by id and
 * constructs the binding only when all of them exist; otherwise it throws with the name of the
 * missing id.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.services.R;

public final class FragmentShowroomProvinceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyView;

  /**
   * The lookups in bind reach nested descendants, so this list is found at any depth below the
   * root, including inside the refresh layout.
   */
  @NonNull
  public final RecyclerView rvServiceCenter;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView tvCity;

  /**
   * Private; reached only from bind once all four lookups have succeeded.
   */
  private FragmentShowroomProvinceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyView, @NonNull RecyclerView rvServiceCenter,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull AppCompatTextView tvCity) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.rvServiceCenter = rvServiceCenter;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowroomProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowroomProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand when requested, so bind sees the layout's
    // own root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_showroom_province, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowroomProvinceBinding bind(@NonNull View rootView) {
    // Lookup order is empty_view, rv_service_center, swipe_refresh_layout, tv_city; id always
    // holds the most recent one, so the message names the first missing view.
    int id;
    missingId: {
      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.rv_service_center;
      RecyclerView rvServiceCenter = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceCenter == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_city;
      AppCompatTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, separate from the emptyView
      // LinearLayout found inside it.
      return new FragmentShowroomProvinceBinding((LinearLayout) rootView, emptyView,
          rvServiceCenter, swipeRefreshLayout, tvCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
