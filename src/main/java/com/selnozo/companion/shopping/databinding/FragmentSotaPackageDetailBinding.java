/*
 * Binds the package-detail layout: a FrameLayout root whose twenty-six required descendants become
 * final, non-null fields. These are buttons, badges, data and price texts, a progress bar, a
 * recycler, and the detail and empty containers. Every path funnels through bind: inflate builds
 * the tree and passes its root, and bind checks each id in turn. It constructs the holder only
 * when all twenty-six are present, and otherwise throws with the resource name of the first absent
 * one. The class stores references and nothing else; nothing here changes any view's visibility or
 * text.
 */
package com.selnozo.companion.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.companion.shopping.R;

public final class FragmentSotaPackageDetailBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to
   * FrameLayout so callers need no cast.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final TextView btnCancelPlan;

  @NonNull
  public final TextView btnChangePlan;

  /**
   * Although named like a button, this field is typed LinearLayoutCompat, so only container
   * methods are available on it without a cast.
   */
  @NonNull
  public final LinearLayoutCompat btnIncludedEsim;

  @NonNull
  public final TextView btnSubscribeNow;

  @NonNull
  public final LinearLayoutCompat cardEsim;

  @NonNull
  public final LinearLayoutCompat footer;

  @NonNull
  public final LinearLayoutCompat includedEsim;

  @NonNull
  public final LinearLayoutCompat llActiveButtons;

  /**
   * Typed as plain View, so the layout may use any view class under this id without bind failing
   * on a cast.
   */
  @NonNull
  public final View paddingDivider;

  @NonNull
  public final ProgressBar progressBarData;

  @NonNull
  public final BaseRecyclerView rcvFeaturesList;

  @NonNull
  public final TextView tvActivatingWarning;

  @NonNull
  public final TextView tvDataRemaining;

  @NonNull
  public final TextView tvDataTotal;

  @NonNull
  public final TextView tvDisclaimer;

  /**
   * The four plan-badge TextViews are bound together and all are required; nothing in this class
   * picks which one is visible.
   */
  @NonNull
  public final TextView tvPlanBadgeActivating;

  @NonNull
  public final TextView tvPlanBadgeActive;

  @NonNull
  public final TextView tvPlanBadgeInactive;

  @NonNull
  public final TextView tvPlanBadgePromotion;

  @NonNull
  public final TextView tvPlanInfo;

  @NonNull
  public final TextView tvPlanTitle;

  @NonNull
  public final TextView tvPriceAmount;

  @NonNull
  public final TextView tvPricePeriod;

  @NonNull
  public final TextView tvSaleContent;

  /**
   * viewDetail and viewEmpty are both required, so a layout that drops either container fails in
   * bind even if that container would never be shown.
   */
  @NonNull
  public final LinearLayoutCompat viewDetail;

  @NonNull
  public final LinearLayoutCompat viewEmpty;

  /**
   * Private so that only bind can construct it, after every argument has passed its null check.
   * The parameter order must match the call at the end of bind exactly. Many neighbouring
   * parameters share a type, so a swapped pair would still compile and bind the wrong view.
   */
  private FragmentSotaPackageDetailBinding(@NonNull FrameLayout root,
      @NonNull TextView btnCancelPlan, @NonNull TextView btnChangePlan,
      @NonNull LinearLayoutCompat btnIncludedEsim, @NonNull TextView btnSubscribeNow,
      @NonNull LinearLayoutCompat cardEsim, @NonNull LinearLayoutCompat footer,
      @NonNull LinearLayoutCompat includedEsim, @NonNull LinearLayoutCompat llActiveButtons,
      @NonNull View paddingDivider, @NonNull ProgressBar progressBarData,
      @NonNull BaseRecyclerView rcvFeaturesList, @NonNull TextView tvActivatingWarning,
      @NonNull TextView tvDataRemaining, @NonNull TextView tvDataTotal,
      @NonNull TextView tvDisclaimer, @NonNull TextView tvPlanBadgeActivating,
      @NonNull TextView tvPlanBadgeActive, @NonNull TextView tvPlanBadgeInactive,
      @NonNull TextView tvPlanBadgePromotion, @NonNull TextView tvPlanInfo,
      @NonNull TextView tvPlanTitle, @NonNull TextView tvPriceAmount,
      @NonNull TextView tvPricePeriod, @NonNull TextView tvSaleContent,
      @NonNull LinearLayoutCompat viewDetail, @NonNull LinearLayoutCompat viewEmpty) {
    this.root = root;
    this.btnCancelPlan = btnCancelPlan;
    this.btnChangePlan = btnChangePlan;
    this.btnIncludedEsim = btnIncludedEsim;
    this.btnSubscribeNow = btnSubscribeNow;
    this.cardEsim = cardEsim;
    this.footer = footer;
    this.includedEsim = includedEsim;
    this.llActiveButtons = llActiveButtons;
    this.paddingDivider = paddingDivider;
    this.progressBarData = progressBarData;
    this.rcvFeaturesList = rcvFeaturesList;
    this.tvActivatingWarning = tvActivatingWarning;
    this.tvDataRemaining = tvDataRemaining;
    this.tvDataTotal = tvDataTotal;
    this.tvDisclaimer = tvDisclaimer;
    this.tvPlanBadgeActivating = tvPlanBadgeActivating;
    this.tvPlanBadgeActive = tvPlanBadgeActive;
    this.tvPlanBadgeInactive = tvPlanBadgeInactive;
    this.tvPlanBadgePromotion = tvPlanBadgePromotion;
    this.tvPlanInfo = tvPlanInfo;
    this.tvPlanTitle = tvPlanTitle;
    this.tvPriceAmount = tvPriceAmount;
    this.tvPricePeriod = tvPricePeriod;
    this.tvSaleContent = tvSaleContent;
    this.viewDetail = viewDetail;
    this.viewEmpty = viewEmpty;
  }

  /**
   * Returns the exact view bind received, not a wrapper around it.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentSotaPackageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent. Without a parent, the root's layout_ attributes are
    // not turned into layout params and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSotaPackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, because inflating with attach set would
    // return the parent instead of the layout root. The parent is used only to generate layout
    // params; attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_sota_package_detail, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSotaPackageDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // id is reassigned before every lookup and never after a failed one, so when control breaks
    // out it still holds the id that was not found. Checks stop at the first gap: if tvPlanTitle
    // and viewEmpty are both missing, only tvPlanTitle is named.
    missingId: {
      id = R.id.btnCancelPlan;
      // findChildViewById returns a generic type. If a view of another class sits under this id,
      // the unchecked cast fails with ClassCastException at this assignment instead of reaching
      // the null check.
      TextView btnCancelPlan = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelPlan == null) {
        break missingId;
      }

      id = R.id.btnChangePlan;
      TextView btnChangePlan = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePlan == null) {
        break missingId;
      }

      id = R.id.btnIncludedEsim;
      LinearLayoutCompat btnIncludedEsim = ViewBindings.findChildViewById(rootView, id);
      if (btnIncludedEsim == null) {
        break missingId;
      }

      id = R.id.btnSubscribeNow;
      TextView btnSubscribeNow = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribeNow == null) {
        break missingId;
      }

      id = R.id.cardEsim;
      LinearLayoutCompat cardEsim = ViewBindings.findChildViewById(rootView, id);
      if (cardEsim == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayoutCompat footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.includedEsim;
      LinearLayoutCompat includedEsim = ViewBindings.findChildViewById(rootView, id);
      if (includedEsim == null) {
        break missingId;
      }

      id = R.id.llActiveButtons;
      LinearLayoutCompat llActiveButtons = ViewBindings.findChildViewById(rootView, id);
      if (llActiveButtons == null) {
        break missingId;
      }

      id = R.id.paddingDivider;
      View paddingDivider = ViewBindings.findChildViewById(rootView, id);
      if (paddingDivider == null) {
        break missingId;
      }

      id = R.id.progressBarData;
      ProgressBar progressBarData = ViewBindings.findChildViewById(rootView, id);
      if (progressBarData == null) {
        break missingId;
      }

      id = R.id.rcvFeaturesList;
      // Matching is by id only, so a BaseRecyclerView nested at any depth below the root's
      // children is found.
      BaseRecyclerView rcvFeaturesList = ViewBindings.findChildViewById(rootView, id);
      if (rcvFeaturesList == null) {
        break missingId;
      }

      id = R.id.tvActivatingWarning;
      TextView tvActivatingWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvActivatingWarning == null) {
        break missingId;
      }

      id = R.id.tvDataRemaining;
      TextView tvDataRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvDataRemaining == null) {
        break missingId;
      }

      id = R.id.tvDataTotal;
      TextView tvDataTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvDataTotal == null) {
        break missingId;
      }

      id = R.id.tvDisclaimer;
      TextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = R.id.tvPlanBadgeActivating;
      TextView tvPlanBadgeActivating = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanBadgeActivating == null) {
        break missingId;
      }

      id = R.id.tvPlanBadgeActive;
      TextView tvPlanBadgeActive = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanBadgeActive == null) {
        break missingId;
      }

      id = R.id.tvPlanBadgeInactive;
      TextView tvPlanBadgeInactive = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanBadgeInactive == null) {
        break missingId;
      }

      id = R.id.tvPlanBadgePromotion;
      TextView tvPlanBadgePromotion = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanBadgePromotion == null) {
        break missingId;
      }

      id = R.id.tvPlanInfo;
      TextView tvPlanInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanInfo == null) {
        break missingId;
      }

      id = R.id.tvPlanTitle;
      TextView tvPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTitle == null) {
        break missingId;
      }

      id = R.id.tvPriceAmount;
      TextView tvPriceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceAmount == null) {
        break missingId;
      }

      id = R.id.tvPricePeriod;
      TextView tvPricePeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePeriod == null) {
        break missingId;
      }

      id = R.id.tvSaleContent;
      TextView tvSaleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleContent == null) {
        break missingId;
      }

      id = R.id.viewDetail;
      LinearLayoutCompat viewDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewDetail == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      LinearLayoutCompat viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeeded. The cast demands a FrameLayout root
      // and throws ClassCastException otherwise.
      return new FragmentSotaPackageDetailBinding((FrameLayout) rootView, btnCancelPlan,
          btnChangePlan, btnIncludedEsim, btnSubscribeNow, cardEsim, footer, includedEsim,
          llActiveButtons, paddingDivider, progressBarData, rcvFeaturesList, tvActivatingWarning,
          tvDataRemaining, tvDataTotal, tvDisclaimer, tvPlanBadgeActivating, tvPlanBadgeActive,
          tvPlanBadgeInactive, tvPlanBadgePromotion, tvPlanInfo, tvPlanTitle, tvPriceAmount,
          tvPricePeriod, tvSaleContent, viewDetail, viewEmpty);
    }
    // getResourceName yields the full package:type/entry form, so the message ends in something
    // like id/tvPlanTitle and points at the layout entry to restore.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a holder never exists with an absent view, so later field access cannot
    // hit null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
