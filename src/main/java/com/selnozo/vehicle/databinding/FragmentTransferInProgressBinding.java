/*
 * Holds typed references to the views of the fragment_transfer_in_progress layout, so callers can
 * reach them without repeated lookups. Callers get an instance from inflate, which builds the
 * layout and passes its root to bind, or they call bind directly on a root they already have. bind
 * looks up each required child by ID and either returns a binding with every field set or throws.
 * A returned instance therefore never holds a null view, and its fields are final once the private
 * constructor has run.
 */
package com.selnozo.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.CustomItemRoleVehicle;
import com.selnozo.companion.core.base.ui.widget.CustomItemView;
import com.selnozo.companion.core.base.ui.widget.ShimmerView;
import com.selnozo.vehicle.R;

/**
 * Instances come only from bind, which passes views it has already checked for presence.
 */
public final class FragmentTransferInProgressBinding implements ViewBinding {
  /**
   * This is the object getRoot returns. It is the same view as rootLayout, because bind passes the
   * root view into both parameters.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnLearnMore;

  @NonNull
  public final AppCompatTextView btnPayBill;

  @NonNull
  public final AppCompatTextView btnReject;

  @NonNull
  public final CustomItemView itemNewOwnerInfo;

  @NonNull
  public final CustomItemRoleVehicle itemVehicle;

  /**
   * This view is not found by a child lookup. bind casts the root itself, so a missing ID can
   * never be reported for it.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ShimmerView shimmerView;

  @NonNull
  public final AppCompatTextView tvDescOwner1;

  @NonNull
  public final AppCompatTextView tvDescOwner2;

  @NonNull
  public final AppCompatTextView tvExpireTime;

  @NonNull
  public final AppCompatTextView tvMessageNewOwner;

  @NonNull
  public final AppCompatTextView tvTileOwner1;

  @NonNull
  public final AppCompatTextView tvTitleOwner2;

  @NonNull
  public final LinearLayout viewAction;

  @NonNull
  public final LinearLayout viewDetailOfNewOwner;

  @NonNull
  public final LinearLayout viewDetailOfOldOwner;

  @NonNull
  public final LinearLayout viewExpireTime;

  @NonNull
  public final LinearLayout viewTransferInfo;

  /**
   * The constructor only stores its arguments and checks nothing. Callers must pass non-null views
   * in this exact parameter order, and bind does so.
   */
  private FragmentTransferInProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnLearnMore,
      @NonNull AppCompatTextView btnPayBill, @NonNull AppCompatTextView btnReject,
      @NonNull CustomItemView itemNewOwnerInfo, @NonNull CustomItemRoleVehicle itemVehicle,
      @NonNull RelativeLayout rootLayout, @NonNull ShimmerView shimmerView,
      @NonNull AppCompatTextView tvDescOwner1, @NonNull AppCompatTextView tvDescOwner2,
      @NonNull AppCompatTextView tvExpireTime, @NonNull AppCompatTextView tvMessageNewOwner,
      @NonNull AppCompatTextView tvTileOwner1, @NonNull AppCompatTextView tvTitleOwner2,
      @NonNull LinearLayout viewAction, @NonNull LinearLayout viewDetailOfNewOwner,
      @NonNull LinearLayout viewDetailOfOldOwner, @NonNull LinearLayout viewExpireTime,
      @NonNull LinearLayout viewTransferInfo) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnLearnMore = btnLearnMore;
    this.btnPayBill = btnPayBill;
    this.btnReject = btnReject;
    this.itemNewOwnerInfo = itemNewOwnerInfo;
    this.itemVehicle = itemVehicle;
    this.rootLayout = rootLayout;
    this.shimmerView = shimmerView;
    this.tvDescOwner1 = tvDescOwner1;
    this.tvDescOwner2 = tvDescOwner2;
    this.tvExpireTime = tvExpireTime;
    this.tvMessageNewOwner = tvMessageNewOwner;
    this.tvTileOwner1 = tvTileOwner1;
    this.tvTitleOwner2 = tvTitleOwner2;
    this.viewAction = viewAction;
    this.viewDetailOfNewOwner = viewDetailOfNewOwner;
    this.viewDetailOfOldOwner = viewDetailOfOldOwner;
    this.viewExpireTime = viewExpireTime;
    this.viewTransferInfo = viewTransferInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This overload inflates with no parent, so the root gets no layout params from a container. It
   * is the same as calling inflate(inflater, null, false).
   */
  @NonNull
  public static FragmentTransferInProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so parent only supplies layout params. The root is added
   * to parent here when asked. Passing attachToParent as true requires a non-null parent, because
   * addView is called on it.
   */
  @NonNull
  public static FragmentTransferInProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_transfer_in_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been attached. If a child is missing, the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  /**
   * When a child is missing, this throws NullPointerException instead of returning null. It throws
   * ClassCastException if the root is not a RelativeLayout or if a found view has a different type
   * than its field.
   */
  @NonNull
  public static FragmentTransferInProgressBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    // Lookups run in field order, and that order decides which ID is reported. For example, if
    // btnReject and tvExpireTime are both absent, the message names btnReject, because its check
    // comes first.
    missingId: {
      id = R.id.btnCancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnLearnMore;
      AppCompatTextView btnLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnLearnMore == null) {
        break missingId;
      }

      id = R.id.btnPayBill;
      AppCompatTextView btnPayBill = ViewBindings.findChildViewById(rootView, id);
      if (btnPayBill == null) {
        break missingId;
      }

      id = R.id.btnReject;
      AppCompatTextView btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.itemNewOwnerInfo;
      CustomItemView itemNewOwnerInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemNewOwnerInfo == null) {
        break missingId;
      }

      id = R.id.itemVehicle;
      CustomItemRoleVehicle itemVehicle = ViewBindings.findChildViewById(rootView, id);
      if (itemVehicle == null) {
        break missingId;
      }

      // This cast sits between the lookups but cannot trigger a missing-view break. It fails only
      // with ClassCastException when the root is another kind of view.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.shimmerView;
      ShimmerView shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.tvDescOwner1;
      AppCompatTextView tvDescOwner1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescOwner1 == null) {
        break missingId;
      }

      id = R.id.tvDescOwner2;
      AppCompatTextView tvDescOwner2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescOwner2 == null) {
        break missingId;
      }

      id = R.id.tvExpireTime;
      AppCompatTextView tvExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireTime == null) {
        break missingId;
      }

      id = R.id.tvMessageNewOwner;
      AppCompatTextView tvMessageNewOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageNewOwner == null) {
        break missingId;
      }

      id = R.id.tvTileOwner1;
      AppCompatTextView tvTileOwner1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTileOwner1 == null) {
        break missingId;
      }

      id = R.id.tvTitleOwner2;
      AppCompatTextView tvTitleOwner2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOwner2 == null) {
        break missingId;
      }

      id = R.id.viewAction;
      LinearLayout viewAction = ViewBindings.findChildViewById(rootView, id);
      if (viewAction == null) {
        break missingId;
      }

      id = R.id.viewDetailOfNewOwner;
      LinearLayout viewDetailOfNewOwner = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailOfNewOwner == null) {
        break missingId;
      }

      id = R.id.viewDetailOfOldOwner;
      LinearLayout viewDetailOfOldOwner = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailOfOldOwner == null) {
        break missingId;
      }

      id = R.id.viewExpireTime;
      LinearLayout viewExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (viewExpireTime == null) {
        break missingId;
      }

      id = R.id.viewTransferInfo;
      LinearLayout viewTransferInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewTransferInfo == null) {
        break missingId;
      }

      // The root is cast a second time here for the rootView field. Both casts yield the same
      // object.
      return new FragmentTransferInProgressBinding((RelativeLayout) rootView, btnCancel, btnLearnMore,
          btnPayBill, btnReject, itemNewOwnerInfo, itemVehicle, rootLayout, shimmerView,
          tvDescOwner1, tvDescOwner2, tvExpireTime, tvMessageNewOwner, tvTileOwner1, tvTitleOwner2,
          viewAction, viewDetailOfNewOwner, viewDetailOfOldOwner, viewExpireTime, viewTransferInfo);
    }
    // getResourceName turns the int ID into its package:type/entry name, so the message shows a
    // readable ID. The id variable still holds the last ID assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
