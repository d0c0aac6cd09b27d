/*
 * Gives typed access to the twelve views of a contact item layout rooted in a LinearLayoutCompat:
 * four AppCompatTextViews including btnAreaSelect, two CustomEditTextItem inputs, and six
 * ExpandableLayouts. inflate inflates the layout and hands its root to bind, which resolves each
 * view by id in a fixed order and builds the binding only when all twelve are found. The first id
 * that cannot be found stops the lookup and is reported by name in a NullPointerException, so
 * later ids are never checked.
 */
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

public final class AdditionalContactItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Field names do not always follow the ids. cetName is found by cetName, cetPhoneNumber by
   * cet_phone_number, and the ExpandableLayouts by their el-prefixed ids.
   */
  @NonNull
  public final AppCompatTextView btnAreaSelect;

  @NonNull
  public final CustomEditTextItem cetName;

  @NonNull
  public final CustomEditTextItem cetPhoneNumber;

  @NonNull
  public final ExpandableLayout elAddName;

  @NonNull
  public final ExpandableLayout elAddPhone;

  /**
   * Built from R.id.elEditName; it and editPhoneLayout are the two ExpandableLayout fields whose
   * names drop the el prefix.
   */
  @NonNull
  public final ExpandableLayout editNameLayout;

  @NonNull
  public final ExpandableLayout editPhoneLayout;

  @NonNull
  public final ExpandableLayout elViewName;

  @NonNull
  public final ExpandableLayout elViewPhone;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView phoneText;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null.
   */
  private AdditionalContactItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnAreaSelect, @NonNull CustomEditTextItem cetName,
      @NonNull CustomEditTextItem cetPhoneNumber, @NonNull ExpandableLayout elAddName,
      @NonNull ExpandableLayout elAddPhone, @NonNull ExpandableLayout editNameLayout,
      @NonNull ExpandableLayout editPhoneLayout, @NonNull ExpandableLayout elViewName,
      @NonNull ExpandableLayout elViewPhone, @NonNull AppCompatTextView nameText,
      @NonNull AppCompatTextView phoneText, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnAreaSelect = btnAreaSelect;
    this.cetName = cetName;
    this.cetPhoneNumber = cetPhoneNumber;
    this.elAddName = elAddName;
    this.elAddPhone = elAddPhone;
    this.editNameLayout = editNameLayout;
    this.editPhoneLayout = editPhoneLayout;
    this.elViewName = elViewName;
    this.elViewPhone = elViewPhone;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdditionalContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the full overload with no parent and no attaching, so the inflated root gets no
    // layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdditionalContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of attachToParent; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.additional_contact_item, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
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
      // Lookups run in declaration order; if btnAreaSelect is missing, id stays R.id.btnAreaSelect
      // and no other view is searched.
      id = R.id.btnAreaSelect;
      AppCompatTextView btnAreaSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnAreaSelect == null) {
        break missingId;
      }

      id = R.id.cetName;
      CustomEditTextItem cetName = ViewBindings.findChildViewById(rootView, id);
      if (cetName == null) {
        break missingId;
      }

      // The phone input uses a snake_case id, unlike the camelCase ids around it.
      id = R.id.cet_phone_number;
      CustomEditTextItem cetPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (cetPhoneNumber == null) {
        break missingId;
      }

      id = R.id.elAddName;
      ExpandableLayout elAddName = ViewBindings.findChildViewById(rootView, id);
      if (elAddName == null) {
        break missingId;
      }

      id = R.id.elAddPhone;
      ExpandableLayout elAddPhone = ViewBindings.findChildViewById(rootView, id);
      if (elAddPhone == null) {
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
      ExpandableLayout elViewName = ViewBindings.findChildViewById(rootView, id);
      if (elViewName == null) {
        break missingId;
      }

      id = R.id.elViewPhone;
      ExpandableLayout elViewPhone = ViewBindings.findChildViewById(rootView, id);
      if (elViewPhone == null) {
        break missingId;
      }

      // nameText and phoneText come from tvName and tvPhone; these field names do not track their
      // ids.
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

      // Last lookup; reaching the constructor below means all twelve ids resolved.
      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat throws ClassCastException at this cast.
      return new AdditionalContactItemBinding((LinearLayoutCompat) rootView, btnAreaSelect,
          cetName, cetPhoneNumber, elAddName, elAddPhone, editNameLayout,
          editPhoneLayout, elViewName, elViewPhone, nameText, phoneText, tvTitle);
    }
    // id holds whichever lookup failed, e.g. R.id.elEditPhone if the first six views exist but
    // that one does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
