/*
 * Holds typed references to the views of the problem-report result layout and builds them in one
 * of two ways. inflate creates R.layout.fragment_problem_report_result and hands the new root to
 * bind, while bind alone attaches to a view tree that already exists. bind looks up each required
 * child by id in a fixed order and stops at the first one that is absent, turning that id into a
 * resource name for the exception. Only when all eleven children are found does the private
 * constructor run, so every public field of a built instance is non-null.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.utils.HeaderView;

import vn.selnozo.charginguikit.R;

public final class FragmentProblemReportResultBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final HeaderView headerFirst;

  @NonNull
  public final HeaderView headerSecond;

  @NonNull
  public final HeaderView headerThird;

  @NonNull
  public final LinearLayout lnReport;

  @NonNull
  public final LinearLayout lnSelectDate;

  @NonNull
  public final LinearLayout lnSelectImage;

  @NonNull
  public final RecyclerView rcvListImage;

  @NonNull
  public final TextView tvChargingStationAddress;

  @NonNull
  public final TextView tvChargingStationName;

  @NonNull
  public final AppCompatTextView tvReport;

  @NonNull
  public final AppCompatTextView tvUploadImageCount;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores the
   * references without checking them again.
   */
  private FragmentProblemReportResultBinding(@NonNull NestedScrollView rootView,
      @NonNull HeaderView headerFirst, @NonNull HeaderView headerSecond,
      @NonNull HeaderView headerThird, @NonNull LinearLayout lnReport,
      @NonNull LinearLayout lnSelectDate, @NonNull LinearLayout lnSelectImage,
      @NonNull RecyclerView rcvListImage, @NonNull TextView tvChargingStationAddress,
      @NonNull TextView tvChargingStationName, @NonNull AppCompatTextView tvReport,
      @NonNull AppCompatTextView tvUploadImageCount) {
    this.rootView = rootView;
    this.headerFirst = headerFirst;
    this.headerSecond = headerSecond;
    this.headerThird = headerThird;
    this.lnReport = lnReport;
    this.lnSelectDate = lnSelectDate;
    this.lnSelectImage = lnSelectImage;
    this.rcvListImage = rcvListImage;
    this.tvChargingStationAddress = tvChargingStationAddress;
    this.tvChargingStationName = tvChargingStationName;
    this.tvReport = tvReport;
    this.tvUploadImageCount = tvUploadImageCount;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProblemReportResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProblemReportResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so that LayoutInflater can build the root's
    // layout params from it; attaching is done by hand below rather than through the inflater's
    // own flag.
    View root = inflater.inflate(R.layout.fragment_problem_report_result, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProblemReportResultBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so when the block is left early it names
    // the view that was missing.
    int id;
    // Each break jumps past the return to the error code below. findChildViewById searches only
    // the children of rootView, not rootView itself, and returns null when nothing matches.
    missingId: {
      id = R.id.headerFirst;
      HeaderView headerFirst = ViewBindings.findChildViewById(rootView, id);
      if (headerFirst == null) {
        break missingId;
      }

      id = R.id.headerSecond;
      HeaderView headerSecond = ViewBindings.findChildViewById(rootView, id);
      if (headerSecond == null) {
        break missingId;
      }

      // The headerThird field is filled from the id headerViewThird, whereas the other lookups
      // here use ids that follow their field names.
      id = R.id.headerViewThird;
      HeaderView headerThird = ViewBindings.findChildViewById(rootView, id);
      if (headerThird == null) {
        break missingId;
      }

      id = R.id.ln_report;
      LinearLayout lnReport = ViewBindings.findChildViewById(rootView, id);
      if (lnReport == null) {
        break missingId;
      }

      id = R.id.ln_selectDate;
      LinearLayout lnSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (lnSelectDate == null) {
        break missingId;
      }

      id = R.id.ln_selectImage;
      LinearLayout lnSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (lnSelectImage == null) {
        break missingId;
      }

      id = R.id.rcvListImage;
      RecyclerView rcvListImage = ViewBindings.findChildViewById(rootView, id);
      if (rcvListImage == null) {
        break missingId;
      }

      id = R.id.tv_charging_station_address;
      TextView tvChargingStationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingStationAddress == null) {
        break missingId;
      }

      id = R.id.tv_charging_station_name;
      TextView tvChargingStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingStationName == null) {
        break missingId;
      }

      id = R.id.tvReport;
      AppCompatTextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tvUploadImageCount;
      AppCompatTextView tvUploadImageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadImageCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound tree's root is not a NestedScrollView,
      // even though every child was found.
      return new FragmentProblemReportResultBinding((NestedScrollView) rootView, headerFirst,
          headerSecond, headerThird, lnReport, lnSelectDate, lnSelectImage, rcvListImage,
          tvChargingStationAddress, tvChargingStationName, tvReport, tvUploadImageCount);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name. For example,
    // if ln_report is missing, the three headers were already found and the message ends with the
    // ln_report entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
