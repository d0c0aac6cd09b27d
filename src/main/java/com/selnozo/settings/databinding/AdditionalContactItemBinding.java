package com.selnozo.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.CustomEditTextItem;
import com.selnozo.settings.R;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Binds additional_contact_item: a LinearLayoutCompat root with twelve required descendant views.
 * If any one is absent, bind throws instead of leaving a field null.
 */
public final class AdditionalContactItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Field names do not always follow the ids. nameField is found by cetName, phoneNumberField by
   * cet_phone_number, and the ExpandableLayouts by their el-prefixed ids.
   */
  @NonNull
  public final AppCompatTextView btnAreaSelect;

  @NonNull
  public final CustomEditTextItem nameField;

  @NonNull
  public final CustomEditTextItem phoneNumberField;

  @NonNull
  public final ExpandableLayout addNameLayout;

  @NonNull
  public final ExpandableLayout addPhoneLayout;

  @NonNull
  public final ExpandableLayout editNameLayout;

  @NonNull
  public final ExpandableLayout editPhoneLayout;

  @NonNull
  public final ExpandableLayout viewNameLayout;

  @NonNull
  public final ExpandableLayout viewPhoneLayout;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView phoneText;

  @NonNull
  public final AppCompatTextView titleText;

  private AdditionalContactItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnAreaSelect, @NonNull CustomEditTextItem nameField,
      @NonNull CustomEditTextItem phoneNumberField, @NonNull ExpandableLayout addNameLayout,
      @NonNull ExpandableLayout addPhoneLayout, @NonNull ExpandableLayout editNameLayout,
      @NonNull ExpandableLayout editPhoneLayout, @NonNull ExpandableLayout viewNameLayout,
      @NonNull ExpandableLayout viewPhoneLayout, @NonNull AppCompatTextView nameText,
      @NonNull AppCompatTextView phoneText, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.btnAreaSelect = btnAreaSelect;
    this.nameField = nameField;
    this.phoneNumberField = phoneNumberField;
    this.addNameLayout = addNameLayout;
    this.addPhoneLayout = addPhoneLayout;
    this.editNameLayout = editNameLayout;
    this.editPhoneLayout = editPhoneLayout;
    this.viewNameLayout = viewNameLayout;
    this.viewPhoneLayout = viewPhoneLayout;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdditionalContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdditionalContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout's own root for bind to cast. With
    // true, the parent would come back instead.
    View root = inflater.inflate(R.layout.additional_contact_item, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdditionalContactItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in this fixed order. When several views are missing, only the first absent one
      // is named in the error.
      id = R.id.btnAreaSelect;
      AppCompatTextView btnAreaSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnAreaSelect == null) {
        break missingId;
      }

      id = R.id.cetName;
      CustomEditTextItem nameField = ViewBindings.findChildViewById(rootView, id);
      if (nameField == null) {
        break missingId;
      }

      id = R.id.cet_phone_number;
      CustomEditTextItem phoneNumberField = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberField == null) {
        break missingId;
      }

      // All six ExpandableLayouts are required. Dropping any of them from the layout makes every
      // bind of this item throw.
      id = R.id.elAddName;
      ExpandableLayout addNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (addNameLayout == null) {
        break missingId;
      }

      id = R.id.elAddPhone;
      ExpandableLayout addPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPhoneLayout == null) {
        break missingId;
      }

      id = R.id.elEditName;
      ExpandableLayout editNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (editNameLayout == null) {
        break missingId;
      }

      id = R.id.elEditPhone;
      ExpandableLayout editPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (editPhoneLayout == null) {
        break missingId;
      }

      id = R.id.elViewName;
      ExpandableLayout viewNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewNameLayout == null) {
        break missingId;
      }

      id = R.id.elViewPhone;
      ExpandableLayout viewPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewPhoneLayout == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      AppCompatTextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new AdditionalContactItemBinding((LinearLayoutCompat) rootView, btnAreaSelect,
          nameField, phoneNumberField, addNameLayout, addPhoneLayout, editNameLayout,
          editPhoneLayout, viewNameLayout, viewPhoneLayout, nameText, phoneText, titleText);
    }
    // getResourceName gives the qualified name, so a missing tvTitle is reported with a name
    // ending in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
