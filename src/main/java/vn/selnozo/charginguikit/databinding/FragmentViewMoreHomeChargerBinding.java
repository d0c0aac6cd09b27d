/*
 * Binds the home-charger view-more layout, rooted in a LinearLayoutCompat. It holds an empty-state
 * card, row layouts for about, charging history and remove, three LinearLayoutCompat goto views
 * and two plain View fields. inflate builds R.layout.fragment_view_more_home_charger and defers to
 * bind. bind searches for the nine children one by one, stopping at the first absent id and
 * reporting its resource name through a NullPointerException; the private constructor is reached
 * only after every search succeeds.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.selnozo.charginguikit.R;

public final class FragmentViewMoreHomeChargerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * layoutEmpty is a CardView, unlike the LinearLayout and LinearLayoutCompat children around it.
   */
  @NonNull
  public final CardView layoutEmpty;

  @NonNull
  public final LinearLayout lnAbout;

  @NonNull
  public final LinearLayout lnChargingHistory;

  @NonNull
  public final LinearLayout lnRemove;

  @NonNull
  public final LinearLayoutCompat vGotoAbout;

  @NonNull
  public final LinearLayoutCompat vGotoRemove;

  @NonNull
  public final LinearLayoutCompat vGotoSchedule;

  /**
   * Typed only as View, so any widget class carrying the view_about id satisfies the lookup;
   * callers need a cast to use subclass methods.
   */
  @NonNull
  public final View viewAbout;

  @NonNull
  public final View viewChargingContract;

  private FragmentViewMoreHomeChargerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CardView layoutEmpty, @NonNull LinearLayout lnAbout,
      @NonNull LinearLayout lnChargingHistory, @NonNull LinearLayout lnRemove,
      @NonNull LinearLayoutCompat vGotoAbout, @NonNull LinearLayoutCompat vGotoRemove,
      @NonNull LinearLayoutCompat vGotoSchedule, @NonNull View viewAbout,
      @NonNull View viewChargingContract) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.lnAbout = lnAbout;
    this.lnChargingHistory = lnChargingHistory;
    this.lnRemove = lnRemove;
    this.vGotoAbout = vGotoAbout;
    this.vGotoRemove = vGotoRemove;
    this.vGotoSchedule = vGotoSchedule;
    this.viewAbout = viewAbout;
    this.viewChargingContract = viewChargingContract;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewMoreHomeChargerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewMoreHomeChargerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_view_more_home_charger, parent, false);
    // A true flag requires a non-null parent, since addView is called on it after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewMoreHomeChargerBinding bind(@NonNull View rootView) {
    // The last lookup attempted sets id. For example, if lnRemove is missing, the message names
    // lnRemove, and the goto and view ids after it are never searched.
    int id;
    missingId: {
      id = R.id.layout_empty;
      CardView layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.lnAbout;
      LinearLayout lnAbout = ViewBindings.findChildViewById(rootView, id);
      if (lnAbout == null) {
        break missingId;
      }

      id = R.id.lnChargingHistory;
      LinearLayout lnChargingHistory = ViewBindings.findChildViewById(rootView, id);
      if (lnChargingHistory == null) {
        break missingId;
      }

      id = R.id.lnRemove;
      LinearLayout lnRemove = ViewBindings.findChildViewById(rootView, id);
      if (lnRemove == null) {
        break missingId;
      }

      id = R.id.v_goto_about;
      LinearLayoutCompat vGotoAbout = ViewBindings.findChildViewById(rootView, id);
      if (vGotoAbout == null) {
        break missingId;
      }

      id = R.id.v_goto_remove;
      LinearLayoutCompat vGotoRemove = ViewBindings.findChildViewById(rootView, id);
      if (vGotoRemove == null) {
        break missingId;
      }

      id = R.id.v_goto_schedule;
      LinearLayoutCompat vGotoSchedule = ViewBindings.findChildViewById(rootView, id);
      if (vGotoSchedule == null) {
        break missingId;
      }

      id = R.id.view_about;
      // Because viewAbout and viewChargingContract are typed as View, these two lookups can fail
      // only on absence, not on type.
      View viewAbout = ViewBindings.findChildViewById(rootView, id);
      if (viewAbout == null) {
        break missingId;
      }

      id = R.id.view_charging_contract;
      View viewChargingContract = ViewBindings.findChildViewById(rootView, id);
      if (viewChargingContract == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat; a root of any other class, including a plain
      // LinearLayout, fails here because LinearLayoutCompat does not extend LinearLayout.
      return new FragmentViewMoreHomeChargerBinding((LinearLayoutCompat) rootView, layoutEmpty,
          lnAbout, lnChargingHistory, lnRemove, vGotoAbout, vGotoRemove, vGotoSchedule, viewAbout,
          viewChargingContract);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
