/*
 * Binds the item_soh_chart layout: an image, three text views and a SOHDegradationView under a
 * LinearLayout root. inflate creates the view from the layout resource, attaches it to parent only
 * on request, and passes it to bind. bind looks up the five children in a fixed order and stores
 * each in a final field. It throws a NullPointerException naming the first id it could not find,
 * so a returned binding always has every view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.selnozo.charginguikit.R;
import vn.selnozo.charginguikit.ui.views.battery.SOHDegradationView;

public final class ItemSohChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView degradationImage;

  @NonNull
  public final TextView degradationLabel;

  @NonNull
  public final TextView rangeTime;

  @NonNull
  public final TextView timePeriod;

  /**
   * Typed as SOHDegradationView, so the view with id view_soh_degradation must be of that class or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final SOHDegradationView degradationView;

  private ItemSohChartBinding(@NonNull LinearLayout rootView, @NonNull ImageView degradationImage,
      @NonNull TextView degradationLabel, @NonNull TextView rangeTime,
      @NonNull TextView timePeriod, @NonNull SOHDegradationView degradationView) {
    this.rootView = rootView;
    this.degradationImage = degradationImage;
    this.degradationLabel = degradationLabel;
    this.rangeTime = rangeTime;
    this.timePeriod = timePeriod;
    this.degradationView = degradationView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSohChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters; attachment is done by hand below so that root,
    // not parent, reaches bind.
    View root = inflater.inflate(R.layout.item_soh_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSohChartBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      // Lookups follow this order, so with both iv_sos_degradation and tv_time_period missing, the
      // exception names iv_sos_degradation.
      id = R.id.iv_sos_degradation;
      ImageView degradationImage = ViewBindings.findChildViewById(rootView, id);
      if (degradationImage == null) {
        break missingId;
      }

      id = R.id.tv_label_soh_degradation;
      TextView degradationLabel = ViewBindings.findChildViewById(rootView, id);
      if (degradationLabel == null) {
        break missingId;
      }

      id = R.id.tv_ranger_time_soh_degradation;
      TextView rangeTime = ViewBindings.findChildViewById(rootView, id);
      if (rangeTime == null) {
        break missingId;
      }

      id = R.id.tv_time_period;
      TextView timePeriod = ViewBindings.findChildViewById(rootView, id);
      if (timePeriod == null) {
        break missingId;
      }

      id = R.id.view_soh_degradation;
      SOHDegradationView degradationView = ViewBindings.findChildViewById(rootView, id);
      if (degradationView == null) {
        break missingId;
      }

      return new ItemSohChartBinding((LinearLayout) rootView, degradationImage, degradationLabel,
          rangeTime, timePeriod, degradationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
