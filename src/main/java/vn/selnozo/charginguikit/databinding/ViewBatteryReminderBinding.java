/*
 * Binds the view_battery_reminder layout, whose root is a LinearLayoutCompat, to six required
 * children, including a MaskBatteryReminderView and a plain View. inflate builds the layout as its
 * own root instead of merging it into parent, optionally adds it to parent, and passes that root
 * to bind. bind finds each child by id in order and casts the root only after all lookups succeed.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.selnozo.charginguikit.R;
import vn.selnozo.charginguikit.ui.views.battery.MaskBatteryReminderView;

public final class ViewBatteryReminderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout batteryContainer;

  @NonNull
  public final AppCompatImageView batteryReminderIcon;

  @NonNull
  public final AppCompatImageView dragReminderIcon;

  @NonNull
  public final TextView percentText;

  @NonNull
  public final MaskBatteryReminderView maskView;

  @NonNull
  public final View percentView;

  private ViewBatteryReminderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout batteryContainer, @NonNull AppCompatImageView batteryReminderIcon,
      @NonNull AppCompatImageView dragReminderIcon, @NonNull TextView percentText,
      @NonNull MaskBatteryReminderView maskView, @NonNull View percentView) {
    this.rootView = rootView;
    this.batteryContainer = batteryContainer;
    this.batteryReminderIcon = batteryReminderIcon;
    this.dragReminderIcon = dragReminderIcon;
    this.percentText = percentText;
    this.maskView = maskView;
    this.percentView = percentView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBatteryReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout params for the root, and
    // the returned view stays the new root instead of parent.
    View root = inflater.inflate(R.layout.view_battery_reminder, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, so the binding's root is this layout's LinearLayoutCompat
    // and not parent.
    return bind(root);
  }

  @NonNull
  public static ViewBatteryReminderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.fl_container_battery;
      FrameLayout batteryContainer = ViewBindings.findChildViewById(rootView, id);
      if (batteryContainer == null) {
        break missingId;
      }

      id = R.id.iv_battery_reminder;
      AppCompatImageView batteryReminderIcon = ViewBindings.findChildViewById(rootView, id);
      if (batteryReminderIcon == null) {
        break missingId;
      }

      id = R.id.iv_drag_reminder;
      AppCompatImageView dragReminderIcon = ViewBindings.findChildViewById(rootView, id);
      if (dragReminderIcon == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView percentText = ViewBindings.findChildViewById(rootView, id);
      if (percentText == null) {
        break missingId;
      }

      id = R.id.v_mask_battery_reminder;
      // The assignment casts the found view to MaskBatteryReminderView. A view of another class
      // under v_mask_battery_reminder fails here with ClassCastException.
      MaskBatteryReminderView maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.v_percent;
      View percentView = ViewBindings.findChildViewById(rootView, id);
      if (percentView == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayoutCompat passes every child
      // lookup and then fails here with ClassCastException.
      return new ViewBatteryReminderBinding((LinearLayoutCompat) rootView, batteryContainer,
          batteryReminderIcon, dragReminderIcon, percentText, maskView, percentView);
    }
    // For example, if tv_percent is missing, the three earlier lookups pass and the message names
    // tv_percent by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
