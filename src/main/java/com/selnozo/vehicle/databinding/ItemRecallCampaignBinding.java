/*
 * Binds a recall campaign list item, a LinearLayout root with three TextViews for name, status and
 * type. Only the three-argument inflate is offered; it hands the new root to bind. bind looks up
 * the three texts and either builds the binding or throws NullPointerException naming the first
 * missing ID.
 */
package com.selnozo.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.vehicle.R;

public final class ItemRecallCampaignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same view as rootView; bind fills it by casting the root, not by ID.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvCampaignName;

  @NonNull
  public final TextView tvCampaignStatus;

  @NonNull
  public final TextView tvCampaignType;

  private ItemRecallCampaignBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView tvCampaignName,
      @NonNull TextView tvCampaignStatus, @NonNull TextView tvCampaignType) {
    this.rootView = rootView;
    this.container = container;
    this.tvCampaignName = tvCampaignName;
    this.tvCampaignStatus = tvCampaignStatus;
    this.tvCampaignType = tvCampaignType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecallCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the returned view is the item root itself; a true flag
    // adds it to parent afterwards, so parent must then not be null.
    View root = inflater.inflate(R.layout.item_recall_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecallCampaignBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The cast runs before any ID lookup, so a non-LinearLayout root fails with
      // ClassCastException before missing texts are checked; the constructor call below casts it
      // again.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tvCampaignName;
      TextView tvCampaignName = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignName == null) {
        break missingId;
      }

      id = R.id.tvCampaignStatus;
      TextView tvCampaignStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignStatus == null) {
        break missingId;
      }

      id = R.id.tvCampaignType;
      TextView tvCampaignType = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignType == null) {
        break missingId;
      }

      return new ItemRecallCampaignBinding((LinearLayout) rootView, container, tvCampaignName,
          tvCampaignStatus, tvCampaignType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
