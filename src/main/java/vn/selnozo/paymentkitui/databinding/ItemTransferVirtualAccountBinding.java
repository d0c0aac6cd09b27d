/*
 * Binds the views of a transfer virtual account row whose root is a RelativeLayout, exposing its
 * container, three image views, a bank tag text and a divider as final fields. inflate creates the
 * row from item_transfer_virtual_account and hands it to bind. bind looks up each child in order
 * and fails with the first missing ID. The root is exposed twice, as rootView through getRoot and
 * as relativeRoot, and both refer to the same object.
 */
package vn.selnozo.paymentkitui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.selnozo.paymentkitui.R;

public final class ItemTransferVirtualAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout containerLayout;

  /**
   * Same object as rootView; bind takes it from the root cast rather than from a child lookup, so
   * it can never be reported missing.
   */
  @NonNull
  public final RelativeLayout relativeRoot;

  @NonNull
  public final ImageView icPaymentMethodDeleteCheck;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTagBank;

  @NonNull
  public final View vDivider;

  private ItemTransferVirtualAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull RelativeLayout relativeRoot,
      @NonNull ImageView icPaymentMethodDeleteCheck, @NonNull ImageView ivCheck,
      @NonNull ImageView ivIcon, @NonNull TextView tvTagBank, @NonNull View vDivider) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.relativeRoot = relativeRoot;
    this.icPaymentMethodDeleteCheck = icPaymentMethodDeleteCheck;
    this.ivCheck = ivCheck;
    this.ivIcon = ivIcon;
    this.tvTagBank = tvTagBank;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is always inflated with attach set to false, so bind receives the row's own root
   * rather than the parent; attaching is done afterwards with addView. When attachToParent is
   * true, parent must be non-null or addView fails.
   */
  @NonNull
  public static ItemTransferVirtualAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_transfer_virtual_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransferVirtualAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container_layout;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after container_layout
      // has already been found and before any later lookup runs.
      RelativeLayout relativeRoot = (RelativeLayout) rootView;

      id = R.id.ic_payment_method_delete_check;
      ImageView icPaymentMethodDeleteCheck = ViewBindings.findChildViewById(rootView, id);
      if (icPaymentMethodDeleteCheck == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_tag_bank;
      TextView tvTagBank = ViewBindings.findChildViewById(rootView, id);
      if (tvTagBank == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new ItemTransferVirtualAccountBinding((RelativeLayout) rootView, containerLayout,
          relativeRoot, icPaymentMethodDeleteCheck, ivCheck, ivIcon, tvTagBank, vDivider);
    }
    // Reached only through a break; id names the first child not found, and getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
