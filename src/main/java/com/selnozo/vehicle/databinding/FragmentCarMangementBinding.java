/*
 * Binds the fragment_car_mangement layout to ten typed fields, following the same path as the
 * other bindings. inflate builds the view tree detached, optionally adds it to a parent, and
 * always ends in bind. bind checks each required child in turn and builds the object only when
 * none is missing. The layout must have a LinearLayout root and must contain views of the exact
 * declared types, including the shared ShimmerView and BaseRecyclerView widgets from the core
 * module. Otherwise binding fails at runtime instead of yielding nulls.
 */
package com.selnozo.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.ShimmerView;
import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.vehicle.R;

public final class FragmentCarMangementBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts its argument to LinearLayout, so the XML root must
   * stay that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnLearMore;

  @NonNull
  public final ImageView btnViewDetail;

  @NonNull
  public final ImageView imageVehicle;

  @NonNull
  public final BaseRecyclerView rcvListItem;

  /**
   * Typed as the core module's ShimmerView. The view under this ID must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShimmerView shimmerView;

  @NonNull
  public final AppCompatTextView tvNoteTransferPending;

  @NonNull
  public final AppCompatTextView tvVehicleName;

  @NonNull
  public final AppCompatTextView tvVinCode;

  @NonNull
  public final RelativeLayout viewRoleInfo;

  @NonNull
  public final ConstraintLayout viewVehicle;

  /**
   * Called only from bind, after each argument has passed its null check. The parameter order
   * matches the order of the lookups in bind.
   */
  private FragmentCarMangementBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnLearMore, @NonNull ImageView btnViewDetail,
      @NonNull ImageView imageVehicle, @NonNull BaseRecyclerView rcvListItem,
      @NonNull ShimmerView shimmerView, @NonNull AppCompatTextView tvNoteTransferPending,
      @NonNull AppCompatTextView tvVehicleName, @NonNull AppCompatTextView tvVinCode,
      @NonNull RelativeLayout viewRoleInfo, @NonNull ConstraintLayout viewVehicle) {
    this.rootView = rootView;
    this.btnLearMore = btnLearMore;
    this.btnViewDetail = btnViewDetail;
    this.imageVehicle = imageVehicle;
    this.rcvListItem = rcvListItem;
    this.shimmerView = shimmerView;
    this.tvNoteTransferPending = tvNoteTransferPending;
    this.tvVehicleName = tvVehicleName;
    this.tvVinCode = tvVinCode;
    this.viewRoleInfo = viewRoleInfo;
    this.viewVehicle = viewVehicle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarMangementBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout params are not applied, and the view is returned
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarMangementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns the layout's own root for bind. The
    // parent, if given, only supplies layout params. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_car_mangement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarMangementBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null, leaving that view's ID in id for the
    // error below. Only one missing view is reported per call, even if several are absent.
    missingId: {
      id = R.id.btnLearMore;
      AppCompatTextView btnLearMore = ViewBindings.findChildViewById(rootView, id);
      if (btnLearMore == null) {
        break missingId;
      }

      id = R.id.btnViewDetail;
      ImageView btnViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnViewDetail == null) {
        break missingId;
      }

      id = R.id.imageVehicle;
      ImageView imageVehicle = ViewBindings.findChildViewById(rootView, id);
      if (imageVehicle == null) {
        break missingId;
      }

      id = R.id.rcvListItem;
      BaseRecyclerView rcvListItem = ViewBindings.findChildViewById(rootView, id);
      if (rcvListItem == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerView shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.tvNoteTransferPending;
      AppCompatTextView tvNoteTransferPending = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteTransferPending == null) {
        break missingId;
      }

      id = R.id.tvVehicleName;
      AppCompatTextView tvVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleName == null) {
        break missingId;
      }

      id = R.id.tvVinCode;
      AppCompatTextView tvVinCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVinCode == null) {
        break missingId;
      }

      id = R.id.viewRoleInfo;
      RelativeLayout viewRoleInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewRoleInfo == null) {
        break missingId;
      }

      id = R.id.viewVehicle;
      ConstraintLayout viewVehicle = ViewBindings.findChildViewById(rootView, id);
      if (viewVehicle == null) {
        break missingId;
      }

      return new FragmentCarMangementBinding((LinearLayout) rootView, btnLearMore, btnViewDetail,
          imageVehicle, rcvListItem, shimmerView, tvNoteTransferPending, tvVehicleName, tvVinCode,
          viewRoleInfo, viewVehicle);
    }
    // Converts the stored ID to its resource name, for example ":id/tvVinCode", so the exception
    // names the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
