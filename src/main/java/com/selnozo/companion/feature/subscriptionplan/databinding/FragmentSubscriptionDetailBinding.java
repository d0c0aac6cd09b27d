/*
 * Binds fragment_subscription_detail, which needs eighteen children under a LinearLayout root:
 * TextViews, two ImageViews, several LinearLayout containers, a ConstraintLayout and the feature's
 * AutoRenewView. inflate inflates without attaching, optionally adds the root to a parent, and
 * hands it to bind. bind resolves the ids in alphabetical order and throws for the first one
 * missing. The binding is built only after all eighteen lookups succeed, so callers never receive
 * a partly filled instance.
 */
package com.selnozo.companion.feature.subscriptionplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.feature.subscriptionplan.R;
import com.selnozo.companion.feature.subscriptionplan.component.AutoRenewView;

public final class FragmentSubscriptionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnChooseNextPlan;

  @NonNull
  public final TextView btnEnrollIn;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPackage;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitleNext;

  @NonNull
  public final TextView tvValid;

  @NonNull
  public final TextView tvValidNext;

  /**
   * bind assigns the lookup at view_auto_renew to this type, so the layout must use AutoRenewView
   * there, or ClassCastException follows.
   */
  @NonNull
  public final AutoRenewView viewAutoRenew;

  @NonNull
  public final LinearLayout viewBody;

  @NonNull
  public final LinearLayout viewIntroducing;

  /**
   * This is a ConstraintLayout while the other container fields are LinearLayouts; changing that
   * element's type in the layout requires changing this field type to match.
   */
  @NonNull
  public final ConstraintLayout viewNextPlan;

  @NonNull
  public final LinearLayout viewNextPlanContainer;

  @NonNull
  public final LinearLayout viewPackage;

  @NonNull
  public final LinearLayout viewPrice;

  /**
   * This is a TextView, not a container like most other fields beginning with view.
   */
  @NonNull
  public final TextView viewSelnozoSupport;

  /**
   * Private, so instances come only from bind, which has checked every one of these views for
   * null.
   */
  private FragmentSubscriptionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnChooseNextPlan, @NonNull TextView btnEnrollIn,
      @NonNull ImageView imgArrow, @NonNull ImageView imgLogo, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvPackage, @NonNull TextView tvPrice, @NonNull TextView tvTitleNext,
      @NonNull TextView tvValid, @NonNull TextView tvValidNext,
      @NonNull AutoRenewView viewAutoRenew, @NonNull LinearLayout viewBody,
      @NonNull LinearLayout viewIntroducing, @NonNull ConstraintLayout viewNextPlan,
      @NonNull LinearLayout viewNextPlanContainer, @NonNull LinearLayout viewPackage,
      @NonNull LinearLayout viewPrice, @NonNull TextView viewSelnozoSupport) {
    this.rootView = rootView;
    this.btnChooseNextPlan = btnChooseNextPlan;
    this.btnEnrollIn = btnEnrollIn;
    this.imgArrow = imgArrow;
    this.imgLogo = imgLogo;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPackage = tvPackage;
    this.tvPrice = tvPrice;
    this.tvTitleNext = tvTitleNext;
    this.tvValid = tvValid;
    this.tvValidNext = tvValidNext;
    this.viewAutoRenew = viewAutoRenew;
    this.viewBody = viewBody;
    this.viewIntroducing = viewIntroducing;
    this.viewNextPlan = viewNextPlan;
    this.viewNextPlanContainer = viewNextPlanContainer;
    this.viewPackage = viewPackage;
    this.viewPrice = viewPrice;
    this.viewSelnozoSupport = viewSelnozoSupport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so no parent layout params reach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation; attaching is the separate addView
    // step, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_subscription_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionDetailBinding bind(@NonNull View rootView) {
    // On a missing view, id keeps the resource id that was not found.
    int id;
    // findChildViewById searches the root's descendants, not only its direct children, so ids
    // nested in inner containers resolve without binding those containers first.
    missingId: {
      id = R.id.btn_choose_next_plan;
      TextView btnChooseNextPlan = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseNextPlan == null) {
        break missingId;
      }

      id = R.id.btn_enroll_in;
      TextView btnEnrollIn = ViewBindings.findChildViewById(rootView, id);
      if (btnEnrollIn == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_package;
      TextView tvPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvPackage == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title_next;
      TextView tvTitleNext = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNext == null) {
        break missingId;
      }

      id = R.id.tv_valid;
      TextView tvValid = ViewBindings.findChildViewById(rootView, id);
      if (tvValid == null) {
        break missingId;
      }

      id = R.id.tv_valid_next;
      TextView tvValidNext = ViewBindings.findChildViewById(rootView, id);
      if (tvValidNext == null) {
        break missingId;
      }

      id = R.id.view_auto_renew;
      // The generic lookup is cast to AutoRenewView on assignment, so a different class at this id
      // throws ClassCastException here rather than the missing-id exception.
      AutoRenewView viewAutoRenew = ViewBindings.findChildViewById(rootView, id);
      if (viewAutoRenew == null) {
        break missingId;
      }

      id = R.id.view_body;
      LinearLayout viewBody = ViewBindings.findChildViewById(rootView, id);
      if (viewBody == null) {
        break missingId;
      }

      id = R.id.view_introducing;
      LinearLayout viewIntroducing = ViewBindings.findChildViewById(rootView, id);
      if (viewIntroducing == null) {
        break missingId;
      }

      id = R.id.view_next_plan;
      ConstraintLayout viewNextPlan = ViewBindings.findChildViewById(rootView, id);
      if (viewNextPlan == null) {
        break missingId;
      }

      id = R.id.view_next_plan_container;
      // view_next_plan and view_next_plan_container are separate ids checked one after the other;
      // finding one does not satisfy the other.
      LinearLayout viewNextPlanContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewNextPlanContainer == null) {
        break missingId;
      }

      id = R.id.view_package;
      LinearLayout viewPackage = ViewBindings.findChildViewById(rootView, id);
      if (viewPackage == null) {
        break missingId;
      }

      id = R.id.view_price;
      LinearLayout viewPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewPrice == null) {
        break missingId;
      }

      id = R.id.view_selnozo_support;
      // This is the last of the eighteen checks; reaching the return below means every field gets
      // a non-null view.
      TextView viewSelnozoSupport = ViewBindings.findChildViewById(rootView, id);
      if (viewSelnozoSupport == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout, matching the
      // rootView field.
      return new FragmentSubscriptionDetailBinding((LinearLayout) rootView, btnChooseNextPlan,
          btnEnrollIn, imgArrow, imgLogo, tvOriginalPrice, tvPackage, tvPrice, tvTitleNext, tvValid,
          tvValidNext, viewAutoRenew, viewBody, viewIntroducing, viewNextPlan,
          viewNextPlanContainer, viewPackage, viewPrice, viewSelnozoSupport);
    }
    // Maps the int id back to its resource name for the message. If img_logo and tv_price were
    // both missing, only img_logo would be reported, because its check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
