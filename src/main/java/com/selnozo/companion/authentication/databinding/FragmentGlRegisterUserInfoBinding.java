/*
 * Binds the views of the fragment_gl_register_user_info layout to typed final fields. The inflate
 * overloads produce the view tree and hand its root to bind. bind looks up each required child in
 * a fixed order, stops at the first one not found, and constructs the instance only when every
 * lookup succeeds. The failing ID is turned into its resource name and thrown in a
 * NullPointerException. The root is both returned by getRoot and exposed as layoutRoot.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.authentication.R;
import com.selnozo.companion.core.base.ui.widget.AboveOnKeyboardLayout;
import com.selnozo.companion.core.base.ui.widget.CustomEditTextItem;
import com.selnozo.companion.core.base.ui.widget.CustomItemView;

public final class FragmentGlRegisterUserInfoBinding implements ViewBinding {
  @NonNull
  private final AboveOnKeyboardLayout rootView;

  @NonNull
  public final AppCompatTextView btnNext;

  /**
   * The field name btnSinIn matches the layout ID used in bind, so renaming it means renaming the
   * ID too.
   */
  @NonNull
  public final AppCompatTextView btnSinIn;

  @NonNull
  public final CustomEditTextItem inputEmail;

  @NonNull
  public final CustomEditTextItem inputFirstName;

  @NonNull
  public final CustomEditTextItem inputLastName;

  /**
   * Typed as the shared CustomItemView widget, so callers can use its API on this row without
   * casting.
   */
  @NonNull
  public final CustomItemView itemCountry;

  @NonNull
  public final RadioButton rdoDiverse;

  @NonNull
  public final RadioButton rdoMr;

  @NonNull
  public final RadioButton rdoMrs;

  /**
   * Filled in bind from the cast root rather than by ID lookup, so it is identical to rootView.
   */
  @NonNull
  public final AboveOnKeyboardLayout layoutRoot;

  @NonNull
  public final RadioGroup selectSalutation;

  @NonNull
  public final LinearLayout viewBottom;

  @NonNull
  public final LinearLayout viewContent;

  @NonNull
  public final NestedScrollView viewScroll;

  @NonNull
  public final LinearLayout viewSelectCountry;

  @NonNull
  public final LinearLayout viewSelection;

  /**
   * Private, so the one path to an instance is bind, after all fifteen lookups and the root cast
   * have succeeded.
   */
  private FragmentGlRegisterUserInfoBinding(@NonNull AboveOnKeyboardLayout rootView,
      @NonNull AppCompatTextView btnNext, @NonNull AppCompatTextView btnSinIn,
      @NonNull CustomEditTextItem inputEmail, @NonNull CustomEditTextItem inputFirstName,
      @NonNull CustomEditTextItem inputLastName, @NonNull CustomItemView itemCountry,
      @NonNull RadioButton rdoDiverse, @NonNull RadioButton rdoMr, @NonNull RadioButton rdoMrs,
      @NonNull AboveOnKeyboardLayout layoutRoot, @NonNull RadioGroup selectSalutation,
      @NonNull LinearLayout viewBottom, @NonNull LinearLayout viewContent,
      @NonNull NestedScrollView viewScroll, @NonNull LinearLayout viewSelectCountry,
      @NonNull LinearLayout viewSelection) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnSinIn = btnSinIn;
    this.inputEmail = inputEmail;
    this.inputFirstName = inputFirstName;
    this.inputLastName = inputLastName;
    this.itemCountry = itemCountry;
    this.rdoDiverse = rdoDiverse;
    this.rdoMr = rdoMr;
    this.rdoMrs = rdoMrs;
    this.layoutRoot = layoutRoot;
    this.selectSalutation = selectSalutation;
    this.viewBottom = viewBottom;
    this.viewContent = viewContent;
    this.viewScroll = viewScroll;
    this.viewSelectCountry = viewSelectCountry;
    this.viewSelection = viewSelection;
  }

  @Override
  @NonNull
  public AboveOnKeyboardLayout getRoot() {
    // Returns the narrowed AboveOnKeyboardLayout type that the ViewBinding contract permits
    // through a covariant return.
    return rootView;
  }

  @NonNull
  public static FragmentGlRegisterUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not generated from a container and
    // the caller must attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlRegisterUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build the root's layout parameters; attaching
    // is done by hand, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_gl_register_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The attach happens first, so if bind throws, the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentGlRegisterUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, and a null result breaks out of this labeled block; the code
    // after the block runs only then and uses id to report which view was absent.
    missingId: {
      id = R.id.btnNext;
      // findChildViewById searches the views beneath rootView, so the root itself is never
      // returned here.
      AppCompatTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnSinIn;
      AppCompatTextView btnSinIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSinIn == null) {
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

      id = R.id.itemCountry;
      CustomItemView itemCountry = ViewBindings.findChildViewById(rootView, id);
      if (itemCountry == null) {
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

      // This cast runs only after the nine lookups above succeed; a root of another type throws
      // ClassCastException rather than the missing-view error.
      AboveOnKeyboardLayout layoutRoot = (AboveOnKeyboardLayout) rootView;

      id = R.id.selectSalutation;
      RadioGroup selectSalutation = ViewBindings.findChildViewById(rootView, id);
      if (selectSalutation == null) {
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

      id = R.id.viewSelectCountry;
      LinearLayout viewSelectCountry = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectCountry == null) {
        break missingId;
      }

      id = R.id.viewSelection;
      LinearLayout viewSelection = ViewBindings.findChildViewById(rootView, id);
      if (viewSelection == null) {
        break missingId;
      }

      // Casting rootView again for the first argument makes rootView and layoutRoot the same
      // object.
      return new FragmentGlRegisterUserInfoBinding((AboveOnKeyboardLayout) rootView, btnNext,
          btnSinIn, inputEmail, inputFirstName, inputLastName, itemCountry, rdoDiverse, rdoMr,
          rdoMrs, layoutRoot, selectSalutation, viewBottom, viewContent, viewScroll,
          viewSelectCountry, viewSelection);
    }
    // Reached only through a break. If itemCountry is missing, for instance, id still holds
    // R.id.itemCountry and the message ends in ":id/itemCountry".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is not caught here, so it propagates out of both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
