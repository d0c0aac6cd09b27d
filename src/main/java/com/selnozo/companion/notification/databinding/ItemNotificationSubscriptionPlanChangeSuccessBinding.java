/*
 * Binds the subscription plan change success layout and exposes six views: five AppCompatTextViews
 * and a plain TextView for the action. Both inflate overloads delegate to bind. bind checks each
 * id in a set order and, only if every view is found, wraps the LinearLayout root and the views in
 * one immutable object. If a view is missing, bind throws with the first absent id's resource
 * name, so a layout edit that drops or renames a view fails at bind time rather than later.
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
 * A subscription plan change success message: title, messages, issue, contact and the action.
 */
public final class ItemNotificationSubscriptionPlanChangeSuccessBinding implements ViewBinding {
  /**
   * Root of the bound tree; held privately and exposed only through getRoot.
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
   * Declared as TextView rather than AppCompatTextView, so the cta element in the layout may be
   * any TextView subclass.
   */
  @NonNull
  public final TextView cta;

  private ItemNotificationSubscriptionPlanChangeSuccessBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvMessage, @NonNull AppCompatTextView tvMessage2, @NonNull AppCompatTextView tvCreateIssue, @NonNull AppCompatTextView tvContact, @NonNull TextView cta) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvMessage = tvMessage;
    this.tvMessage2 = tvMessage2;
    this.tvCreateIssue = tvCreateIssue;
    this.tvContact = tvContact;
    this.cta = cta;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationSubscriptionPlanChangeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to size the root against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationSubscriptionPlanChangeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose: the root is added only if the caller asks for it, and then
    // parent has to be non-null.
    View root = inflater.inflate(R.layout.item_notification_subscription_plan_change_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationSubscriptionPlanChangeSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups share this block; id is reassigned before each one, so after a break it names
    // the view that was absent.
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

      // The assignment to TextView is typed by the local's declared type; a view with this id that
      // is not a TextView would throw ClassCastException rather than be reported as missing.
      id = R.id.cta;
      TextView cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      // Every argument here was checked for null above, which keeps the @NonNull field contract.
      return new ItemNotificationSubscriptionPlanChangeSuccessBinding((LinearLayout) rootView, tvTitle, tvMessage, tvMessage2, tvCreateIssue, tvContact, cta);
    }
    // getResourceName gives the full name, for example package:id/tv_contact, which makes the
    // layout mismatch easy to locate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
