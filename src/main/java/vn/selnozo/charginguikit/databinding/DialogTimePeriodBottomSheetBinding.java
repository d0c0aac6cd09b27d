/*
 * Binds the dialog_time_period_bottom_sheet layout: a LinearLayout root with an ImageView bar and
 * a BaseRecyclerView list. inflate creates the views and calls bind. bind finds each child by ID,
 * in order, and throws with the missing view's resource name as soon as one lookup fails.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;

import vn.selnozo.charginguikit.R;

public final class DialogTimePeriodBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bar;

  @NonNull
  public final BaseRecyclerView timeList;

  private DialogTimePeriodBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bar, @NonNull BaseRecyclerView timeList) {
    this.rootView = rootView;
    this.bar = bar;
    this.timeList = timeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimePeriodBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimePeriodBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that bind receives the layout root; when attachToParent
    // is true it is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_time_period_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimePeriodBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets either failed lookup skip straight to the throw, with id left on the
    // ID that was not found.
    missingId: {
      id = R.id.iv_bar;
      ImageView bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      // This runs only after iv_bar was found; if both are missing, the message names iv_bar, not
      // rcv_time.
      id = R.id.rcv_time;
      BaseRecyclerView timeList = ViewBindings.findChildViewById(rootView, id);
      if (timeList == null) {
        break missingId;
      }

      return new DialogTimePeriodBottomSheetBinding((LinearLayout) rootView, bar, timeList);
    }
    // Example: with rcv_time absent, id is R.id.rcv_time, and the exception text is the fixed
    // prefix followed by that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
