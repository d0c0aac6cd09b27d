/*
 * Wraps the inflated layout of a dialog shown for honored-member redemption, rooted in a
 * LinearLayout, and exposes six children as typed fields: a title, two member texts, close and
 * hotline texts, and an option container. inflate builds the tree and delegates to bind, which
 * looks up the children in order and throws naming the first one absent.
 */
package com.selnozo.companion.promotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.promotion.R;

public final class FragmentRedeemHonoredMemberDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnClose;

  @NonNull
  public final AppCompatTextView btnHotLine;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final AppCompatTextView tvMemberBenefit;

  @NonNull
  public final AppCompatTextView tvMemberSignUp;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentRedeemHonoredMemberDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnClose, @NonNull AppCompatTextView btnHotLine,
      @NonNull LinearLayout llOption, @NonNull AppCompatTextView tvMemberBenefit,
      @NonNull AppCompatTextView tvMemberSignUp, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnHotLine = btnHotLine;
    this.llOption = llOption;
    this.tvMemberBenefit = tvMemberBenefit;
    this.tvMemberSignUp = tvMemberSignUp;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedeemHonoredMemberDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedeemHonoredMemberDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating; requesting it with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_redeem_honored_member_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedeemHonoredMemberDialogBinding bind(@NonNull View rootView) {
    int id;
    // A break exits with id set to the view just looked up; a full set of matches returns from
    // inside the block, skipping the throw.
    missingId: {
      id = R.id.btn_close;
      AppCompatTextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_hot_line;
      AppCompatTextView btnHotLine = ViewBindings.findChildViewById(rootView, id);
      if (btnHotLine == null) {
        break missingId;
      }

      // The confirm dialog binding looks up the same llOption id; each binding searches only
      // beneath the root it was given.
      id = R.id.llOption;
      LinearLayout llOption = ViewBindings.findChildViewById(rootView, id);
      if (llOption == null) {
        break missingId;
      }

      id = R.id.tv_member_benefit;
      AppCompatTextView tvMemberBenefit = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberBenefit == null) {
        break missingId;
      }

      id = R.id.tv_member_sign_up;
      AppCompatTextView tvMemberSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberSignUp == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to LinearLayout happens after every lookup, so a root of another type yields
      // ClassCastException rather than the missing-view message.
      return new FragmentRedeemHonoredMemberDialogBinding((LinearLayout) rootView, btnClose,
          btnHotLine, llOption, tvMemberBenefit, tvMemberSignUp, tvTitle);
    }
    // A layout lacking tv_member_sign_up reports that id's full resource name, and tv_title is
    // then never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
