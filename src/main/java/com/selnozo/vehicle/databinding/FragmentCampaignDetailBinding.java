/*
 * Inflates the campaign detail screen and keeps final references to its three action buttons and
 * the eight text views for the campaign's name, type, status, launch date, duration, fee,
 * description and VIN code. Both inflate overloads end in bind, which resolves every child in a
 * fixed order and either returns the finished holder or throws naming the first missing view.
 */
package com.selnozo.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.vehicle.R;

public final class FragmentCampaignDetailBinding implements ViewBinding {
  /**
   * Root of the tree, cast from the view given to bind; a root that is not a LinearLayout fails
   * with a ClassCastException.
   */
  private final LinearLayout rootView;

  public final AppCompatTextView btnBookService;

  public final AppCompatTextView btnHotline;

  public final AppCompatTextView btnViewMore;

  public final TextView tvCampaignStatus;

  public final TextView tvCampaignType;

  public final TextView tvDescription;

  public final TextView tvDuration;

  public final TextView tvFee;

  public final TextView tvLaunchDate;

  public final TextView tvName;

  public final TextView tvVinCode;

  private FragmentCampaignDetailBinding(LinearLayout rootView,
      AppCompatTextView btnBookService, AppCompatTextView btnHotline,
      AppCompatTextView btnViewMore, TextView tvCampaignStatus,
      TextView tvCampaignType, TextView tvDescription,
      TextView tvDuration, TextView tvFee, TextView tvLaunchDate,
      TextView tvName, TextView tvVinCode) {
    this.rootView = rootView;
    this.btnBookService = btnBookService;
    this.btnHotline = btnHotline;
    this.btnViewMore = btnViewMore;
    this.tvCampaignStatus = tvCampaignStatus;
    this.tvCampaignType = tvCampaignType;
    this.tvDescription = tvDescription;
    this.tvDuration = tvDuration;
    this.tvFee = tvFee;
    this.tvLaunchDate = tvLaunchDate;
    this.tvName = tvName;
    this.tvVinCode = tvVinCode;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is detached and receives no layout params from any
   * container.
   */
  public static FragmentCampaignDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCampaignDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating so that root stays the layout's own view, which
    // bind needs, instead of the parent an attaching inflate would return; true with a null parent
    // throws NullPointerException in addView.
    View root = inflater.inflate(R.layout.fragment_campaign_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All eleven children must be present; lookups run from btnBookService to tvVinCode and stop at
   * the first null, breaking out of the labeled block to the throw.
   */
  public static FragmentCampaignDetailBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.btnBookService;
      AppCompatTextView btnBookService = ViewBindings.findChildViewById(rootView, id);
      if (btnBookService == null) {
        break missingId;
      }

      id = R.id.btnHotline;
      AppCompatTextView btnHotline = ViewBindings.findChildViewById(rootView, id);
      if (btnHotline == null) {
        break missingId;
      }

      id = R.id.btnViewMore;
      AppCompatTextView btnViewMore = ViewBindings.findChildViewById(rootView, id);
      if (btnViewMore == null) {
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

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvFee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tvLaunchDate;
      TextView tvLaunchDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLaunchDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvVinCode;
      TextView tvVinCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVinCode == null) {
        break missingId;
      }

      return new FragmentCampaignDetailBinding((LinearLayout) rootView, btnBookService, btnHotline,
          btnViewMore, tvCampaignStatus, tvCampaignType, tvDescription, tvDuration, tvFee,
          tvLaunchDate, tvName, tvVinCode);
    }
    // For example, if only tvFee is absent, the seven lookups before it succeed, id stays
    // R.id.tvFee, and the exception reports that id's full resource name so the broken layout
    // entry can be found directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
