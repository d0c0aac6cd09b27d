/*
 * Binds an appointment tracking row, a LinearLayout root, to a holder for its state image,
 * timeline container and line, and its title, summary and deposit texts. Callers inflate the
 * layout themselves and pass the root to bind. bind finds the six children by id in a fixed order
 * and throws a NullPointerException naming the first one that is missing.
 */
package com.selnozo.companion.services.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.services.R;

public final class ItemAppointmentTrackingDepositBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView imvState;

  @NonNull
  public final LinearLayout layoutTimeLine;

  @NonNull
  public final AppCompatTextView tvDeposit;

  @NonNull
  public final AppCompatTextView tvSummary;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Typed as plain View, so any widget class under view_timeline is accepted.
   */
  @NonNull
  public final View viewTimeline;

  private ItemAppointmentTrackingDepositBinding(@NonNull LinearLayout root,
      @NonNull ImageView imvState, @NonNull LinearLayout layoutTimeLine,
      @NonNull AppCompatTextView tvDeposit, @NonNull AppCompatTextView tvSummary,
      @NonNull AppCompatTextView tvTitle, @NonNull View viewTimeline) {
    this.root = root;
    this.imvState = imvState;
    this.layoutTimeLine = layoutTimeLine;
    this.tvDeposit = tvDeposit;
    this.tvSummary = tvSummary;
    this.tvTitle = tvTitle;
    this.viewTimeline = viewTimeline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemAppointmentTrackingDepositBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The checks run in the order imv_state, layout_time_line, tv_deposit, tv_summary, tv_title,
    // view_timeline. If both tv_summary and view_timeline are missing, only tv_summary is
    // reported, because the block is left at the first failure while id still holds that resource.
    missingId: {
      id = R.id.imv_state;
      ImageView imvState = ViewBindings.findChildViewById(rootView, id);
      if (imvState == null) {
        break missingId;
      }

      id = R.id.layout_time_line;
      LinearLayout layoutTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeLine == null) {
        break missingId;
      }

      id = R.id.tv_deposit;
      AppCompatTextView tvDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      AppCompatTextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_timeline;
      View viewTimeline = ViewBindings.findChildViewById(rootView, id);
      if (viewTimeline == null) {
        break missingId;
      }

      // The six children were verified non-null above, so the only failure left is the root cast,
      // if the layout's top element is not a LinearLayout.
      return new ItemAppointmentTrackingDepositBinding((LinearLayout) rootView, imvState,
          layoutTimeLine, tvDeposit, tvSummary, tvTitle, viewTimeline);
    }
    // getResourceName converts the stored numeric id to its package-qualified name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
