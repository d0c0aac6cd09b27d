/*
 * Gives typed access to the views of the fragment_car_detail layout, so callers can skip repeated
 * view lookups. Both inflate overloads build the layout and pass its root to bind. bind can also
 * be called on a view that was inflated elsewhere. bind looks up eighteen child views by resource
 * ID in a fixed order and hands them to the private constructor. A binding is created only after
 * every lookup succeeds, so all public fields are non-null and getRoot returns the LinearLayout at
 * the top of the layout. If any view is absent, bind throws instead of returning a partial
 * binding.
 */
package com.selnozo.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.vehicle.R;

public final class FragmentCarDetailBinding implements ViewBinding {
  /**
   * The top view of the layout, kept private and exposed through getRoot. bind casts whatever view
   * it receives to LinearLayout, so a layout whose root is another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnBuyeSIM;

  @NonNull
  public final ImageButton btnInfoBasicPack;

  @NonNull
  public final ImageButton btnInfoPaidPack;

  @NonNull
  public final ImageButton btnInfoVoicePack;

  @NonNull
  public final FrameLayout clVehicle;

  @NonNull
  public final ImageView icInfo;

  @NonNull
  public final AppCompatImageView ivArc;

  @NonNull
  public final AppCompatImageView ivCarInfo;

  /**
   * The layout must declare this project's BaseRecyclerView (or a subclass) under this ID. The
   * generic lookup result is cast on assignment, so a plain RecyclerView here would throw
   * ClassCastException rather than return null.
   */
  @NonNull
  public final BaseRecyclerView rcvCarDetail;

  @NonNull
  public final AppCompatTextView tvEndDateBasicPack;

  @NonNull
  public final AppCompatTextView tvEndDatePaidPack;

  @NonNull
  public final AppCompatTextView tvEndDateVoicePack;

  @NonNull
  public final AppCompatTextView tvRemainBasicPack;

  @NonNull
  public final AppCompatTextView tvRemainPaidPack;

  @NonNull
  public final AppCompatTextView tvRemainVoicePack;

  @NonNull
  public final AppCompatTextView tvVehicleName;

  @NonNull
  public final LinearLayout vehicleNameView;

  @NonNull
  public final LinearLayout viewESIM;

  /**
   * Private, so instances come only from bind, which has already null-checked each argument in the
   * same order these parameters are listed. The constructor just stores the references.
   */
  private FragmentCarDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnBuyeSIM, @NonNull ImageButton btnInfoBasicPack,
      @NonNull ImageButton btnInfoPaidPack, @NonNull ImageButton btnInfoVoicePack,
      @NonNull FrameLayout clVehicle, @NonNull ImageView icInfo, @NonNull AppCompatImageView ivArc,
      @NonNull AppCompatImageView ivCarInfo, @NonNull BaseRecyclerView rcvCarDetail,
      @NonNull AppCompatTextView tvEndDateBasicPack, @NonNull AppCompatTextView tvEndDatePaidPack,
      @NonNull AppCompatTextView tvEndDateVoicePack, @NonNull AppCompatTextView tvRemainBasicPack,
      @NonNull AppCompatTextView tvRemainPaidPack, @NonNull AppCompatTextView tvRemainVoicePack,
      @NonNull AppCompatTextView tvVehicleName, @NonNull LinearLayout vehicleNameView,
      @NonNull LinearLayout viewESIM) {
    this.rootView = rootView;
    this.btnBuyeSIM = btnBuyeSIM;
    this.btnInfoBasicPack = btnInfoBasicPack;
    this.btnInfoPaidPack = btnInfoPaidPack;
    this.btnInfoVoicePack = btnInfoVoicePack;
    this.clVehicle = clVehicle;
    this.icInfo = icInfo;
    this.ivArc = ivArc;
    this.ivCarInfo = ivCarInfo;
    this.rcvCarDetail = rcvCarDetail;
    this.tvEndDateBasicPack = tvEndDateBasicPack;
    this.tvEndDatePaidPack = tvEndDatePaidPack;
    this.tvEndDateVoicePack = tvEndDateVoicePack;
    this.tvRemainBasicPack = tvRemainBasicPack;
    this.tvRemainPaidPack = tvRemainPaidPack;
    this.tvRemainVoicePack = tvRemainVoicePack;
    this.tvVehicleName = tvVehicleName;
    this.vehicleNameView = vehicleNameView;
    this.viewESIM = viewESIM;
  }

  /**
   * Returns the exact view that bind received, not a wrapper or a copy. That is the view a caller
   * places on screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so layout params declared on the root in XML are not resolved against any
   * container, and the view is returned detached.
   */
  @NonNull
  public static FragmentCarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attach set to true it would return the
    // parent instead of the layout's root, and bind would then search the wrong view. parent is
    // still passed so the root gets layout params suited to that container.
    View root = inflater.inflate(R.layout.fragment_car_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarDetailBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the ID of the view that was not
    // found.
    int id;
    // The first null lookup breaks out of this labeled block, and falling out of the block is the
    // only way to reach the throw. A full pass returns from inside. If several views are missing,
    // only the first in this order (btnBuyeSIM first, viewESIM last) is reported.
    missingId: {
      id = R.id.btnBuyeSIM;
      AppCompatTextView btnBuyeSIM = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyeSIM == null) {
        break missingId;
      }

      id = R.id.btnInfoBasicPack;
      ImageButton btnInfoBasicPack = ViewBindings.findChildViewById(rootView, id);
      if (btnInfoBasicPack == null) {
        break missingId;
      }

      id = R.id.btnInfoPaidPack;
      ImageButton btnInfoPaidPack = ViewBindings.findChildViewById(rootView, id);
      if (btnInfoPaidPack == null) {
        break missingId;
      }

      id = R.id.btnInfoVoicePack;
      ImageButton btnInfoVoicePack = ViewBindings.findChildViewById(rootView, id);
      if (btnInfoVoicePack == null) {
        break missingId;
      }

      id = R.id.clVehicle;
      FrameLayout clVehicle = ViewBindings.findChildViewById(rootView, id);
      if (clVehicle == null) {
        break missingId;
      }

      id = R.id.icInfo;
      ImageView icInfo = ViewBindings.findChildViewById(rootView, id);
      if (icInfo == null) {
        break missingId;
      }

      id = R.id.ivArc;
      AppCompatImageView ivArc = ViewBindings.findChildViewById(rootView, id);
      if (ivArc == null) {
        break missingId;
      }

      id = R.id.ivCarInfo;
      AppCompatImageView ivCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivCarInfo == null) {
        break missingId;
      }

      id = R.id.rcvCarDetail;
      BaseRecyclerView rcvCarDetail = ViewBindings.findChildViewById(rootView, id);
      if (rcvCarDetail == null) {
        break missingId;
      }

      id = R.id.tvEndDateBasicPack;
      AppCompatTextView tvEndDateBasicPack = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDateBasicPack == null) {
        break missingId;
      }

      id = R.id.tvEndDatePaidPack;
      AppCompatTextView tvEndDatePaidPack = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDatePaidPack == null) {
        break missingId;
      }

      id = R.id.tvEndDateVoicePack;
      AppCompatTextView tvEndDateVoicePack = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDateVoicePack == null) {
        break missingId;
      }

      id = R.id.tvRemainBasicPack;
      AppCompatTextView tvRemainBasicPack = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainBasicPack == null) {
        break missingId;
      }

      id = R.id.tvRemainPaidPack;
      AppCompatTextView tvRemainPaidPack = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainPaidPack == null) {
        break missingId;
      }

      id = R.id.tvRemainVoicePack;
      AppCompatTextView tvRemainVoicePack = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainVoicePack == null) {
        break missingId;
      }

      id = R.id.tvVehicleName;
      AppCompatTextView tvVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleName == null) {
        break missingId;
      }

      id = R.id.vehicleNameView;
      LinearLayout vehicleNameView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNameView == null) {
        break missingId;
      }

      id = R.id.viewESIM;
      LinearLayout viewESIM = ViewBindings.findChildViewById(rootView, id);
      if (viewESIM == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view.
      return new FragmentCarDetailBinding((LinearLayout) rootView, btnBuyeSIM, btnInfoBasicPack,
          btnInfoPaidPack, btnInfoVoicePack, clVehicle, icInfo, ivArc, ivCarInfo, rcvCarDetail,
          tvEndDateBasicPack, tvEndDatePaidPack, tvEndDateVoicePack, tvRemainBasicPack,
          tvRemainPaidPack, tvRemainVoicePack, tvVehicleName, vehicleNameView, viewESIM);
    }
    // Turns the numeric ID into its readable resource name. For example, a missing tvVehicleName
    // produces a message ending in ":id/tvVehicleName", which names the view to add to the XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
