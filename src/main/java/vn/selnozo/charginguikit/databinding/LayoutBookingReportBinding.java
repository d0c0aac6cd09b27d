/*
 * Binds a report layout whose root is a LinearLayout and which has two AppCompatTextView children,
 * tv_content_report and tv_report. bind casts the root first, then looks up each child and throws
 * a NullPointerException naming the first missing id.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.selnozo.charginguikit.R;

public final class LayoutBookingReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final AppCompatTextView tvContentReport;

  @NonNull
  public final AppCompatTextView tvReport;

  private LayoutBookingReportBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout, @NonNull AppCompatTextView tvContentReport,
      @NonNull AppCompatTextView tvReport) {
    this.rootView = rootView;
    this.layout = layout;
    this.tvContentReport = tvContentReport;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBookingReportBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id set to that view's id.
    int id;
    missingId: {
      // The root cast comes before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even when the child ids are present.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.tv_content_report;
      AppCompatTextView tvContentReport = ViewBindings.findChildViewById(rootView, id);
      if (tvContentReport == null) {
        break missingId;
      }

      id = R.id.tv_report;
      AppCompatTextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      return new LayoutBookingReportBinding((LinearLayout) rootView, layout, tvContentReport,
          tvReport);
    }
    // Reached only through a break, with id still holding the missing child's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
