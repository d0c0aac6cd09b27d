/*
 * Binds the fragment_home_charger_about layout to typed fields. inflate builds the view tree from
 * the layout, optionally adds it to a parent, then passes the root to bind. bind finds the
 * btnUpdate text view and the rcvListItem list by id and keeps them with the root. Instances come
 * only from bind, so every field is set and non-null, and a missing view makes bind throw instead
 * of returning.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;

import vn.selnozo.charginguikit.R;

public final class FragmentHomeChargerAboutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView btnUpdate;

  @NonNull
  public final BaseRecyclerView rcvListItem;

  /**
   * Private, so only bind creates instances, and only after its null checks pass.
   */
  private FragmentHomeChargerAboutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btnUpdate, @NonNull BaseRecyclerView rcvListItem) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.rcvListItem = rcvListItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeChargerAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeChargerAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand below, so attachToParent true
    // with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.fragment_home_charger_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeChargerAboutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_update;
      AppCompatTextView btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.rcvListItem;
      BaseRecyclerView rcvListItem = ViewBindings.findChildViewById(rootView, id);
      if (rcvListItem == null) {
        break missingId;
      }

      return new FragmentHomeChargerAboutBinding((RelativeLayout) rootView, btnUpdate, rcvListItem);
    }
    // If both views are missing, the check order reports btn_update, for example a name ending in
    // :id/btn_update.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
