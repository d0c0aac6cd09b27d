/*
 * Binds the fragment_problem_report layout, a LinearLayoutCompat root, to twelve fields. Eleven
 * are views and one is a nested LayoutRadioGroupBinding built from the view with id layout_report.
 * inflate creates the tree and calls bind, which resolves the ids in field order and stops at the
 * first missing one with a NullPointerException naming it. The nested binding is created partway
 * through that sequence, as soon as its container view is found. Only a full pass reaches the
 * private constructor, so every field of a returned instance is non-null.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.selnozo.charginguikit.R;

public final class FragmentProblemReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView btnAddImage;

  @NonNull
  public final TextView btnSubmit;

  /**
   * Holds a binding object, not a view, and the layout_report view itself is not kept in any field
   * of this class.
   */
  @NonNull
  public final LayoutRadioGroupBinding layoutReport;

  @NonNull
  public final LinearLayout lnReport;

  @NonNull
  public final LinearLayout lnSelectDate;

  @NonNull
  public final LinearLayout lnSelectImage;

  /**
   * A plain RecyclerView, unlike the BaseRecyclerView lists bound in the charger binding classes.
   */
  @NonNull
  public final RecyclerView rcvListImage;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvChargingStationAddress;

  @NonNull
  public final TextView tvChargingStationName;

  @NonNull
  public final AppCompatTextView tvUploadImageCount;

  /**
   * Typed as plain View, so any view class carrying v_to_focus_edit satisfies the lookup.
   */
  @NonNull
  public final View vToFocusEdit;

  private FragmentProblemReportBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView btnAddImage, @NonNull TextView btnSubmit,
      @NonNull LayoutRadioGroupBinding layoutReport, @NonNull LinearLayout lnReport,
      @NonNull LinearLayout lnSelectDate, @NonNull LinearLayout lnSelectImage,
      @NonNull RecyclerView rcvListImage, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvChargingStationAddress, @NonNull TextView tvChargingStationName,
      @NonNull AppCompatTextView tvUploadImageCount, @NonNull View vToFocusEdit) {
    this.rootView = rootView;
    this.btnAddImage = btnAddImage;
    this.btnSubmit = btnSubmit;
    this.layoutReport = layoutReport;
    this.lnReport = lnReport;
    this.lnSelectDate = lnSelectDate;
    this.lnSelectImage = lnSelectImage;
    this.rcvListImage = rcvListImage;
    this.scrollView = scrollView;
    this.tvChargingStationAddress = tvChargingStationAddress;
    this.tvChargingStationName = tvChargingStationName;
    this.tvUploadImageCount = tvUploadImageCount;
    this.vToFocusEdit = vToFocusEdit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProblemReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProblemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params. The view is attached only by
    // the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_problem_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProblemReportBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnAddImage;
      ImageView btnAddImage = ViewBindings.findChildViewById(rootView, id);
      if (btnAddImage == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.layout_report;
      // Fetched as a plain View because it is handed to LayoutRadioGroupBinding.bind instead of
      // being stored directly.
      View layoutReport = ViewBindings.findChildViewById(rootView, id);
      if (layoutReport == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so ids after this point are checked only once this call
      // has returned.
      LayoutRadioGroupBinding binding_layoutReport = LayoutRadioGroupBinding.bind(layoutReport);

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

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      // This is the only AppCompatTextView field here; a plain TextView under this id would fail
      // the cast at this assignment.
      id = R.id.tvUploadImageCount;
      AppCompatTextView tvUploadImageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadImageCount == null) {
        break missingId;
      }

      id = R.id.v_to_focus_edit;
      View vToFocusEdit = ViewBindings.findChildViewById(rootView, id);
      if (vToFocusEdit == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a LinearLayoutCompat; the stored root
      // is that same view.
      return new FragmentProblemReportBinding((LinearLayoutCompat) rootView, btnAddImage, btnSubmit,
          binding_layoutReport, lnReport, lnSelectDate, lnSelectImage, rcvListImage, scrollView,
          tvChargingStationAddress, tvChargingStationName, tvUploadImageCount, vToFocusEdit);
    }
    // For example, a layout missing both btn_submit and ln_report reports btn_submit, the earlier
    // of the two in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
