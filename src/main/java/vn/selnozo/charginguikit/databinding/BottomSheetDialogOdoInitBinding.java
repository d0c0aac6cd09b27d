/*
 * Binds the bottom_sheet_dialog_odo_init layout, exposing its LinearLayout root and one start-time
 * TextView. Both inflate overloads end in bind, which throws NullPointerException with the
 * resource name if tv_start_time is absent.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.selnozo.charginguikit.R;

public final class BottomSheetDialogOdoInitBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView startTime;

  private BottomSheetDialogOdoInitBinding(
      @NonNull LinearLayout rootView, @NonNull TextView startTime) {
    this.rootView = rootView;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogOdoInitBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent and does not attach, so the inflated root gets no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogOdoInitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root, which is what bind needs. If
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_odo_init, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogOdoInitBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      id = R.id.tv_start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      return new BottomSheetDialogOdoInitBinding((LinearLayout) rootView, startTime);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the ID matches no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
