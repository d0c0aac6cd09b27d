/*
 * Gives the subscription plan expiry layout typed access to nine views: the title, the messages,
 * the issue and contact texts, the current plan with its valid and expiry dates, and the action.
 * inflate builds the view tree and bind resolves every view by id in a fixed order. Construction
 * happens only after all nine are found. The first lookup that fails ends bind with an exception
 * naming that id. Later ids are not checked once one has failed, so a layout missing several views
 * reports only the earliest in this order.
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

/**
 * A subscription plan expiry message: title, messages, the plan with its dates, contact and the action.
 */
public final class ItemNotificationSubscriptionPlanExpireBinding implements ViewBinding {
  /**
   * The LinearLayout passed to bind; getRoot returns this same instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvMessage2;

  @NonNull
  public final AppCompatTextView tvCreateIssue;

  @NonNull
  public final AppCompatTextView tvContact;

  /**
   * The current plan and its two dates are separate views, so each can be set on its own.
   */
  @NonNull
  public final AppCompatTextView tvCurrentPlan;

  @NonNull
  public final AppCompatTextView tvValidDate;

  @NonNull
  public final AppCompatTextView tvExpireDate;

  /**
   * Typed as a plain TextView, unlike the other text fields, so the layout's cta may be any
   * TextView.
   */
  @NonNull
  public final TextView cta;

  private ItemNotificationSubscriptionPlanExpireBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvMessage, @NonNull AppCompatTextView tvMessage2, @NonNull AppCompatTextView tvCreateIssue, @NonNull AppCompatTextView tvContact, @NonNull AppCompatTextView tvCurrentPlan, @NonNull AppCompatTextView tvValidDate, @NonNull AppCompatTextView tvExpireDate, @NonNull TextView cta) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvMessage = tvMessage;
    this.tvMessage2 = tvMessage2;
    this.tvCreateIssue = tvCreateIssue;
    this.tvContact = tvContact;
    this.tvCurrentPlan = tvCurrentPlan;
    this.tvValidDate = tvValidDate;
    this.tvExpireDate = tvExpireDate;
    this.cta = cta;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationSubscriptionPlanExpireBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationSubscriptionPlanExpireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; if attachToParent is true the root is added afterwards, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_notification_subscription_plan_expire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationSubscriptionPlanExpireBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order fixes which error is reported; for example, if tv_valid_date and cta are
    // both missing, the exception names tv_valid_date, because the break happens before cta is
    // checked.
    missingId: {
      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_message_2;
      AppCompatTextView tvMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage2 == null) {
        break missingId;
      }

      id = R.id.tv_create_issue;
      AppCompatTextView tvCreateIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateIssue == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      AppCompatTextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_current_plan;
      AppCompatTextView tvCurrentPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPlan == null) {
        break missingId;
      }

      id = R.id.tv_valid_date;
      AppCompatTextView tvValidDate = ViewBindings.findChildViewById(rootView, id);
      if (tvValidDate == null) {
        break missingId;
      }

      id = R.id.tv_expire_date;
      AppCompatTextView tvExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDate == null) {
        break missingId;
      }

      // Checked last, so a missing action view is reported only when all eight text views exist.
      id = R.id.cta;
      TextView cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayout; the nine views are already
      // known to be non-null.
      return new ItemNotificationSubscriptionPlanExpireBinding((LinearLayout) rootView, tvTitle, tvMessage, tvMessage2, tvCreateIssue, tvContact, tvCurrentPlan, tvValidDate, tvExpireDate, cta);
    }
    // Builds the message from the name of the id that failed, not from its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
