/*
 * Binds the fragment_home_charger layout, whose root is a NestedScrollView, to fields for
 * btnAddNew, the llEmpty LinearLayout and the rcvCharger list. inflate turns the layout into views
 * and hands the root to bind. bind looks up the three children in a fixed order. It then either
 * builds the immutable binding or throws, naming the first id it could not find.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;

import vn.selnozo.charginguikit.R;

public final class FragmentHomeChargerBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView btnAddNew;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final BaseRecyclerView rcvCharger;

  private FragmentHomeChargerBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView btnAddNew, @NonNull LinearLayout llEmpty,
      @NonNull BaseRecyclerView rcvCharger) {
    this.rootView = rootView;
    this.btnAddNew = btnAddNew;
    this.llEmpty = llEmpty;
    this.rcvCharger = rcvCharger;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the returned root is detached and the caller must add it to a view
   * hierarchy itself.
   */
  @NonNull
  public static FragmentHomeChargerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeChargerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_charger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeChargerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run btnAddNew, llEmpty, then rcv_charger, and this order decides which id the
      // exception names when more than one is absent.
      id = R.id.btnAddNew;
      AppCompatTextView btnAddNew = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNew == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      // The same R.id.rcv_charger is bound in FragmentHomeChargerDetailBinding, so changing that
      // id in the layouts affects both bindings.
      id = R.id.rcv_charger;
      BaseRecyclerView rcvCharger = ViewBindings.findChildViewById(rootView, id);
      if (rcvCharger == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is given a view that is not a NestedScrollView, such as
      // a child instead of the layout root.
      return new FragmentHomeChargerBinding((NestedScrollView) rootView, btnAddNew, llEmpty,
          rcvCharger);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
