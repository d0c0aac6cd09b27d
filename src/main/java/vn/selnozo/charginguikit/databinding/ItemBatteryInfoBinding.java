/*
 * Binds a battery-info item whose root is a LinearLayout holding a single LineView. inflate
 * creates the tree from item_battery_info and passes it to bind. bind returns a binding only when
 * lv_brand is present and throws otherwise.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.adapter.lineTextView.LineView;

import vn.selnozo.charginguikit.R;

public final class ItemBatteryInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineView lvBrand;

  private ItemBatteryInfoBinding(@NonNull LinearLayout rootView, @NonNull LineView lvBrand) {
    this.rootView = rootView;
    this.lvBrand = lvBrand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBatteryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached, so the parent only supplies layout params; parent must be
    // non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.item_battery_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBatteryInfoBinding bind(@NonNull View rootView) {
    int id = R.id.lv_brand;
    LineView lvBrand = ViewBindings.findChildViewById(rootView, id);
    // With a single lookup no labeled block is needed, because the missing id is already known and
    // is reported directly by its resource name.
    if (lvBrand == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemBatteryInfoBinding((LinearLayout) rootView, lvBrand);
  }
}
