/*
 * Gives typed access to the views of the fragment_charging_setting layout. The inflate overloads
 * build its view tree and pass the root to bind, which resolves sixteen child views by id and
 * hands them, with the root, to the private constructor. Because bind is the only caller of that
 * constructor and rejects any absent view, every public field is set once and is never null. A
 * layout lacking any required id makes bind throw before an instance exists, naming the first
 * missing id in lookup order.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldarex.uikit.vsmswitch.VsmSwitch;

import net.cachapa.expandablelayout.ExpandableLayout;

import vn.selnozo.charginguikit.R;

public final class FragmentChargingSettingBinding implements ViewBinding {
  /**
   * The layout root, the same object that was passed to bind. It is typed as LinearLayoutCompat
   * because bind casts it to that type, and it is reached only through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final VsmSwitch chargingTimerSwitch;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivCollapse;

  @NonNull
  public final LinearLayoutCompat llDepartureTime;

  @NonNull
  public final LinearLayoutCompat llOffPeakFrom;

  @NonNull
  public final LinearLayoutCompat llOffPeakTo;

  @NonNull
  public final RelativeLayout llOptimalTime;

  @NonNull
  public final ExpandableLayout optimalTimeDesc;

  @NonNull
  public final AppCompatTextView tvDepartureTime;

  @NonNull
  public final AppCompatTextView tvDepartureTimeTitle;

  @NonNull
  public final AppCompatTextView tvOffPeakFrom;

  @NonNull
  public final AppCompatTextView tvOffPeakFromTitle;

  @NonNull
  public final AppCompatTextView tvOffPeakTo;

  @NonNull
  public final AppCompatTextView tvOffPeakToTitle;

  @NonNull
  public final AppCompatTextView tvOptimalTime;

  @NonNull
  public final AppCompatTextView tvOptimalTimeTitle;

  private FragmentChargingSettingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull VsmSwitch chargingTimerSwitch, @NonNull View divider, @NonNull ImageView ivCollapse,
      @NonNull LinearLayoutCompat llDepartureTime, @NonNull LinearLayoutCompat llOffPeakFrom,
      @NonNull LinearLayoutCompat llOffPeakTo, @NonNull RelativeLayout llOptimalTime,
      @NonNull ExpandableLayout optimalTimeDesc, @NonNull AppCompatTextView tvDepartureTime,
      @NonNull AppCompatTextView tvDepartureTimeTitle, @NonNull AppCompatTextView tvOffPeakFrom,
      @NonNull AppCompatTextView tvOffPeakFromTitle, @NonNull AppCompatTextView tvOffPeakTo,
      @NonNull AppCompatTextView tvOffPeakToTitle, @NonNull AppCompatTextView tvOptimalTime,
      @NonNull AppCompatTextView tvOptimalTimeTitle) {
    this.rootView = rootView;
    this.chargingTimerSwitch = chargingTimerSwitch;
    this.divider = divider;
    this.ivCollapse = ivCollapse;
    this.llDepartureTime = llDepartureTime;
    this.llOffPeakFrom = llOffPeakFrom;
    this.llOffPeakTo = llOffPeakTo;
    this.llOptimalTime = llOptimalTime;
    this.optimalTimeDesc = optimalTimeDesc;
    this.tvDepartureTime = tvDepartureTime;
    this.tvDepartureTimeTitle = tvDepartureTimeTitle;
    this.tvOffPeakFrom = tvOffPeakFrom;
    this.tvOffPeakFromTitle = tvOffPeakFromTitle;
    this.tvOffPeakTo = tvOffPeakTo;
    this.tvOffPeakToTitle = tvOffPeakToTitle;
    this.tvOptimalTime = tvOptimalTime;
    this.tvOptimalTimeTitle = tvOptimalTimeTitle;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayoutCompat so callers get the root without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no parent to build LayoutParams from the root's layout_
   * attributes, and the view comes back unattached; the caller must place it in a hierarchy
   * itself.
   */
  @NonNull
  public static FragmentChargingSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChargingSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create matching LayoutParams, but attachToRoot
    // stays false: with true the inflater would return the parent instead of the new root, and
    // bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_charging_setting, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id among the views under rootView in a fixed order, and builds the
   * binding only when all sixteen are found.
   */
  @NonNull
  public static FragmentChargingSettingBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    // A break leaves this labelled block and jumps to the error code after it, with id still
    // holding the id that failed; the return at the block's end runs only when nothing was
    // missing. If both divider and tvOptimalTime were absent, the checks stop at divider, the
    // second lookup, and only divider is reported.
    missingId: {
      id = R.id.chargingTimerSwitch;
      VsmSwitch chargingTimerSwitch = ViewBindings.findChildViewById(rootView, id);
      if (chargingTimerSwitch == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivCollapse;
      ImageView ivCollapse = ViewBindings.findChildViewById(rootView, id);
      if (ivCollapse == null) {
        break missingId;
      }

      id = R.id.llDepartureTime;
      LinearLayoutCompat llDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (llDepartureTime == null) {
        break missingId;
      }

      id = R.id.llOffPeakFrom;
      LinearLayoutCompat llOffPeakFrom = ViewBindings.findChildViewById(rootView, id);
      if (llOffPeakFrom == null) {
        break missingId;
      }

      id = R.id.llOffPeakTo;
      LinearLayoutCompat llOffPeakTo = ViewBindings.findChildViewById(rootView, id);
      if (llOffPeakTo == null) {
        break missingId;
      }

      id = R.id.llOptimalTime;
      RelativeLayout llOptimalTime = ViewBindings.findChildViewById(rootView, id);
      if (llOptimalTime == null) {
        break missingId;
      }

      id = R.id.optimalTimeDesc;
      ExpandableLayout optimalTimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (optimalTimeDesc == null) {
        break missingId;
      }

      id = R.id.tvDepartureTime;
      AppCompatTextView tvDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureTime == null) {
        break missingId;
      }

      id = R.id.tvDepartureTimeTitle;
      AppCompatTextView tvDepartureTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvOffPeakFrom;
      AppCompatTextView tvOffPeakFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvOffPeakFrom == null) {
        break missingId;
      }

      id = R.id.tvOffPeakFromTitle;
      AppCompatTextView tvOffPeakFromTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOffPeakFromTitle == null) {
        break missingId;
      }

      id = R.id.tvOffPeakTo;
      AppCompatTextView tvOffPeakTo = ViewBindings.findChildViewById(rootView, id);
      if (tvOffPeakTo == null) {
        break missingId;
      }

      id = R.id.tvOffPeakToTitle;
      AppCompatTextView tvOffPeakToTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOffPeakToTitle == null) {
        break missingId;
      }

      id = R.id.tvOptimalTime;
      AppCompatTextView tvOptimalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOptimalTime == null) {
        break missingId;
      }

      id = R.id.tvOptimalTimeTitle;
      AppCompatTextView tvOptimalTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOptimalTimeTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayoutCompat; any other root type
      // throws ClassCastException here even though every child view was found.
      return new FragmentChargingSettingBinding((LinearLayoutCompat) rootView, chargingTimerSwitch,
          divider, ivCollapse, llDepartureTime, llOffPeakFrom, llOffPeakTo, llOptimalTime,
          optimalTimeDesc, tvDepartureTime, tvDepartureTimeTitle, tvOffPeakFrom, tvOffPeakFromTitle,
          tvOffPeakTo, tvOffPeakToTitle, tvOptimalTime, tvOptimalTimeTitle);
    }
    // getResourceName gives the full package:type/entry name, so a missing divider produces a
    // message ending in id/divider after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
