/*
 * Binds the views of the fragment_gl_register_password layout to typed final fields. inflate
 * builds the tree from the layout resource and passes the root to bind. bind checks each required
 * child in order and constructs the instance once all of them are present. A missing view raises a
 * NullPointerException carrying that view's resource name.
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

public final class FragmentGlRegisterPasswordBinding implements ViewBinding {
  @NonNull
  private final AboveOnKeyboardLayout rootView;

  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final AppCompatCheckBox cbEmailMarketing;

  @NonNull
  public final CustomEditTextItem inputConfirmPassword;

  @NonNull
  public final CustomEditTextItem inputPassword;

  @NonNull
  public final BaseRecyclerView rcvPassRule;

  /**
   * Not found by ID: bind fills it from the cast root, so it is the same instance as rootView.
   */
  @NonNull
  public final AboveOnKeyboardLayout layoutRoot;

  @NonNull
  public final AppCompatTextView tvSignIn;

  @NonNull
  public final LinearLayout viewBottom;

  @NonNull
  public final NestedScrollView viewScroll;

  /**
   * Private, so instances come only from bind, once all nine looked-up children and the root are
   * known to be non-null.
   */
  private FragmentGlRegisterPasswordBinding(@NonNull AboveOnKeyboardLayout rootView,
      @NonNull AppCompatTextView btnNext, @NonNull AppCompatCheckBox cbEmailMarketing,
      @NonNull CustomEditTextItem inputConfirmPassword,
      @NonNull CustomEditTextItem inputPassword, @NonNull BaseRecyclerView rcvPassRule,
      @NonNull AboveOnKeyboardLayout layoutRoot, @NonNull AppCompatTextView tvSignIn,
      @NonNull LinearLayout viewBottom, @NonNull NestedScrollView viewScroll) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cbEmailMarketing = cbEmailMarketing;
    this.inputConfirmPassword = inputConfirmPassword;
    this.inputPassword = inputPassword;
    this.rcvPassRule = rcvPassRule;
    this.layoutRoot = layoutRoot;
    this.tvSignIn = tvSignIn;
    this.viewBottom = viewBottom;
    this.viewScroll = viewScroll;
  }

  @Override
  @NonNull
  public AboveOnKeyboardLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGlRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lets the inflater build the root's layout parameters, while attaching stays manual.
    // attachToParent set to true with a null parent fails on the addView call.
    View root = inflater.inflate(R.layout.fragment_gl_register_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing view throws with the root already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentGlRegisterPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID in id before the search; a null result breaks out of the block,
    // leaving id as the ID of the first view not found.
    missingId: {
      // IDs in this layout are camel case and match the field names, unlike btn_next and
      // tv_sign_in in the account-info layout.
      id = R.id.btnNext;
      // findChildViewById searches beneath rootView, so the root itself cannot satisfy a lookup.
      AppCompatTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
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

      id = R.id.inputPassword;
      CustomEditTextItem inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.rcvPassRule;
      BaseRecyclerView rcvPassRule = ViewBindings.findChildViewById(rootView, id);
      if (rcvPassRule == null) {
        break missingId;
      }

      // The cast runs only after the five lookups above succeed; a root of another type throws
      // ClassCastException rather than the missing-view error.
      AboveOnKeyboardLayout layoutRoot = (AboveOnKeyboardLayout) rootView;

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

      id = R.id.viewScroll;
      NestedScrollView viewScroll = ViewBindings.findChildViewById(rootView, id);
      if (viewScroll == null) {
        break missingId;
      }

      // rootView is cast again for the constructor, so rootView and layoutRoot are the same
      // object.
      return new FragmentGlRegisterPasswordBinding((AboveOnKeyboardLayout) rootView, btnNext,
          cbEmailMarketing, inputConfirmPassword, inputPassword, rcvPassRule, layoutRoot, tvSignIn,
          viewBottom, viewScroll);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form, so a
    // missing inputConfirmPassword produces a message ending in ":id/inputConfirmPassword".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
