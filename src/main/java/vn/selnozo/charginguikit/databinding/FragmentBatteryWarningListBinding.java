/*
 * Binds the fragment_battery_warning_list layout: a RelativeLayout root with a warning list, a
 * shimmer view and an empty-state text. inflate creates the tree and calls bind. bind looks the
 * children up by ID in a fixed order and throws on the first one missing. The root is also exposed
 * as container, so both fields point to one view.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.ShimmerView;
import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;

import vn.selnozo.charginguikit.R;

public final class FragmentBatteryWarningListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final ShimmerView shimmerView;

  @NonNull
  public final BaseRecyclerView warningList;

  private FragmentBatteryWarningListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull AppCompatTextView emptyText,
      @NonNull ShimmerView shimmerView, @NonNull BaseRecyclerView warningList) {
    this.rootView = rootView;
    this.container = container;
    this.emptyText = emptyText;
    this.shimmerView = shimmerView;
    this.warningList = warningList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBatteryWarningListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBatteryWarningListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so bind sees the layout root; attaching afterwards requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_battery_warning_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBatteryWarningListBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks here, leaving id on the ID that was just tried, which the error
    // path then names.
    missingId: {
      id = R.id.rv_warning;
      BaseRecyclerView warningList = ViewBindings.findChildViewById(rootView, id);
      if (warningList == null) {
        break missingId;
      }

      // Checked second: with both rv_warning and shimmering_view missing, only rv_warning appears
      // in the message.
      id = R.id.shimmering_view;
      ShimmerView shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      // No lookup is needed because container is the root itself; a root that is not a
      // RelativeLayout throws ClassCastException here before tv_empty_list is checked.
      RelativeLayout container = (RelativeLayout) rootView;

      // The empty-text lookup comes last, so its absence is reported only once the list and
      // shimmer views exist.
      id = R.id.tv_empty_list;
      AppCompatTextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, not the lookup order: container and
      // emptyText come before shimmerView and warningList.
      return new FragmentBatteryWarningListBinding((RelativeLayout) rootView, container, emptyText,
          shimmerView, warningList);
    }
    // Example: if only tv_empty_list is missing, id equals R.id.tv_empty_list, and the message
    // ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
