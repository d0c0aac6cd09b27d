/*
 * Holds typed references to the views of the fragment_charging_credits_history layout, whose root
 * is a RelativeLayout. inflate builds the tree and hands its root to bind, which searches for five
 * child ids in order. It builds the binding through the private constructor only when all are
 * found, and otherwise throws a NullPointerException naming the first missing id.
 */
package com.selnozo.companion.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.ShimmerView;
import com.selnozo.companion.global.R;

public final class FragmentChargingCreditsHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imvEmpty;

  @NonNull
  public final RecyclerView rvHistory;

  /**
   * Looked up under the id shimmering_view; a null there ends binding with that resource named.
   */
  @NonNull
  public final ShimmerView shimmeringView;

  @NonNull
  public final TextView tvEmptyTitle;

  @NonNull
  public final LinearLayout viewEmpty;

  private FragmentChargingCreditsHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imvEmpty, @NonNull RecyclerView rvHistory,
      @NonNull ShimmerView shimmeringView, @NonNull TextView tvEmptyTitle,
      @NonNull LinearLayout viewEmpty) {
    this.rootView = rootView;
    this.imvEmpty = imvEmpty;
    this.rvHistory = rvHistory;
    this.shimmeringView = shimmeringView;
    this.tvEmptyTitle = tvEmptyTitle;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChargingCreditsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChargingCreditsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root is returned; addView attaches it when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_charging_credits_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChargingCreditsHistoryBinding bind(@NonNull View rootView) {
    // The first required view that is not found leaves the block with its id kept for the error.
    int id;
    missingId: {
      // id is reassigned before each search, so after a break it names the failing view; for
      // example, if rv_history is absent, the error reports rv_history and later ids are not
      // searched.
      id = R.id.imv_empty;
      AppCompatImageView imvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imvEmpty == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.shimmering_view;
      ShimmerView shimmeringView = ViewBindings.findChildViewById(rootView, id);
      if (shimmeringView == null) {
        break missingId;
      }

      id = R.id.tv_empty_title;
      TextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      LinearLayout viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all five searches succeed, so a root of another
      // type fails here with ClassCastException.
      return new FragmentChargingCreditsHistoryBinding((RelativeLayout) rootView, imvEmpty, rvHistory,
          shimmeringView, tvEmptyTitle, viewEmpty);
    }
    // Reached only through a break; the resource name of id is built into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
