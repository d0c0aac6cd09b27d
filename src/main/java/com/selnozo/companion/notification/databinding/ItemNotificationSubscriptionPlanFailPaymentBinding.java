/*
 * Binds the subscription plan payment failure layout and keeps references to its eight views,
 * among them a reason container and its reason text. inflate creates the tree and hands it to
 * bind. bind looks up each id from the root in order and fills a new immutable binding only when
 * every lookup succeeds. A missing view makes bind throw with that id's resource name. Callers
 * reach the views through the public fields and the root through getRoot.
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
 * A subscription plan payment failure message: title, messages, the reason, contact and the action.
 */
public final class ItemNotificationSubscriptionPlanFailPaymentBinding implements ViewBinding {
  /**
   * The bound LinearLayout; getRoot returns it, and its type is fixed by the cast in bind.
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
   * A LinearLayout rather than a text view, so code can show or hide the whole reason row as one
   * view.
   */
  @NonNull
  public final LinearLayout viewReason;

  /**
   * Looked up from the root, not from viewReason, so it resolves whether or not it sits inside
   * that container.
   */
  @NonNull
  public final AppCompatTextView tvReason;

  @NonNull
  public final TextView cta;

  private ItemNotificationSubscriptionPlanFailPaymentBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvMessage, @NonNull AppCompatTextView tvMessage2, @NonNull AppCompatTextView tvCreateIssue, @NonNull AppCompatTextView tvContact, @NonNull LinearLayout viewReason, @NonNull AppCompatTextView tvReason, @NonNull TextView cta) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvMessage = tvMessage;
    this.tvMessage2 = tvMessage2;
    this.tvCreateIssue = tvCreateIssue;
    this.tvContact = tvContact;
    this.viewReason = viewReason;
    this.tvReason = tvReason;
    this.cta = cta;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationSubscriptionPlanFailPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the result is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationSubscriptionPlanFailPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is left to the check below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_notification_subscription_plan_fail_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationSubscriptionPlanFailPaymentBinding bind(@NonNull View rootView) {
    int id;
    // Each of the eight lookups assigns id first, so a break leaves id set to the view that was
    // not found.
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

      // The declared type decides the cast: a view with id view_reason that is not a LinearLayout
      // would throw ClassCastException, not take the missing-view path.
      id = R.id.view_reason;
      LinearLayout viewReason = ViewBindings.findChildViewById(rootView, id);
      if (viewReason == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      AppCompatTextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.cta;
      TextView cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      // Only reached with all eight views non-null; a root that is not a LinearLayout fails the
      // cast here.
      return new ItemNotificationSubscriptionPlanFailPaymentBinding((LinearLayout) rootView, tvTitle, tvMessage, tvMessage2, tvCreateIssue, tvContact, viewReason, tvReason, cta);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
