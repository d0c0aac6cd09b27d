/*
 * View binding for the charging-station info bottom sheet layout: inflate builds the layout and
 * passes its root to bind, which finds the two required text views and stops with a
 * NullPointerException naming the first missing id.
 */
package com.selnozo.companion.feature.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.feature.navigation.R;

public final class BottomsheetDialogFragmentChargingStationInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView guide1;

  @NonNull
  public final AppCompatTextView guide2;

  /**
   * Private; instances come only from bind, after every child has been found.
   */
  private BottomsheetDialogFragmentChargingStationInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView guide1, @NonNull AppCompatTextView guide2) {
    this.rootView = rootView;
    this.guide1 = guide1;
    this.guide2 = guide2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetDialogFragmentChargingStationInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetDialogFragmentChargingStationInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it supply layout params without adding the view; the
    // view is added by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottomsheet_dialog_fragment_charging_station_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetDialogFragmentChargingStationInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.guide1;
      AppCompatTextView guide1 = ViewBindings.findChildViewById(rootView, id);
      if (guide1 == null) {
        break missingId;
      }

      id = R.id.guide2;
      AppCompatTextView guide2 = ViewBindings.findChildViewById(rootView, id);
      if (guide2 == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a root of any other type throws ClassCastException.
      return new BottomsheetDialogFragmentChargingStationInfoBinding((ConstraintLayout) rootView,
          guide1, guide2);
    }
    // Turns the id from the failed lookup into its resource name, for example a missing guide2
    // reports the name of R.id.guide2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
