/*
 * Binds fragment_gl_payment_methods to a ConstraintLayout root and twelve child views: two
 * LinearLayoutCompat containers, three CardViews, two HeaderViews, a BaseRecyclerView, a
 * ShimmerView and three text views. inflate turns the layout into views and passes the root to
 * bind. bind resolves the ids in field order and throws on the first one that is absent, so a
 * returned binding has every field non-null. The binding itself only stores references.
 */
package com.selnozo.companion.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.ShimmerView;
import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.companion.core.utils.HeaderView;
import com.selnozo.companion.global.R;

public final class FragmentGlPaymentMethodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat billingView;

  /**
   * Filled from R.id.card_view, not an id matching the field name, so renaming either side means
   * changing the lookup in bind.
   */
  @NonNull
  public final LinearLayoutCompat cardViewCompat;

  @NonNull
  public final CardView cvAddCard;

  @NonNull
  public final CardView cvBilling;

  @NonNull
  public final CardView cvListCard;

  @NonNull
  public final HeaderView headerCardView;

  @NonNull
  public final HeaderView hvBillingAddress;

  @NonNull
  public final BaseRecyclerView rcvPaymentMethod;

  @NonNull
  public final ShimmerView shimmerView;

  @NonNull
  public final TextView tvAddCard;

  @NonNull
  public final AppCompatTextView tvBilling;

  @NonNull
  public final AppCompatTextView tvHeaderPrimaryDes;

  /**
   * Private; bind calls it once per successful bind, with all twelve views found.
   */
  private FragmentGlPaymentMethodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat billingView, @NonNull LinearLayoutCompat cardViewCompat,
      @NonNull CardView cvAddCard, @NonNull CardView cvBilling, @NonNull CardView cvListCard,
      @NonNull HeaderView headerCardView, @NonNull HeaderView hvBillingAddress,
      @NonNull BaseRecyclerView rcvPaymentMethod, @NonNull ShimmerView shimmerView,
      @NonNull TextView tvAddCard, @NonNull AppCompatTextView tvBilling,
      @NonNull AppCompatTextView tvHeaderPrimaryDes) {
    this.rootView = rootView;
    this.billingView = billingView;
    this.cardViewCompat = cardViewCompat;
    this.cvAddCard = cvAddCard;
    this.cvBilling = cvBilling;
    this.cvListCard = cvListCard;
    this.headerCardView = headerCardView;
    this.hvBillingAddress = hvBillingAddress;
    this.rcvPaymentMethod = rcvPaymentMethod;
    this.shimmerView = shimmerView;
    this.tvAddCard = tvAddCard;
    this.tvBilling = tvBilling;
    this.tvHeaderPrimaryDes = tvHeaderPrimaryDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGlPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, leaving the root detached for the
    // caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below, not by the inflater, so root stays the layout's
    // own ConstraintLayout that bind casts.
    View root = inflater.inflate(R.layout.fragment_gl_payment_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlPaymentMethodsBinding bind(@NonNull View rootView) {
    int id;
    // Twelve lookups guarded by the same label; on any null the block is left with id naming that
    // lookup, and success returns from inside.
    missingId: {
      id = R.id.billingView;
      LinearLayoutCompat billingView = ViewBindings.findChildViewById(rootView, id);
      if (billingView == null) {
        break missingId;
      }

      id = R.id.card_view;
      LinearLayoutCompat cardViewCompat = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCompat == null) {
        break missingId;
      }

      id = R.id.cvAddCard;
      CardView cvAddCard = ViewBindings.findChildViewById(rootView, id);
      if (cvAddCard == null) {
        break missingId;
      }

      id = R.id.cvBilling;
      CardView cvBilling = ViewBindings.findChildViewById(rootView, id);
      if (cvBilling == null) {
        break missingId;
      }

      id = R.id.cvListCard;
      CardView cvListCard = ViewBindings.findChildViewById(rootView, id);
      if (cvListCard == null) {
        break missingId;
      }

      id = R.id.header_card_view;
      HeaderView headerCardView = ViewBindings.findChildViewById(rootView, id);
      if (headerCardView == null) {
        break missingId;
      }

      id = R.id.hvBillingAddress;
      HeaderView hvBillingAddress = ViewBindings.findChildViewById(rootView, id);
      if (hvBillingAddress == null) {
        break missingId;
      }

      id = R.id.rcv_payment_method;
      BaseRecyclerView rcvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (rcvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerView shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.tvAddCard;
      TextView tvAddCard = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCard == null) {
        break missingId;
      }

      id = R.id.tvBilling;
      AppCompatTextView tvBilling = ViewBindings.findChildViewById(rootView, id);
      if (tvBilling == null) {
        break missingId;
      }

      id = R.id.tv_header_primary_des;
      AppCompatTextView tvHeaderPrimaryDes = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPrimaryDes == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast requires the layout's top element
      // to be a ConstraintLayout.
      return new FragmentGlPaymentMethodsBinding((ConstraintLayout) rootView, billingView,
          cardViewCompat, cvAddCard, cvBilling, cvListCard, headerCardView, hvBillingAddress,
          rcvPaymentMethod, shimmerView, tvAddCard, tvBilling, tvHeaderPrimaryDes);
    }
    // Example: if billingView and card_view resolve but cvAddCard does not, the third lookup
    // breaks with id equal to R.id.cvAddCard, and getResourceName turns it into the
    // package:id/cvAddCard name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised when the given tree lacks any one of the twelve ids; the message identifies which
    // one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
