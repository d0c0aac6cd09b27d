/*
 * Wraps the change-package list screen. It holds a content area with a package list, a shimmer
 * placeholder, and an empty state with title and message texts. The static inflate methods inflate
 * the layout and delegate to bind, which finds all six children by ID before the private
 * constructor stores them. The class only exposes the views and sets no visibility itself.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.ShimmerView;
import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;

import vn.selnozo.charginguikit.R;

/**
 * Instances exist only after all six lookups in bind succeed.
 */
public final class FragmentBatteryLeasingChangePackageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final BaseRecyclerView rvPackageList;

  @NonNull
  public final ShimmerView shimmerView;

  @NonNull
  public final AppCompatTextView tvEmptyMessage;

  @NonNull
  public final AppCompatTextView tvEmptyTitle;

  private FragmentBatteryLeasingChangePackageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentView, @NonNull LinearLayout emptyView,
      @NonNull BaseRecyclerView rvPackageList, @NonNull ShimmerView shimmerView,
      @NonNull AppCompatTextView tvEmptyMessage, @NonNull AppCompatTextView tvEmptyTitle) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.emptyView = emptyView;
    this.rvPackageList = rvPackageList;
    this.shimmerView = shimmerView;
    this.tvEmptyMessage = tvEmptyMessage;
    this.tvEmptyTitle = tvEmptyTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBatteryLeasingChangePackageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBatteryLeasingChangePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so that inflate returns the layout's own root, which bind
    // needs. Attaching, if asked for, follows by hand.
    View root = inflater.inflate(R.layout.fragment_battery_leasing_change_package, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBatteryLeasingChangePackageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    // The labelled block gives every failed lookup one shared jump target. Falling out of it is
    // possible only by break, and success leaves through the return.
    missingId: {
      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.rv_package_list;
      BaseRecyclerView rvPackageList = ViewBindings.findChildViewById(rootView, id);
      if (rvPackageList == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerView shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.tvEmptyMessage;
      AppCompatTextView tvEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMessage == null) {
        break missingId;
      }

      id = R.id.tvEmptyTitle;
      AppCompatTextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so bind must receive the root of this layout rather
      // than one of its children.
      return new FragmentBatteryLeasingChangePackageBinding((RelativeLayout) rootView, contentView,
          emptyView, rvPackageList, shimmerView, tvEmptyMessage, tvEmptyTitle);
    }
    // Reached only through break, with id left at the lookup that failed. For example, it is
    // R.id.shimmerView if the first three views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
