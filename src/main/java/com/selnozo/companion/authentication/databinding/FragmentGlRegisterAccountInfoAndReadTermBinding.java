/*
 * Binds the views of the fragment_gl_register_account_info_and_read_term layout to typed final
 * fields, so callers reach them without repeated lookups. The inflate overloads turn the layout
 * into a view tree and pass its root to bind. bind resolves each required child by ID in a fixed
 * order and builds the instance only when all are found. The first ID with no matching view is
 * reported through a NullPointerException naming that resource, so a layout that loses a view
 * fails at bind time rather than on first use. Once built, the instance holds fixed references and
 * no mutable state.
 */
package com.selnozo.companion.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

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

public final class FragmentGlRegisterAccountInfoAndReadTermBinding implements ViewBinding {
  @NonNull
  private final AboveOnKeyboardLayout rootView;

  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final AppCompatTextView btnPrivacyPolicy;

  @NonNull
  public final AppCompatTextView btnTermOfYou;

  @NonNull
  public final AppCompatCheckBox cbReceivePromotion;

  @NonNull
  public final AppCompatCheckBox cbTermAndPolicy;

  @NonNull
  public final CustomEditTextItem inputEmail;

  @NonNull
  public final CustomEditTextItem inputFirstName;

  @NonNull
  public final CustomEditTextItem inputLastName;

  @NonNull
  public final CustomEditTextItem inputPassword;

  @NonNull
  public final LinearLayout lnCountry;

  /**
   * Typed as the shared BaseRecyclerView widget rather than a plain RecyclerView, so callers get
   * its API without casting.
   */
  @NonNull
  public final BaseRecyclerView rcvPassRule;

  @NonNull
  public final RadioButton rdoDiverse;

  @NonNull
  public final RadioButton rdoMr;

  @NonNull
  public final RadioButton rdoMrs;

  /**
   * Same instance as rootView, exposed as a public field; bind takes it from the cast root instead
   * of looking it up by ID.
   */
  @NonNull
  public final AboveOnKeyboardLayout layoutRoot;

  @NonNull
  public final RadioGroup selectSalutation;

  @NonNull
  public final AppCompatTextView tvCountry;

  @NonNull
  public final AppCompatTextView tvSignIn;

  @NonNull
  public final LinearLayout viewBottom;

  @NonNull
  public final LinearLayout viewContent;

  @NonNull
  public final NestedScrollView viewScroll;

  @NonNull
  public final LinearLayout viewSelection;

  /**
   * Private, so the one way to get an instance is through bind, after every reference has been
   * checked against null.
   */
  private FragmentGlRegisterAccountInfoAndReadTermBinding(
      @NonNull AboveOnKeyboardLayout rootView, @NonNull AppCompatTextView btnNext,
      @NonNull AppCompatTextView btnPrivacyPolicy, @NonNull AppCompatTextView btnTermOfYou,
      @NonNull AppCompatCheckBox cbReceivePromotion, @NonNull AppCompatCheckBox cbTermAndPolicy,
      @NonNull CustomEditTextItem inputEmail, @NonNull CustomEditTextItem inputFirstName,
      @NonNull CustomEditTextItem inputLastName, @NonNull CustomEditTextItem inputPassword,
      @NonNull LinearLayout lnCountry, @NonNull BaseRecyclerView rcvPassRule,
      @NonNull RadioButton rdoDiverse, @NonNull RadioButton rdoMr, @NonNull RadioButton rdoMrs,
      @NonNull AboveOnKeyboardLayout layoutRoot, @NonNull RadioGroup selectSalutation,
      @NonNull AppCompatTextView tvCountry, @NonNull AppCompatTextView tvSignIn,
      @NonNull LinearLayout viewBottom, @NonNull LinearLayout viewContent,
      @NonNull NestedScrollView viewScroll, @NonNull LinearLayout viewSelection) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnTermOfYou = btnTermOfYou;
    this.cbReceivePromotion = cbReceivePromotion;
    this.cbTermAndPolicy = cbTermAndPolicy;
    this.inputEmail = inputEmail;
    this.inputFirstName = inputFirstName;
    this.inputLastName = inputLastName;
    this.inputPassword = inputPassword;
    this.lnCountry = lnCountry;
    this.rcvPassRule = rcvPassRule;
    this.rdoDiverse = rdoDiverse;
    this.rdoMr = rdoMr;
    this.rdoMrs = rdoMrs;
    this.layoutRoot = layoutRoot;
    this.selectSalutation = selectSalutation;
    this.tvCountry = tvCountry;
    this.tvSignIn = tvSignIn;
    this.viewBottom = viewBottom;
    this.viewContent = viewContent;
    this.viewScroll = viewScroll;
    this.viewSelection = viewSelection;
  }

  @Override
  @NonNull
  public AboveOnKeyboardLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGlRegisterAccountInfoAndReadTermBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so root layout parameters are not generated from a container and the view
    // comes back detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlRegisterAccountInfoAndReadTermBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater even when attaching is deferred, so it can build layout
    // parameters for the root; attaching is done by hand below, and attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gl_register_account_info_and_read_term, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so if a view is missing the exception is thrown
    // with the root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentGlRegisterAccountInfoAndReadTermBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, and a null result breaks out of this
    // labeled block. The statements after the block run only on that failure path and read id to
    // name the first missing view.
    missingId: {
      // The layout ID uses underscores here while the field is camel case, so field names and IDs
      // need not match.
      id = R.id.btn_next;
      // ViewBindings.findChildViewById searches the views beneath rootView, so the root itself is
      // never matched by these lookups.
      AppCompatTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPrivacyPolicy;
      AppCompatTextView btnPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.btnTermOfYou;
      AppCompatTextView btnTermOfYou = ViewBindings.findChildViewById(rootView, id);
      if (btnTermOfYou == null) {
        break missingId;
      }

      id = R.id.cbReceivePromotion;
      AppCompatCheckBox cbReceivePromotion = ViewBindings.findChildViewById(rootView, id);
      if (cbReceivePromotion == null) {
        break missingId;
      }

      id = R.id.cbTermAndPolicy;
      AppCompatCheckBox cbTermAndPolicy = ViewBindings.findChildViewById(rootView, id);
      if (cbTermAndPolicy == null) {
        break missingId;
      }

      id = R.id.inputEmail;
      CustomEditTextItem inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.inputFirstName;
      CustomEditTextItem inputFirstName = ViewBindings.findChildViewById(rootView, id);
      if (inputFirstName == null) {
        break missingId;
      }

      id = R.id.inputLastName;
      CustomEditTextItem inputLastName = ViewBindings.findChildViewById(rootView, id);
      if (inputLastName == null) {
        break missingId;
      }

      id = R.id.inputPassword;
      CustomEditTextItem inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.lnCountry;
      LinearLayout lnCountry = ViewBindings.findChildViewById(rootView, id);
      if (lnCountry == null) {
        break missingId;
      }

      id = R.id.rcvPassRule;
      BaseRecyclerView rcvPassRule = ViewBindings.findChildViewById(rootView, id);
      if (rcvPassRule == null) {
        break missingId;
      }

      id = R.id.rdoDiverse;
      RadioButton rdoDiverse = ViewBindings.findChildViewById(rootView, id);
      if (rdoDiverse == null) {
        break missingId;
      }

      id = R.id.rdoMr;
      RadioButton rdoMr = ViewBindings.findChildViewById(rootView, id);
      if (rdoMr == null) {
        break missingId;
      }

      id = R.id.rdoMrs;
      RadioButton rdoMrs = ViewBindings.findChildViewById(rootView, id);
      if (rdoMrs == null) {
        break missingId;
      }

      // The root is cast rather than looked up. This cast runs only after the fourteen lookups
      // above succeed, and a root of another type throws ClassCastException instead of the
      // missing-view error.
      AboveOnKeyboardLayout layoutRoot = (AboveOnKeyboardLayout) rootView;

      id = R.id.selectSalutation;
      RadioGroup selectSalutation = ViewBindings.findChildViewById(rootView, id);
      if (selectSalutation == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      AppCompatTextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      // Like btn_next, this ID is written with underscores while its field is tvSignIn.
      id = R.id.tv_sign_in;
      AppCompatTextView tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      LinearLayout viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewContent;
      LinearLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.viewScroll;
      NestedScrollView viewScroll = ViewBindings.findChildViewById(rootView, id);
      if (viewScroll == null) {
        break missingId;
      }

      id = R.id.viewSelection;
      LinearLayout viewSelection = ViewBindings.findChildViewById(rootView, id);
      if (viewSelection == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so getRoot and layoutRoot return the
      // same object.
      return new FragmentGlRegisterAccountInfoAndReadTermBinding((AboveOnKeyboardLayout) rootView,
          btnNext, btnPrivacyPolicy, btnTermOfYou, cbReceivePromotion, cbTermAndPolicy, inputEmail,
          inputFirstName, inputLastName, inputPassword, lnCountry, rcvPassRule, rdoDiverse, rdoMr,
          rdoMrs, layoutRoot, selectSalutation, tvCountry, tvSignIn, viewBottom, viewContent,
          viewScroll, viewSelection);
    }
    // Reached only through a break, with id still holding the ID that failed. getResourceName
    // expands it to its full package:type/entry form, so a missing btnPrivacyPolicy yields a
    // message ending in ":id/btnPrivacyPolicy".
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this exception, so it also propagates out of both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
