/*
 * Gives typed access to the views of the booking detail layout. inflate turns the layout resource
 * into a view tree, optionally adds its root to a parent, and hands that root to bind. bind looks
 * up each required child by id in a fixed order and stops at the first absent one by throwing a
 * NullPointerException that names its id. Only when every lookup succeeds does bind call the
 * private constructor, so every public field of a returned binding refers to a found view. The
 * root view must be a LinearLayout, since bind casts it to one.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.NoInternetBanner;
import com.selnozo.companion.core.base.ui.widget.VFIconTextButton;
import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.companion.services.R;

/**
 * The type Fragment gl booking detail binding.
 *
 */
public final class FragmentGlBookingDetailBinding implements ViewBinding {
  /**
   * The Root.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final ImageButton btnCall;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageButton btnChat;

  @NonNull
  public final TextView btnDuplicate;

  @NonNull
  public final VFIconTextButton btnPay;

  @NonNull
  public final TextView btnReschedule;

  @NonNull
  public final ImageButton buttonMap;

  /**
   * Typed as plain View, so bind accepts a view of any class under the chatRedDot id.
   */
  @NonNull
  public final View chatRedDot;

  @NonNull
  public final ImageView imageCopy;

  @NonNull
  public final LinearLayout layoutCompleteAction;

  @NonNull
  public final LinearLayout layoutOngoingAction;

  @NonNull
  public final LinearLayout layoutPayNow;

  @NonNull
  public final NoInternetBanner noInternetBanner;

  /**
   * The States list.
   */
  @NonNull
  public final BaseRecyclerView rvStates;

  @NonNull
  public final TextView textReferenceCode;

  /**
   * Bound from the id textReferenceCodeTitle, not from an id matching this field name.
   */
  @NonNull
  public final TextView referenceCodeTitle;

  /**
   * Bound from the id textServiceType.
   */
  @NonNull
  public final TextView serviceType;

  /**
   * Bound from the id textViewAuthorizedWorkOrders.
   */
  @NonNull
  public final TextView authorizedWorkOrders;

  /**
   * The Address.
   */
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView tvDate;

  /**
   * The Final state.
   */
  @NonNull
  public final TextView finalState;

  /**
   * The Start time.
   */
  @NonNull
  public final TextView startTime;

  /**
   * The Toolbar title.
   */
  @NonNull
  public final AppCompatTextView toolbarTitle;

  /**
   * The View car issue.
   */
  @NonNull
  public final TextView tvViewCarIssue;

  /**
   * Bound from tv_wait_to_confirm and declared as AppCompatTextView, so the view found under that
   * id must be one, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvWaitToConfirm;

  /**
   * The Tool bar.
   */
  @NonNull
  public final LinearLayout toolBar;

  /**
   * Only bind calls this private constructor, and only after checking that each argument is
   * non-null, so it stores the views without checks of its own.
   */
  private FragmentGlBookingDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnBack,
      @NonNull ImageButton btnCall, @NonNull TextView btnCancel, @NonNull ImageButton btnChat,
      @NonNull TextView btnDuplicate, @NonNull VFIconTextButton btnPay,
      @NonNull TextView btnReschedule, @NonNull ImageButton buttonMap, @NonNull View chatRedDot,
      @NonNull ImageView imageCopy, @NonNull LinearLayout layoutCompleteAction,
      @NonNull LinearLayout layoutOngoingAction, @NonNull LinearLayout layoutPayNow,
      @NonNull NoInternetBanner noInternetBanner, @NonNull BaseRecyclerView rvStates,
      @NonNull TextView textReferenceCode, @NonNull TextView referenceCodeTitle,
      @NonNull TextView serviceType, @NonNull TextView authorizedWorkOrders,
      @NonNull TextView address, @NonNull TextView tvDate, @NonNull TextView finalState,
      @NonNull TextView startTime, @NonNull AppCompatTextView toolbarTitle, @NonNull TextView tvViewCarIssue,
      @NonNull AppCompatTextView tvWaitToConfirm, @NonNull LinearLayout toolBar) {
    this.root = rootView;
    this.btnBack = btnBack;
    this.btnCall = btnCall;
    this.btnCancel = btnCancel;
    this.btnChat = btnChat;
    this.btnDuplicate = btnDuplicate;
    this.btnPay = btnPay;
    this.btnReschedule = btnReschedule;
    this.buttonMap = buttonMap;
    this.chatRedDot = chatRedDot;
    this.imageCopy = imageCopy;
    this.layoutCompleteAction = layoutCompleteAction;
    this.layoutOngoingAction = layoutOngoingAction;
    this.layoutPayNow = layoutPayNow;
    this.noInternetBanner = noInternetBanner;
    this.rvStates = rvStates;
    this.textReferenceCode = textReferenceCode;
    this.referenceCodeTitle = referenceCodeTitle;
    this.serviceType = serviceType;
    this.authorizedWorkOrders = authorizedWorkOrders;
    this.address = address;
    this.tvDate = tvDate;
    this.finalState = finalState;
    this.startTime = startTime;
    this.toolbarTitle = toolbarTitle;
    this.tvViewCarIssue = tvViewCarIssue;
    this.tvWaitToConfirm = tvWaitToConfirm;
    this.toolBar = toolBar;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that bind received as rootView, the top of the inflated tree.
    return root;
  }

  /**
   * Inflate fragment gl booking detail binding.
   *
   * @param inflater the inflater
   * @return the fragment gl booking detail binding
   */
  @NonNull
  public static FragmentGlBookingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root has no parent and gets no layout params from
    // one, and the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate fragment gl booking detail binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the fragment gl booking detail binding
   */
  @NonNull
  public static FragmentGlBookingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout's own
    // root rather than parent, while a non-null parent still supplies the layout params for that
    // root.
    View root = inflater.inflate(R.layout.fragment_gl_booking_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it; the
    // root becomes the last child of parent before its children are bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind fragment gl booking detail binding.
   *
   * @param rootView the root view
   * @return the fragment gl booking detail binding
   */
  @NonNull
  public static FragmentGlBookingDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so on any break id holds the id of the view that was
    // not found. Because lookups run in the order of the constructor's parameters, only the first
    // absent view is reported even if several are absent.
    missingId: {
      id = R.id.btnBack;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when none has the id; the result is cast to the declared type on
      // assignment.
      LinearLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCall;
      ImageButton btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnChat;
      ImageButton btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btn_duplicate;
      TextView btnDuplicate = ViewBindings.findChildViewById(rootView, id);
      if (btnDuplicate == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      VFIconTextButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btn_reschedule;
      TextView btnReschedule = ViewBindings.findChildViewById(rootView, id);
      if (btnReschedule == null) {
        break missingId;
      }

      id = R.id.buttonMap;
      ImageButton buttonMap = ViewBindings.findChildViewById(rootView, id);
      if (buttonMap == null) {
        break missingId;
      }

      id = R.id.chatRedDot;
      View chatRedDot = ViewBindings.findChildViewById(rootView, id);
      if (chatRedDot == null) {
        break missingId;
      }

      id = R.id.imageCopy;
      ImageView imageCopy = ViewBindings.findChildViewById(rootView, id);
      if (imageCopy == null) {
        break missingId;
      }

      id = R.id.layout_complete_action;
      LinearLayout layoutCompleteAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompleteAction == null) {
        break missingId;
      }

      id = R.id.layout_ongoing_action;
      LinearLayout layoutOngoingAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutOngoingAction == null) {
        break missingId;
      }

      id = R.id.layout_pay_now;
      LinearLayout layoutPayNow = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayNow == null) {
        break missingId;
      }

      id = R.id.noInternetBanner;
      NoInternetBanner noInternetBanner = ViewBindings.findChildViewById(rootView, id);
      if (noInternetBanner == null) {
        break missingId;
      }

      id = R.id.rv_states;
      BaseRecyclerView rvStates = ViewBindings.findChildViewById(rootView, id);
      if (rvStates == null) {
        break missingId;
      }

      id = R.id.textReferenceCode;
      TextView textReferenceCode = ViewBindings.findChildViewById(rootView, id);
      if (textReferenceCode == null) {
        break missingId;
      }

      id = R.id.textReferenceCodeTitle;
      TextView referenceCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (referenceCodeTitle == null) {
        break missingId;
      }

      id = R.id.textServiceType;
      TextView serviceType = ViewBindings.findChildViewById(rootView, id);
      if (serviceType == null) {
        break missingId;
      }

      id = R.id.textViewAuthorizedWorkOrders;
      TextView authorizedWorkOrders = ViewBindings.findChildViewById(rootView, id);
      if (authorizedWorkOrders == null) {
        break missingId;
      }

      // The address, finalState and startTime fields come from the ids tv_address, tv_final_state
      // and tv_start_time.
      id = R.id.tv_address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_final_state;
      TextView finalState = ViewBindings.findChildViewById(rootView, id);
      if (finalState == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      // Bound from tvToolbarTitle into the field toolbarTitle.
      id = R.id.tvToolbarTitle;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_car_issue;
      TextView tvViewCarIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCarIssue == null) {
        break missingId;
      }

      id = R.id.tv_wait_to_confirm;
      AppCompatTextView tvWaitToConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitToConfirm == null) {
        break missingId;
      }

      // The toolBar field comes from viewToolBar and is looked up last, so a layout missing only
      // this view still runs every other lookup first.
      id = R.id.viewToolBar;
      LinearLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Reached only when all 27 lookups returned non-null views; the cast of rootView throws a
      // ClassCastException if the layout root is some other type.
      return new FragmentGlBookingDetailBinding((LinearLayout) rootView, btnBack, btnCall,
          btnCancel, btnChat, btnDuplicate, btnPay, btnReschedule, buttonMap,
          chatRedDot, imageCopy, layoutCompleteAction, layoutOngoingAction, layoutPayNow,
          noInternetBanner, rvStates, textReferenceCode, referenceCodeTitle, serviceType,
          authorizedWorkOrders, address, tvDate, finalState, startTime, toolbarTitle, tvViewCarIssue,
          tvWaitToConfirm, toolBar);
    }
    // getResourceName turns the int id into its "package:type/entry" name. For example, if btnCall
    // was missing, id still equals R.id.btnCall and the message ends with "<package>:id/btnCall".
    // If the id has no resource name, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no binding with a null field is ever returned to a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
