/*
 * Binds fragment_gl_edit_billing_address to a LinearLayout root and ten child views: four
 * CustomEditTextItem inputs, four AppCompatTextViews, a NestedScrollView and an inner
 * LinearLayout. Either inflate overload produces the tree and calls bind, which resolves each id
 * in field order and throws on the first one that is absent. As a result, a returned binding
 * always has every field set. The binding keeps only references to the views.
 */
package com.selnozo.companion.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.CustomEditTextItem;
import com.selnozo.companion.global.R;

public final class FragmentGlEditBillingAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final AppCompatTextView headerState;

  @NonNull
  public final CustomEditTextItem inputApartment;

  @NonNull
  public final CustomEditTextItem inputCity;

  /**
   * Typed as AppCompatTextView rather than CustomEditTextItem like its sibling inputs, so bind's
   * assignment fails with ClassCastException if the layout gives this id an unrelated view class.
   */
  @NonNull
  public final AppCompatTextView inputState;

  @NonNull
  public final CustomEditTextItem inputStreetName;

  @NonNull
  public final CustomEditTextItem inputZipCode;

  @NonNull
  public final AppCompatTextView tvNote;

  @NonNull
  public final NestedScrollView viewRect;

  @NonNull
  public final LinearLayout viewStreetAddress;

  /**
   * Private; bind is the only caller and supplies every reference only after all ten lookups
   * succeed.
   */
  private FragmentGlEditBillingAddressBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnSave, @NonNull AppCompatTextView headerState,
      @NonNull CustomEditTextItem inputApartment, @NonNull CustomEditTextItem inputCity,
      @NonNull AppCompatTextView inputState, @NonNull CustomEditTextItem inputStreetName,
      @NonNull CustomEditTextItem inputZipCode, @NonNull AppCompatTextView tvNote,
      @NonNull NestedScrollView viewRect, @NonNull LinearLayout viewStreetAddress) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.headerState = headerState;
    this.inputApartment = inputApartment;
    this.inputCity = inputCity;
    this.inputState = inputState;
    this.inputStreetName = inputStreetName;
    this.inputZipCode = inputZipCode;
    this.tvNote = tvNote;
    this.viewRect = viewRect;
    this.viewStreetAddress = viewStreetAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGlEditBillingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no container to build layout params for the root
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlEditBillingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is true; addView below does the attaching,
    // keeping root as the layout's own view so bind can cast it.
    View root = inflater.inflate(R.layout.fragment_gl_edit_billing_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlEditBillingAddressBinding bind(@NonNull View rootView) {
    int id;
    // Guarded block whose normal exit means a lookup failed; the successful path returns before
    // reaching its end.
    missingId: {
      id = R.id.btnSave;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.headerState;
      AppCompatTextView headerState = ViewBindings.findChildViewById(rootView, id);
      if (headerState == null) {
        break missingId;
      }

      id = R.id.inputApartment;
      CustomEditTextItem inputApartment = ViewBindings.findChildViewById(rootView, id);
      if (inputApartment == null) {
        break missingId;
      }

      id = R.id.inputCity;
      CustomEditTextItem inputCity = ViewBindings.findChildViewById(rootView, id);
      if (inputCity == null) {
        break missingId;
      }

      id = R.id.inputState;
      AppCompatTextView inputState = ViewBindings.findChildViewById(rootView, id);
      if (inputState == null) {
        break missingId;
      }

      id = R.id.inputStreetName;
      CustomEditTextItem inputStreetName = ViewBindings.findChildViewById(rootView, id);
      if (inputStreetName == null) {
        break missingId;
      }

      id = R.id.inputZipCode;
      CustomEditTextItem inputZipCode = ViewBindings.findChildViewById(rootView, id);
      if (inputZipCode == null) {
        break missingId;
      }

      id = R.id.tvNote;
      AppCompatTextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.viewRect;
      NestedScrollView viewRect = ViewBindings.findChildViewById(rootView, id);
      if (viewRect == null) {
        break missingId;
      }

      id = R.id.viewStreetAddress;
      LinearLayout viewStreetAddress = ViewBindings.findChildViewById(rootView, id);
      if (viewStreetAddress == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout.
      return new FragmentGlEditBillingAddressBinding((LinearLayout) rootView, btnSave, headerState,
          inputApartment, inputCity, inputState, inputStreetName, inputZipCode, tvNote, viewRect,
          viewStreetAddress);
    }
    // Example: with the first five ids found but inputStreetName missing, id holds
    // R.id.inputStreetName and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
