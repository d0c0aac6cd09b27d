/*
 * Binds an inflated RelativeLayout row to two LinearLayout containers, six TextViews and a divider
 * view. bind looks up the nine children in the order of its fields, records each id before the
 * lookup, and stops at the first missing one. The error thrown is a NullPointerException whose
 * message carries that id's resource name. No inflate method is declared, so callers inflate the
 * layout themselves and pass its root in.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.selnozo.charginguikit.R;

public final class ItemChargerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final TextView tvAmpere;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvEnergy;

  @NonNull
  public final TextView tvFinalState;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final View viewDivider;

  private ItemChargerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutContent, @NonNull LinearLayout layoutTime,
      @NonNull TextView tvAmpere, @NonNull TextView tvDate, @NonNull TextView tvDuration,
      @NonNull TextView tvEnergy, @NonNull TextView tvFinalState, @NonNull TextView tvMonth,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.layoutTime = layoutTime;
    this.tvAmpere = tvAmpere;
    this.tvDate = tvDate;
    this.tvDuration = tvDuration;
    this.tvEnergy = tvEnergy;
    this.tvFinalState = tvFinalState;
    this.tvMonth = tvMonth;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChargerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // A break from this block skips every later lookup. For example, if layout_time is missing,
    // the search ends there and the seven views after it are never looked up.
    missingId: {
      id = R.id.layout_content;
      // findChildViewById searches rootView's descendants; rootView itself cannot match.
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_time;
      LinearLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.tv_ampere;
      TextView tvAmpere = ViewBindings.findChildViewById(rootView, id);
      if (tvAmpere == null) {
        break missingId;
      }

      // The ids tvDate and tvMonth are camel case while the other ids are snake case; a layout has
      // to use these exact names to bind.
      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_energy;
      TextView tvEnergy = ViewBindings.findChildViewById(rootView, id);
      if (tvEnergy == null) {
        break missingId;
      }

      id = R.id.tv_final_state;
      TextView tvFinalState = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalState == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // The divider is typed as plain View, so any view class works under view_divider.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // rootView has to be a RelativeLayout, or this cast throws ClassCastException after all nine
      // lookups succeed.
      return new ItemChargerBinding((RelativeLayout) rootView, layoutContent, layoutTime, tvAmpere,
          tvDate, tvDuration, tvEnergy, tvFinalState, tvMonth, viewDivider);
    }
    // id is the first lookup that returned null, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
