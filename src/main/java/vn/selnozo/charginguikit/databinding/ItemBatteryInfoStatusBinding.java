/*
 * Holds typed references to the battery status rows of an item whose root is a LinearLayout. These
 * are one info icon, five LineView rows and four cell text views. inflate builds the tree from
 * item_battery_info_status and delegates to bind. bind looks up all ten views in a fixed order and
 * throws on the first one missing. Every field is assigned once from a checked lookup, so a
 * binding returned by either method never has a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.adapter.lineTextView.LineView;

import vn.selnozo.charginguikit.R;

public final class ItemBatteryInfoStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivInfoCellVoltage;

  @NonNull
  public final LineView lvBatteryInsulation;

  @NonNull
  public final LineView lvBatteryVoltage;

  @NonNull
  public final LineView lvCRate;

  @NonNull
  public final LineView lvCellBalance;

  @NonNull
  public final LineView lvCurrent;

  @NonNull
  public final TextView tvMaxCell;

  @NonNull
  public final TextView tvMaxCellLabel;

  @NonNull
  public final TextView tvMinCell;

  @NonNull
  public final TextView tvMinCellLabel;

  private ItemBatteryInfoStatusBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivInfoCellVoltage, @NonNull LineView lvBatteryInsulation,
      @NonNull LineView lvBatteryVoltage, @NonNull LineView lvCRate, @NonNull LineView lvCellBalance,
      @NonNull LineView lvCurrent, @NonNull TextView tvMaxCell, @NonNull TextView tvMaxCellLabel,
      @NonNull TextView tvMinCell, @NonNull TextView tvMinCellLabel) {
    // Receives only references that bind has already checked, passed in the same order as the
    // field declarations.
    this.rootView = rootView;
    this.ivInfoCellVoltage = ivInfoCellVoltage;
    this.lvBatteryInsulation = lvBatteryInsulation;
    this.lvBatteryVoltage = lvBatteryVoltage;
    this.lvCRate = lvCRate;
    this.lvCellBalance = lvCellBalance;
    this.lvCurrent = lvCurrent;
    this.tvMaxCell = tvMaxCell;
    this.tvMaxCellLabel = tvMaxCellLabel;
    this.tvMinCell = tvMinCell;
    this.tvMinCellLabel = tvMinCellLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBatteryInfoStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. When attachToParent is true, parent must be
    // non-null because addView is called on it, and the attach happens before bind can throw.
    View root = inflater.inflate(R.layout.item_battery_info_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBatteryInfoStatusBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported. If both tv_max_cell and
      // tv_min_cell_label are missing, the message names tv_max_cell because it is checked first.
      id = R.id.iv_info_cell_voltage;
      ImageView ivInfoCellVoltage = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoCellVoltage == null) {
        break missingId;
      }

      id = R.id.lv_battery_insulation;
      LineView lvBatteryInsulation = ViewBindings.findChildViewById(rootView, id);
      if (lvBatteryInsulation == null) {
        break missingId;
      }

      id = R.id.lv_battery_voltage;
      LineView lvBatteryVoltage = ViewBindings.findChildViewById(rootView, id);
      if (lvBatteryVoltage == null) {
        break missingId;
      }

      id = R.id.lv_c_rate;
      LineView lvCRate = ViewBindings.findChildViewById(rootView, id);
      if (lvCRate == null) {
        break missingId;
      }

      id = R.id.lv_cell_balance;
      LineView lvCellBalance = ViewBindings.findChildViewById(rootView, id);
      if (lvCellBalance == null) {
        break missingId;
      }

      id = R.id.lv_current;
      LineView lvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (lvCurrent == null) {
        break missingId;
      }

      // The values and labels for the max and min cell are separate TextViews, each checked on its
      // own, so all four must exist for bind to succeed.
      id = R.id.tv_max_cell;
      TextView tvMaxCell = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxCell == null) {
        break missingId;
      }

      id = R.id.tv_max_cell_label;
      TextView tvMaxCellLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxCellLabel == null) {
        break missingId;
      }

      id = R.id.tv_min_cell;
      TextView tvMinCell = ViewBindings.findChildViewById(rootView, id);
      if (tvMinCell == null) {
        break missingId;
      }

      id = R.id.tv_min_cell_label;
      TextView tvMinCellLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMinCellLabel == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new ItemBatteryInfoStatusBinding((LinearLayout) rootView, ivInfoCellVoltage,
          lvBatteryInsulation, lvBatteryVoltage, lvCRate, lvCellBalance, lvCurrent, tvMaxCell,
          tvMaxCellLabel, tvMinCell, tvMinCellLabel);
    }
    // getResourceName expands the integer id kept from the failed lookup into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
