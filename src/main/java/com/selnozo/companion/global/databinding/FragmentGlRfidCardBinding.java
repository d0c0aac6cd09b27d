/*
 * Gives typed access to the views of the fragment_gl_rfid_card layout, among them a HeaderView, a
 * BaseRecyclerView, a ShimmerView, a CardView and several LinearLayouts. inflate inflates the
 * layout and passes its root to bind. bind looks up all eleven ids in a fixed order and builds the
 * object only when each one is found; otherwise it throws, naming the first id that is missing.
 * The fields are final and fixed at bind time, and getRoot returns the ConstraintLayout that was
 * handed to bind.
 */
package com.selnozo.companion.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.ShimmerView;
import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.companion.core.utils.HeaderView;
import com.selnozo.companion.global.R;

public final class FragmentGlRfidCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView addPaymentMethod;

  /**
   * Declared as a plain TextView, so any TextView subclass with this id in the layout satisfies
   * the lookup.
   */
  @NonNull
  public final TextView btnOrderRfidCard;

  @NonNull
  public final HeaderView headerCardView;

  @NonNull
  public final ImageView ivAddMethod;

  @NonNull
  public final LinearLayout llEmptyHasPaymentMethod;

  @NonNull
  public final LinearLayout llEmptyNoPaymentMethod;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final LinearLayout llRfid;

  @NonNull
  public final BaseRecyclerView rcvRfidCards;

  @NonNull
  public final ShimmerView shimmerView;

  @NonNull
  public final CardView topView;

  /**
   * Private, with bind as its only caller, so no field can be null once an instance exists.
   */
  private FragmentGlRfidCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addPaymentMethod, @NonNull TextView btnOrderRfidCard,
      @NonNull HeaderView headerCardView, @NonNull ImageView ivAddMethod,
      @NonNull LinearLayout llEmptyHasPaymentMethod, @NonNull LinearLayout llEmptyNoPaymentMethod,
      @NonNull LinearLayout llEmptyView, @NonNull LinearLayout llRfid,
      @NonNull BaseRecyclerView rcvRfidCards, @NonNull ShimmerView shimmerView,
      @NonNull CardView topView) {
    this.rootLayout = rootView;
    this.addPaymentMethod = addPaymentMethod;
    this.btnOrderRfidCard = btnOrderRfidCard;
    this.headerCardView = headerCardView;
    this.ivAddMethod = ivAddMethod;
    this.llEmptyHasPaymentMethod = llEmptyHasPaymentMethod;
    this.llEmptyNoPaymentMethod = llEmptyNoPaymentMethod;
    this.llEmptyView = llEmptyView;
    this.llRfid = llRfid;
    this.rcvRfidCards = rcvRfidCards;
    this.shimmerView = shimmerView;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Same as passing a null parent and false: the root comes back detached, and its XML size
   * attributes are not applied against any container.
   */
  @NonNull
  public static FragmentGlRfidCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlRfidCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root and not the parent.
    // When attaching is requested it is done next by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gl_rfid_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of this layout, or the final cast throws
   * ClassCastException. Ids are searched among its descendants only. A view that has the expected
   * id but a different type raises ClassCastException at its assignment, not the missing-view
   * error.
   */
  @NonNull
  public static FragmentGlRfidCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // If every view up to ll_empty_view exists but ll_rfid does not, id is R.id.ll_rfid at the
    // break. The exception then names ll_rfid, and rcv_rfid_cards, shimmerView and top_view are
    // never searched.
    missingId: {
      id = R.id.add_payment_method;
      AppCompatTextView addPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (addPaymentMethod == null) {
        break missingId;
      }

      id = R.id.btn_order_rfid_card;
      TextView btnOrderRfidCard = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderRfidCard == null) {
        break missingId;
      }

      id = R.id.header_card_view;
      HeaderView headerCardView = ViewBindings.findChildViewById(rootView, id);
      if (headerCardView == null) {
        break missingId;
      }

      id = R.id.ivAddMethod;
      ImageView ivAddMethod = ViewBindings.findChildViewById(rootView, id);
      if (ivAddMethod == null) {
        break missingId;
      }

      id = R.id.ll_empty_has_payment_method;
      LinearLayout llEmptyHasPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyHasPaymentMethod == null) {
        break missingId;
      }

      id = R.id.ll_empty_no_payment_method;
      LinearLayout llEmptyNoPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyNoPaymentMethod == null) {
        break missingId;
      }

      id = R.id.ll_empty_view;
      LinearLayout llEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyView == null) {
        break missingId;
      }

      id = R.id.ll_rfid;
      LinearLayout llRfid = ViewBindings.findChildViewById(rootView, id);
      if (llRfid == null) {
        break missingId;
      }

      id = R.id.rcv_rfid_cards;
      BaseRecyclerView rcvRfidCards = ViewBindings.findChildViewById(rootView, id);
      if (rcvRfidCards == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerView shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.top_view;
      CardView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // All eleven lookups have succeeded at this point, and the argument order matches the
      // constructor.
      return new FragmentGlRfidCardBinding((ConstraintLayout) rootView, addPaymentMethod,
          btnOrderRfidCard, headerCardView, ivAddMethod, llEmptyHasPaymentMethod,
          llEmptyNoPaymentMethod, llEmptyView, llRfid, rcvRfidCards, shimmerView, topView);
    }
    // The numeric id is turned into its resource name so the message identifies the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
