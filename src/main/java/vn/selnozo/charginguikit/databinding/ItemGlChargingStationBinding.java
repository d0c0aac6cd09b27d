/*
 * Binds the charging station row layout, rooted in a ConstraintLayout, to six typed child views
 * plus the root itself. inflate builds the tree and passes it to bind. bind resolves each child by
 * ID in a fixed order and throws NullPointerException naming the first one that is absent. The
 * public layout field and getRoot both refer to the same root object, so either can be used to
 * reach the whole row.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.selnozo.charginguikit.R;

public final class ItemGlChargingStationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView ivChargingCredit;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvCpo;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvEvseStatus;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatImageView vDivider;

  private ItemGlChargingStationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull ImageView ivChargingCredit,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvCpo,
      @NonNull AppCompatTextView tvDistance, @NonNull AppCompatTextView tvEvseStatus,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatImageView vDivider) {
    this.rootView = rootView;
    this.layout = layout;
    this.ivChargingCredit = ivChargingCredit;
    this.tvAddress = tvAddress;
    this.tvCpo = tvCpo;
    this.tvDistance = tvDistance;
    this.tvEvseStatus = tvEvseStatus;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGlChargingStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row gets parent's layout params without being added twice. With
    // attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_gl_charging_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGlChargingStationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // layout is the root itself, not a child lookup, so it can never be the missing view. The
      // cast throws ClassCastException before any lookup if the root is not a ConstraintLayout.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // Each lookup first stores its ID in id, and a break leaves id on the failed one. For
      // example, when tv_cpo is absent, iv_charging_credit and tv_address have already succeeded
      // and the message names tv_cpo.
      id = R.id.iv_charging_credit;
      ImageView ivChargingCredit = ViewBindings.findChildViewById(rootView, id);
      if (ivChargingCredit == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_cpo;
      AppCompatTextView tvCpo = ViewBindings.findChildViewById(rootView, id);
      if (tvCpo == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_evse_status;
      AppCompatTextView tvEvseStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvEvseStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      // The result is assigned to an AppCompatImageView, so a view of another class under
      // v_divider fails at this assignment with ClassCastException.
      AppCompatImageView vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // rootView and layout are the same instance here; the second cast repeats the first.
      return new ItemGlChargingStationBinding((ConstraintLayout) rootView, layout,
          ivChargingCredit, tvAddress, tvCpo, tvDistance, tvEvseStatus, tvTitle, vDivider);
    }
    // This line is reached only through a break, so id is always a looked-up ID that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
