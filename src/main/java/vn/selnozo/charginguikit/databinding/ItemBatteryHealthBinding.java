/*
 * Gives typed access to the seventeen views of a battery-health item whose root is a LinearLayout.
 * inflate builds the view tree from the item_battery_health layout and hands it to bind, and bind
 * can also be called on a tree inflated elsewhere. bind searches the tree for each required view
 * in a fixed order, and the first lookup that returns null ends the search with an exception. A
 * returned binding therefore always has every field filled. The instance only holds these
 * references and keeps no other state.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.selnozo.charginguikit.R;

public final class ItemBatteryHealthBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewSoh;

  @NonNull
  public final CardView cvOutsideTemperature;

  @NonNull
  public final ImageView ivInfoBatteryTemperature;

  @NonNull
  public final ImageView ivInfoCapacity;

  @NonNull
  public final ImageView ivInfoOutsideTemperature;

  @NonNull
  public final ImageView ivInfoSoh;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final TextView tvBatteryTemperature;

  @NonNull
  public final TextView tvBatteryTemperatureDes;

  @NonNull
  public final TextView tvCapacity;

  @NonNull
  public final TextView tvLabelBatteryTemperature;

  @NonNull
  public final TextView tvLabelCapacity;

  @NonNull
  public final TextView tvLabelOutsideTemperature;

  @NonNull
  public final TextView tvLabelSoh;

  @NonNull
  public final TextView tvLastTime;

  @NonNull
  public final TextView tvSoh;

  @NonNull
  public final TextView tvTemperatureOutside;

  private ItemBatteryHealthBinding(@NonNull LinearLayout rootView, @NonNull CardView cardViewSoh,
      @NonNull CardView cvOutsideTemperature, @NonNull ImageView ivInfoBatteryTemperature,
      @NonNull ImageView ivInfoCapacity, @NonNull ImageView ivInfoOutsideTemperature,
      @NonNull ImageView ivInfoSoh, @NonNull ImageView ivWarning,
      @NonNull TextView tvBatteryTemperature, @NonNull TextView tvBatteryTemperatureDes,
      @NonNull TextView tvCapacity, @NonNull TextView tvLabelBatteryTemperature,
      @NonNull TextView tvLabelCapacity, @NonNull TextView tvLabelOutsideTemperature,
      @NonNull TextView tvLabelSoh, @NonNull TextView tvLastTime, @NonNull TextView tvSoh,
      @NonNull TextView tvTemperatureOutside) {
    // Every argument comes from bind after its null check, so these assignments store non-null
    // references that stay fixed for the life of the binding.
    this.rootView = rootView;
    this.cardViewSoh = cardViewSoh;
    this.cvOutsideTemperature = cvOutsideTemperature;
    this.ivInfoBatteryTemperature = ivInfoBatteryTemperature;
    this.ivInfoCapacity = ivInfoCapacity;
    this.ivInfoOutsideTemperature = ivInfoOutsideTemperature;
    this.ivInfoSoh = ivInfoSoh;
    this.ivWarning = ivWarning;
    this.tvBatteryTemperature = tvBatteryTemperature;
    this.tvBatteryTemperatureDes = tvBatteryTemperatureDes;
    this.tvCapacity = tvCapacity;
    this.tvLabelBatteryTemperature = tvLabelBatteryTemperature;
    this.tvLabelCapacity = tvLabelCapacity;
    this.tvLabelOutsideTemperature = tvLabelOutsideTemperature;
    this.tvLabelSoh = tvLabelSoh;
    this.tvLastTime = tvLastTime;
    this.tvSoh = tvSoh;
    this.tvTemperatureOutside = tvTemperatureOutside;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBatteryHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so the parent only supplies layout params;
    // attaching, when asked, is done by the explicit addView below.
    View root = inflater.inflate(R.layout.item_battery_health, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ItemBatteryHealthBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in this order, and when several views are missing the one earliest here is
      // reported. For example, if tv_capacity and tv_soh are both absent, the search stops at
      // tv_capacity and never reaches tv_soh.
      id = R.id.card_view_soh;
      // findChildViewById searches below rootView and returns null when no view with the id is
      // found, which is the only case that breaks out of the block.
      CardView cardViewSoh = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSoh == null) {
        break missingId;
      }

      id = R.id.cv_outside_temperature;
      CardView cvOutsideTemperature = ViewBindings.findChildViewById(rootView, id);
      if (cvOutsideTemperature == null) {
        break missingId;
      }

      id = R.id.iv_info_battery_temperature;
      ImageView ivInfoBatteryTemperature = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoBatteryTemperature == null) {
        break missingId;
      }

      id = R.id.iv_info_capacity;
      ImageView ivInfoCapacity = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoCapacity == null) {
        break missingId;
      }

      id = R.id.iv_info_outside_temperature;
      ImageView ivInfoOutsideTemperature = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoOutsideTemperature == null) {
        break missingId;
      }

      id = R.id.iv_info_soh;
      ImageView ivInfoSoh = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoSoh == null) {
        break missingId;
      }

      id = R.id.iv_warning;
      ImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.tv_battery_temperature;
      TextView tvBatteryTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryTemperature == null) {
        break missingId;
      }

      id = R.id.tv_battery_temperature_des;
      TextView tvBatteryTemperatureDes = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryTemperatureDes == null) {
        break missingId;
      }

      id = R.id.tv_capacity;
      TextView tvCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvCapacity == null) {
        break missingId;
      }

      id = R.id.tv_label_battery_temperature;
      TextView tvLabelBatteryTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelBatteryTemperature == null) {
        break missingId;
      }

      id = R.id.tv_label_capacity;
      TextView tvLabelCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCapacity == null) {
        break missingId;
      }

      id = R.id.tv_label_outside_temperature;
      TextView tvLabelOutsideTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelOutsideTemperature == null) {
        break missingId;
      }

      id = R.id.tv_label_soh;
      TextView tvLabelSoh = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSoh == null) {
        break missingId;
      }

      id = R.id.tv_last_time;
      TextView tvLastTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastTime == null) {
        break missingId;
      }

      id = R.id.tv_soh;
      TextView tvSoh = ViewBindings.findChildViewById(rootView, id);
      if (tvSoh == null) {
        break missingId;
      }

      id = R.id.tv_temperature_outside;
      TextView tvTemperatureOutside = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureOutside == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type fails with
      // ClassCastException, but only after all seventeen lookups have succeeded.
      return new ItemBatteryHealthBinding((LinearLayout) rootView, cardViewSoh, cvOutsideTemperature,
          ivInfoBatteryTemperature, ivInfoCapacity, ivInfoOutsideTemperature, ivInfoSoh, ivWarning,
          tvBatteryTemperature, tvBatteryTemperatureDes, tvCapacity, tvLabelBatteryTemperature,
          tvLabelCapacity, tvLabelOutsideTemperature, tvLabelSoh, tvLastTime, tvSoh,
          tvTemperatureOutside);
    }
    // getResourceName turns the integer id of the failed lookup into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
