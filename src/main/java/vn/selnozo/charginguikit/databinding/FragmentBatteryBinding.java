/*
 * Binds the fragment_battery layout, a LinearLayout root holding one RecyclerView. inflate creates
 * the tree and calls bind. bind checks that the list child exists before building the binding, so
 * a returned binding always has a non-null batteryList.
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

import vn.selnozo.charginguikit.R;

public final class FragmentBatteryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView batteryList;

  private FragmentBatteryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView batteryList) {
    this.rootView = rootView;
    this.batteryList = batteryList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the root view reaches bind; the optional attach below then adds
    // it and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_battery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBatteryBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, but the labeled block and the id variable still route a failure to
    // the shared error path.
    missingId: {
      id = R.id.rcv_battery;
      RecyclerView batteryList = ViewBindings.findChildViewById(rootView, id);
      if (batteryList == null) {
        break missingId;
      }

      return new FragmentBatteryBinding((LinearLayout) rootView, batteryList);
    }
    // A failed lookup leaves id as R.id.rcv_battery, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
