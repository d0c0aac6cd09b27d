/*
 * Binds the item_notification_subscription_plan_change_applied layout to typed fields: two
 * LinearLayout containers, one TextView and nine AppCompatTextView children under a LinearLayout
 * root. Only the three-argument inflate is offered, so callers always state a parent and whether
 * to attach. inflate builds the tree and passes its root to bind. bind looks up the twelve ids in
 * field-name order and calls the private constructor. Any absent id stops bind with an exception,
 * so a returned binding has every field non-null.
 */
package com.selnozo.companion.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.notification.R;

public final class ItemNotificationSubscriptionPlanChangeAppliedBinding implements ViewBinding {
  /**
   * Set from a cast in bind, so the layout's root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and containerPreviousPlan are LinearLayouts. The lookup cast requires the views
   * under these ids to be LinearLayouts too.
   */
  @NonNull
  public final LinearLayout containerExpireDate;

  @NonNull
  public final LinearLayout containerPreviousPlan;

  /**
   * Typed as TextView rather than AppCompatTextView, so any TextView under the cta id passes the
   * cast.
   */
  @NonNull
  public final TextView cta;

  @NonNull
  public final AppCompatTextView tvContact;

  @NonNull
  public final AppCompatTextView tvCreateIssue;

  @NonNull
  public final AppCompatTextView tvCurrentPlan;

  @NonNull
  public final AppCompatTextView tvExpireDate;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvMessage2;

  @NonNull
  public final AppCompatTextView tvPreviousPlan;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvValidDate;

  /**
   * Private, so instances come only from bind, after all twelve lookups have succeeded.
   */
  private ItemNotificationSubscriptionPlanChangeAppliedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerExpireDate, @NonNull LinearLayout containerPreviousPlan,
      @NonNull TextView cta, @NonNull AppCompatTextView tvContact,
      @NonNull AppCompatTextView tvCreateIssue, @NonNull AppCompatTextView tvCurrentPlan,
      @NonNull AppCompatTextView tvExpireDate, @NonNull AppCompatTextView tvMessage,
      @NonNull AppCompatTextView tvMessage2, @NonNull AppCompatTextView tvPreviousPlan,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvValidDate) {
    this.rootView = rootView;
    this.containerExpireDate = containerExpireDate;
    this.containerPreviousPlan = containerPreviousPlan;
    this.cta = cta;
    this.tvContact = tvContact;
    this.tvCreateIssue = tvCreateIssue;
    this.tvCurrentPlan = tvCurrentPlan;
    this.tvExpireDate = tvExpireDate;
    this.tvMessage = tvMessage;
    this.tvMessage2 = tvMessage2;
    this.tvPreviousPlan = tvPreviousPlan;
    this.tvTitle = tvTitle;
    this.tvValidDate = tvValidDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false. A true flag with a null parent fails in
   * addView.
   */
  @NonNull
  public static ItemNotificationSubscriptionPlanChangeAppliedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the row root itself rather than the parent. The parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.item_notification_subscription_plan_change_applied,
        parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, keeps root as the view passed to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationSubscriptionPlanChangeAppliedBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing; id then holds its id.
    int id;
    // A break skips the return and lands on the throw, with id set to the lookup that failed.
    missingId: {
      // Lookups run in field-name order, and the first absent view ends the search. With both cta
      // and tv_valid_date absent, only cta is reported.
      id = R.id.container_expire_date;
      LinearLayout containerExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (containerExpireDate == null) {
        break missingId;
      }

      id = R.id.container_previous_plan;
      LinearLayout containerPreviousPlan = ViewBindings.findChildViewById(rootView, id);
      if (containerPreviousPlan == null) {
        break missingId;
      }

      id = R.id.cta;
      // The generic lookup casts to TextView on assignment. A view of an unrelated type under cta
      // throws a ClassCastException instead of reaching the break.
      TextView cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      AppCompatTextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_create_issue;
      AppCompatTextView tvCreateIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateIssue == null) {
        break missingId;
      }

      id = R.id.tv_current_plan;
      AppCompatTextView tvCurrentPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPlan == null) {
        break missingId;
      }

      id = R.id.tv_expire_date;
      AppCompatTextView tvExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDate == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The id tv_message_2 fills the field tvMessage2. If it is absent, the message names
      // tv_message_2, not the field.
      id = R.id.tv_message_2;
      AppCompatTextView tvMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage2 == null) {
        break missingId;
      }

      id = R.id.tv_previous_plan;
      AppCompatTextView tvPreviousPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviousPlan == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_valid_date;
      AppCompatTextView tvValidDate = ViewBindings.findChildViewById(rootView, id);
      if (tvValidDate == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The cast here fails if the root is
      // not a LinearLayout.
      return new ItemNotificationSubscriptionPlanChangeAppliedBinding((LinearLayout) rootView,
          containerExpireDate, containerPreviousPlan, cta, tvContact, tvCreateIssue, tvCurrentPlan,
          tvExpireDate, tvMessage, tvMessage2, tvPreviousPlan, tvTitle, tvValidDate);
    }
    // getResourceName gives the package:type/entry form, for example ending in id/tv_contact when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
