/*
 * Binds the views of the fragment_vn_register layout, whose root is an AboveOnKeyboardLayout
 * holding four CustomEditTextItem inputs, a checkbox, a BaseRecyclerView, an ExpandableLayout, a
 * NestedScrollView, two LinearLayouts and three text views. inflate loads the layout and passes
 * its root to bind. bind resolves fourteen fields: thirteen come from id lookups, and
 * keyboardLayout is the root itself. bind throws on the first absent id. getRoot and
 * keyboardLayout both give back the same root object.
 */
package com.selnozo.companion.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.authentication.R;
import com.selnozo.companion.core.base.ui.widget.AboveOnKeyboardLayout;
import com.selnozo.companion.core.base.ui.widget.CustomEditTextItem;
import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class FragmentVnRegisterBinding implements ViewBinding {
  @NonNull
  private final AboveOnKeyboardLayout rootView;

  @NonNull
  public final AppCompatTextView btnNextSetupPass;

  @NonNull
  public final AppCompatCheckBox cbEmailMarketing;

  @NonNull
  public final CustomEditTextItem inputConfirmPassword;

  @NonNull
  public final CustomEditTextItem inputEmail;

  @NonNull
  public final CustomEditTextItem inputFullName;

  @NonNull
  public final CustomEditTextItem inputPassword;

  @NonNull
  public final LinearLayout llSignIn;

  @NonNull
  public final BaseRecyclerView rcvPassRule;

  /**
   * This is the same object as rootView, because bind fills it by casting the root rather than by
   * a child lookup.
   */
  @NonNull
  public final AboveOnKeyboardLayout keyboardLayout;

  @NonNull
  public final AppCompatTextView tvHasAccount;

  @NonNull
  public final AppCompatTextView tvSignIn;

  @NonNull
  public final LinearLayout viewBottom;

  @NonNull
  public final ExpandableLayout viewExpand;

  @NonNull
  public final NestedScrollView viewScroll;

  /**
   * Private, and called only from bind after every lookup has returned a view.
   */
  private FragmentVnRegisterBinding(@NonNull AboveOnKeyboardLayout rootView,
      @NonNull AppCompatTextView btnNextSetupPass, @NonNull AppCompatCheckBox cbEmailMarketing,
      @NonNull CustomEditTextItem inputConfirmPassword, @NonNull CustomEditTextItem inputEmail,
      @NonNull CustomEditTextItem inputFullName, @NonNull CustomEditTextItem inputPassword,
      @NonNull LinearLayout llSignIn, @NonNull BaseRecyclerView rcvPassRule,
      @NonNull AboveOnKeyboardLayout keyboardLayout, @NonNull AppCompatTextView tvHasAccount,
      @NonNull AppCompatTextView tvSignIn, @NonNull LinearLayout viewBottom,
      @NonNull ExpandableLayout viewExpand, @NonNull NestedScrollView viewScroll) {
    this.rootView = rootView;
    this.btnNextSetupPass = btnNextSetupPass;
    this.cbEmailMarketing = cbEmailMarketing;
    this.inputConfirmPassword = inputConfirmPassword;
    this.inputEmail = inputEmail;
    this.inputFullName = inputFullName;
    this.inputPassword = inputPassword;
    this.llSignIn = llSignIn;
    this.rcvPassRule = rcvPassRule;
    this.keyboardLayout = keyboardLayout;
    this.tvHasAccount = tvHasAccount;
    this.tvSignIn = tvSignIn;
    this.viewBottom = viewBottom;
    this.viewExpand = viewExpand;
    this.viewScroll = viewScroll;
  }

  @Override
  @NonNull
  public AboveOnKeyboardLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVnRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVnRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that it returns the AboveOnKeyboardLayout root that bind expects.
    // Attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_vn_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVnRegisterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The rule is the same as in the other bind methods: each step sets id first, so a break
    // leaves the id of the absent view for the message. If tvSignIn is the only missing view, the
    // first eight lookups and the root cast succeed, tvHasAccount is found, and the break happens
    // with id set to tvSignIn.
    missingId: {
      id = R.id.btnNextSetupPass;
      AppCompatTextView btnNextSetupPass = ViewBindings.findChildViewById(rootView, id);
      if (btnNextSetupPass == null) {
        break missingId;
      }

      id = R.id.cbEmailMarketing;
      AppCompatCheckBox cbEmailMarketing = ViewBindings.findChildViewById(rootView, id);
      if (cbEmailMarketing == null) {
        break missingId;
      }

      id = R.id.inputConfirmPassword;
      CustomEditTextItem inputConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputConfirmPassword == null) {
        break missingId;
      }

      id = R.id.inputEmail;
      CustomEditTextItem inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.inputFullName;
      CustomEditTextItem inputFullName = ViewBindings.findChildViewById(rootView, id);
      if (inputFullName == null) {
        break missingId;
      }

      id = R.id.inputPassword;
      CustomEditTextItem inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.llSignIn;
      LinearLayout llSignIn = ViewBindings.findChildViewById(rootView, id);
      if (llSignIn == null) {
        break missingId;
      }

      id = R.id.rcvPassRule;
      BaseRecyclerView rcvPassRule = ViewBindings.findChildViewById(rootView, id);
      if (rcvPassRule == null) {
        break missingId;
      }

      // Takes the root itself without an id lookup, so id is left unchanged and no null check is
      // needed. A root that is not an AboveOnKeyboardLayout throws ClassCastException here, before
      // the remaining lookups run.
      AboveOnKeyboardLayout keyboardLayout = (AboveOnKeyboardLayout) rootView;

      // The lookups resume after the root cast, starting with tvHasAccount.
      id = R.id.tvHasAccount;
      AppCompatTextView tvHasAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvHasAccount == null) {
        break missingId;
      }

      id = R.id.tvSignIn;
      AppCompatTextView tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      LinearLayout viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewExpand;
      // If a view with this id has a different class, the assignment throws ClassCastException
      // instead of taking the missing-view path.
      ExpandableLayout viewExpand = ViewBindings.findChildViewById(rootView, id);
      if (viewExpand == null) {
        break missingId;
      }

      id = R.id.viewScroll;
      NestedScrollView viewScroll = ViewBindings.findChildViewById(rootView, id);
      if (viewScroll == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so rootView and keyboardLayout refer to the
      // same instance.
      return new FragmentVnRegisterBinding((AboveOnKeyboardLayout) rootView, btnNextSetupPass,
          cbEmailMarketing, inputConfirmPassword, inputEmail, inputFullName, inputPassword, llSignIn,
          rcvPassRule, keyboardLayout, tvHasAccount, tvSignIn, viewBottom, viewExpand, viewScroll);
    }
    // getResourceName turns the id into package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
