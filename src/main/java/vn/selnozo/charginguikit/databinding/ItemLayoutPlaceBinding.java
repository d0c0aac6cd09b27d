/*
 * Binds the place list row, a RelativeLayout root with a selection image, a name text and a
 * divider. inflate creates the row and passes it to bind. bind finds the three children by ID and
 * throws NullPointerException naming the first one missing. The fields are fixed at construction,
 * so one binding serves one inflated row.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.selnozo.charginguikit.R;

public final class ItemLayoutPlaceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvSelected;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vDivider;

  private ItemLayoutPlaceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imvSelected, @NonNull TextView tvName, @NonNull View vDivider) {
    this.rootView = rootView;
    this.imvSelected = imvSelected;
    this.tvName = tvName;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated without attaching, so parent's layout params still apply. addView runs
    // below only when requested, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_layout_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutPlaceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run imv_selected, tv_name, then v_divider. If only the divider is absent, the
      // first two succeed and the message names v_divider.
      id = R.id.imv_selected;
      ImageView imvSelected = ViewBindings.findChildViewById(rootView, id);
      if (imvSelected == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_divider;
      // Any View type is accepted for the divider, so its class in the layout can change without
      // touching this code.
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, ClassCastException is thrown here, after all three
      // children were found.
      return new ItemLayoutPlaceBinding((RelativeLayout) rootView, imvSelected, tvName, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
