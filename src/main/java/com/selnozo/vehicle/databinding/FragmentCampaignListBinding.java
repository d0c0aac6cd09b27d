/*
 * Binds the views of the fragment_campaign_list layout to typed public fields, so callers reach
 * them without their own lookups. Callers either use inflate, which builds the view tree and hands
 * it to bind, or call bind directly on a tree they already have. bind resolves every required
 * child ID and calls the private constructor only when all nine are found. The resulting object
 * holds the root and children as final references, and getRoot returns the root for display.
 */
package com.selnozo.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.NoInternetBanner;
import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.companion.core.base.ui.widget.refresh.VFSwipeRefreshLayout;
import com.selnozo.vehicle.R;

/**
 * Instances come only from bind, because the constructor is private, and every field is fixed at
 * construction.
 */
public final class FragmentCampaignListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnFaq;

  @NonNull
  public final ImageButton btnFilter;

  @NonNull
  public final NoInternetBanner noInternetBanner;

  @NonNull
  public final BaseRecyclerView rcvCampaignList;

  @NonNull
  public final VFSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  @NonNull
  public final LinearLayoutCompat viewEmpty;

  @NonNull
  public final LinearLayout viewToolBar;

  private FragmentCampaignListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageButton btnBack, @NonNull ImageButton btnFaq, @NonNull ImageButton btnFilter,
      @NonNull NoInternetBanner noInternetBanner, @NonNull BaseRecyclerView rcvCampaignList,
      @NonNull VFSwipeRefreshLayout swipeRefreshLayout,
      @NonNull AppCompatTextView tvToolbarTitle, @NonNull LinearLayoutCompat viewEmpty,
      @NonNull LinearLayout viewToolBar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnFaq = btnFaq;
    this.btnFilter = btnFilter;
    this.noInternetBanner = noInternetBanner;
    this.rcvCampaignList = rcvCampaignList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvToolbarTitle = tvToolbarTitle;
    this.viewEmpty = viewEmpty;
    this.viewToolBar = viewToolBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampaignListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampaignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent always false so the call returns the layout's own root rather
    // than parent; passing parent still lets the inflater build layout params for the root from
    // it.
    View root = inflater.inflate(R.layout.fragment_campaign_list, parent, false);
    // Attaching is done by hand after inflation, so a true attachToParent needs a non-null parent
    // because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so both inflate paths end in the same
    // lookups.
    return bind(root);
  }

  @NonNull
  public static FragmentCampaignListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is set before each lookup so that, on a break, it still names the view that was not
      // found.
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnFaq;
      ImageButton btnFaq = ViewBindings.findChildViewById(rootView, id);
      if (btnFaq == null) {
        break missingId;
      }

      id = R.id.btnFilter;
      ImageButton btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.noInternetBanner;
      NoInternetBanner noInternetBanner = ViewBindings.findChildViewById(rootView, id);
      if (noInternetBanner == null) {
        break missingId;
      }

      id = R.id.rcv_campaign_list;
      BaseRecyclerView rcvCampaignList = ViewBindings.findChildViewById(rootView, id);
      if (rcvCampaignList == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      VFSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      AppCompatTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.view_empty;
      LinearLayoutCompat viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.viewToolBar;
      LinearLayout viewToolBar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolBar == null) {
        break missingId;
      }

      // The root cast happens only after all nine children are found, so a root of another type
      // fails with ClassCastException rather than with the missing-view message.
      return new FragmentCampaignListBinding((LinearLayoutCompat) rootView, btnBack, btnFaq,
          btnFilter, noInternetBanner, rcvCampaignList, swipeRefreshLayout, tvToolbarTitle,
          viewEmpty, viewToolBar);
    }
    // Example: if btnBack and btnFaq exist but btnFilter does not, id is R.id.btnFilter here and
    // the message ends with the full resource name in package:id/btnFilter form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
