/*
 * Binds a vehicle row in the auto-payment list: a LinearLayout root holding a car logo image and
 * text views for name, type and VIN code. bind takes an already inflated view and looks up the
 * four children in order. It returns a binding only when all four are present, and otherwise
 * throws a NullPointerException naming the first missing resource.
 */
package vn.selnozo.paymentkitui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.selnozo.paymentkitui.R;

public final class ItemVehicleAutoPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imvCarLogo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvVinCode;

  private ItemVehicleAutoPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imvCarLogo, @NonNull TextView tvName, @NonNull TextView tvType,
      @NonNull TextView tvVinCode) {
    this.rootView = rootView;
    this.imvCarLogo = imvCarLogo;
    this.tvName = tvName;
    this.tvType = tvType;
    this.tvVinCode = tvVinCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Lookup order decides which ID the error names: if tv_name and tv_vin_code are both absent, the
   * message names tv_name because the block exits at the first failure.
   */
  @NonNull
  public static ItemVehicleAutoPaymentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imv_car_logo;
      AppCompatImageView imvCarLogo = ViewBindings.findChildViewById(rootView, id);
      if (imvCarLogo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_vin_code;
      TextView tvVinCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVinCode == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout passes every child lookup
      // and then throws ClassCastException.
      return new ItemVehicleAutoPaymentBinding((LinearLayout) rootView, imvCarLogo, tvName, tvType,
          tvVinCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
