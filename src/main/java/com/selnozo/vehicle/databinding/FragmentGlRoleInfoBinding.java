/*
 * Binds the fragment_gl_role_info layout, whose root is a RelativeLayout, to ten typed fields.
 * They cover copy, primary and secondary action buttons, a consent checkbox, an avatar, a list,
 * verify-code and expiry texts and two LinearLayout containers. Callers either inflate, which
 * builds the tree and passes its root to bind, or call bind on a tree they already hold. bind
 * resolves the fields by ID in a fixed order. It returns a binding only when all ten are present;
 * otherwise it throws, naming the first absent view.
 */
package com.selnozo.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.vehicle.R;

public final class FragmentGlRoleInfoBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Like every public field, this is final and set once in the private constructor. Only bind
   * calls that constructor, after checking each lookup for null, so no field of a returned binding
   * is null.
   */
  public final AppCompatTextView btnCopyVerifyCode;

  /**
   * The two action buttons are looked up under the snake_case IDs btn_primary_action and
   * btn_secondary_action. Renaming those IDs in the layout needs the matching change in bind.
   */
  public final AppCompatTextView btnPrimaryAction;

  public final AppCompatTextView btnSecondaryAction;

  public final AppCompatCheckBox cbAcceptConsent;

  public final ImageView ivAvatar;

  public final BaseRecyclerView rcvListItem;

  public final AppCompatTextView tvExpireTime;

  public final AppCompatTextView tvVerifyCode;

  public final LinearLayout viewAction;

  public final LinearLayout viewVerifyCode;

  private FragmentGlRoleInfoBinding(RelativeLayout rootView,
      AppCompatTextView btnCopyVerifyCode, AppCompatTextView btnPrimaryAction,
      AppCompatTextView btnSecondaryAction, AppCompatCheckBox cbAcceptConsent,
      ImageView ivAvatar, BaseRecyclerView rcvListItem,
      AppCompatTextView tvExpireTime, AppCompatTextView tvVerifyCode,
      LinearLayout viewAction, LinearLayout viewVerifyCode) {
    this.rootView = rootView;
    this.btnCopyVerifyCode = btnCopyVerifyCode;
    this.btnPrimaryAction = btnPrimaryAction;
    this.btnSecondaryAction = btnSecondaryAction;
    this.cbAcceptConsent = cbAcceptConsent;
    this.ivAvatar = ivAvatar;
    this.rcvListItem = rcvListItem;
    this.tvExpireTime = tvExpireTime;
    this.tvVerifyCode = tvVerifyCode;
    this.viewAction = viewAction;
    this.viewVerifyCode = viewVerifyCode;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentGlRoleInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent only for layout params and attachToRoot false, then adds the root itself
   * when attachToParent is true. A true flag with a null parent fails at addView. The one-argument
   * overload takes the null, false path and leaves the view detached.
   */
  public static FragmentGlRoleInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gl_role_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentGlRoleInfoBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call with id still set
    // to the ID just tried. Lookups run in field order. If both ivAvatar and tvExpireTime are
    // absent, the exception reports ivAvatar, the fifth lookup, and the later ones are never
    // tried.
    missingId: {
      id = R.id.btnCopyVerifyCode;
      AppCompatTextView btnCopyVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyVerifyCode == null) {
        break missingId;
      }

      id = R.id.btn_primary_action;
      AppCompatTextView btnPrimaryAction = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimaryAction == null) {
        break missingId;
      }

      id = R.id.btn_secondary_action;
      AppCompatTextView btnSecondaryAction = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondaryAction == null) {
        break missingId;
      }

      id = R.id.cbAcceptConsent;
      AppCompatCheckBox cbAcceptConsent = ViewBindings.findChildViewById(rootView, id);
      if (cbAcceptConsent == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rcvListItem;
      BaseRecyclerView rcvListItem = ViewBindings.findChildViewById(rootView, id);
      if (rcvListItem == null) {
        break missingId;
      }

      id = R.id.tvExpireTime;
      AppCompatTextView tvExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireTime == null) {
        break missingId;
      }

      id = R.id.tvVerifyCode;
      AppCompatTextView tvVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyCode == null) {
        break missingId;
      }

      id = R.id.viewAction;
      LinearLayout viewAction = ViewBindings.findChildViewById(rootView, id);
      if (viewAction == null) {
        break missingId;
      }

      id = R.id.viewVerifyCode;
      LinearLayout viewVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (viewVerifyCode == null) {
        break missingId;
      }

      // The cast ties bind to a tree whose root is a RelativeLayout. A root of another type throws
      // ClassCastException here even when all ten children exist.
      return new FragmentGlRoleInfoBinding((RelativeLayout) rootView, btnCopyVerifyCode,
          btnPrimaryAction, btnSecondaryAction, cbAcceptConsent, ivAvatar, rcvListItem,
          tvExpireTime, tvVerifyCode, viewAction, viewVerifyCode);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
