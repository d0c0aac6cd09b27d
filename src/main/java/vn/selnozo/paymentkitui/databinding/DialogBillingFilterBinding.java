/*
 * Binds dialog_billing_filter, a LinearLayout root with eight views reached by id: the scroll
 * view, the vehicle title and tags, the date block with from and to fields, and the reset and
 * apply buttons. bind looks them up one by one in that fixed order and builds the binding only
 * when every lookup succeeds. The first failed lookup stops the chain and becomes a
 * NullPointerException naming that id. Both inflate overloads inflate without attaching and then
 * call bind.
 */
package vn.selnozo.paymentkitui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selnozo.companion.core.base.ui.widget.tagView.TagView;
import vn.selnozo.paymentkitui.R;

/**
 * Typed references to the views of R.layout.dialog_billing_filter.
 */
public final class DialogBillingFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;
  @NonNull
  public final TextView tvVehicleTitle;
  @NonNull
  public final TagView vehicleTags;
  @NonNull
  public final ConstraintLayout clDate;
  @NonNull
  public final TextView fromDate;
  @NonNull
  public final TextView toDate;
  @NonNull
  public final TextView btnReset;
  @NonNull
  public final TextView btnApply;

  private DialogBillingFilterBinding(@NonNull LinearLayout rootView, @NonNull NestedScrollView scrollView, @NonNull TextView tvVehicleTitle, @NonNull TagView vehicleTags, @NonNull ConstraintLayout clDate, @NonNull TextView fromDate, @NonNull TextView toDate, @NonNull TextView btnReset, @NonNull TextView btnApply) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.tvVehicleTitle = tvVehicleTitle;
    this.vehicleTags = vehicleTags;
    this.clDate = clDate;
    this.fromDate = fromDate;
    this.toDate = toDate;
    this.btnReset = btnReset;
    this.btnApply = btnApply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBillingFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBillingFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the LinearLayout root that bind casts and
    // searches.
    View root = inflater.inflate(R.layout.dialog_billing_filter, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes this call fail.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBillingFilterBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so after a break it names the first view that was not found.
    int id;
    // Every break jumps past the constructor to the throw below; only a full set of eight views
    // reaches the return.
    missingId: {
      // Order matters only for error reporting: with scrollView and btnApply both absent, the
      // message names scrollView and btnApply is never searched for.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }
      id = R.id.tvVehicleTitle;
      TextView tvVehicleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleTitle == null) {
        break missingId;
      }
      id = R.id.vehicleTags;
      TagView vehicleTags = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTags == null) {
        break missingId;
      }
      // clDate is checked before fromDate and toDate, so a layout without the date block reports
      // clDate first.
      id = R.id.clDate;
      ConstraintLayout clDate = ViewBindings.findChildViewById(rootView, id);
      if (clDate == null) {
        break missingId;
      }
      id = R.id.fromDate;
      TextView fromDate = ViewBindings.findChildViewById(rootView, id);
      if (fromDate == null) {
        break missingId;
      }
      id = R.id.toDate;
      TextView toDate = ViewBindings.findChildViewById(rootView, id);
      if (toDate == null) {
        break missingId;
      }
      // The two buttons come last; a miss here means all six earlier views were found.
      id = R.id.btnReset;
      TextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }
      id = R.id.btnApply;
      TextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      // Argument order follows the field order and the lookup order, and the root must be a
      // LinearLayout for this cast.
      return new DialogBillingFilterBinding((LinearLayout) rootView, scrollView, tvVehicleTitle, vehicleTags, clDate, fromDate, toDate, btnReset, btnApply);
    }
    // Example: if toDate is the first absent view, id is R.id.toDate and its resource name ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
