/*
 * Gives typed access to the city selection layout: a search view, a list of places and a no-result
 * panel. inflate builds R.layout.fragment_select_city and passes its root to bind. bind finds the
 * three children by id in order and throws, naming the first one missing; only a full set reaches
 * the private constructor.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.VFSearchView;

import vn.selnozo.charginguikit.R;

public final class FragmentSelectCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNoResult;

  @NonNull
  public final RecyclerView rcvPlace;

  @NonNull
  public final VFSearchView searchView;

  private FragmentSelectCityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNoResult, @NonNull RecyclerView rcvPlace,
      @NonNull VFSearchView searchView) {
    this.rootView = rootView;
    this.llNoResult = llNoResult;
    this.rcvPlace = rcvPlace;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attaching, so the root is left detached and has no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_select_city, parent, false);
    // parent may be null only when attachToParent is false, because addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectCityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order llNoResult, rcvPlace, search_view. If two are missing, only the
    // first is reported, since the block is left at the first null.
    missingId: {
      id = R.id.llNoResult;
      LinearLayout llNoResult = ViewBindings.findChildViewById(rootView, id);
      if (llNoResult == null) {
        break missingId;
      }

      id = R.id.rcvPlace;
      RecyclerView rcvPlace = ViewBindings.findChildViewById(rootView, id);
      if (rcvPlace == null) {
        break missingId;
      }

      // The search view is found under search_view, while the other two ids match their field
      // names.
      id = R.id.search_view;
      VFSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast fails after all lookups have passed.
      return new FragmentSelectCityBinding((LinearLayout) rootView, llNoResult, rcvPlace,
          searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
