/*
 * Gives a screen typed access to the views of the fragment_gl_test_drive_update_info layout, which
 * has a RelativeLayout root and fourteen required children: input items, text views, a header, an
 * option row and a scroll container. Callers either use an inflate overload, which ends in bind,
 * or pass an already inflated view straight to bind. bind resolves every child by id before the
 * constructor runs, so an instance exists only when all fourteen were found. Otherwise it throws a
 * NullPointerException with the name of the first missing id. The fields are final and set once,
 * so they keep pointing at the views found at bind time.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.CustomEditTextItem;
import com.selnozo.companion.core.utils.HeaderView;
import com.selnozo.companion.services.R;

public final class FragmentGlTestDriveUpdateInfoBinding implements ViewBinding {
  /**
   * The layout's top view, cast to RelativeLayout in bind and returned by getRoot as the view to
   * place on screen.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final CustomEditTextItem edtCity;

  /**
   * Unlike the other edt fields, this is a plain AppCompatTextView, so it has no
   * CustomEditTextItem behaviour and is read or set as ordinary TextView text.
   */
  @NonNull
  public final AppCompatTextView edtExpDate;

  @NonNull
  public final CustomEditTextItem edtFirstName;

  @NonNull
  public final CustomEditTextItem edtLastName;

  @NonNull
  public final CustomEditTextItem edtLicenseClass;

  @NonNull
  public final CustomEditTextItem edtLicenseIssuingAuthority;

  @NonNull
  public final CustomEditTextItem edtLicensePlateNumber;

  @NonNull
  public final CustomEditTextItem edtPostalCode;

  @NonNull
  public final CustomEditTextItem edtStreetAddress;

  @NonNull
  public final CustomEditTextItem edtTown;

  @NonNull
  public final HeaderView headerLocation;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final NestedScrollView topView;

  /**
   * Private, so the only way to build an instance is bind, which has already checked that each
   * argument is non-null; the arguments are stored as given.
   */
  private FragmentGlTestDriveUpdateInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btnNext, @NonNull CustomEditTextItem edtCity,
      @NonNull AppCompatTextView edtExpDate, @NonNull CustomEditTextItem edtFirstName,
      @NonNull CustomEditTextItem edtLastName, @NonNull CustomEditTextItem edtLicenseClass,
      @NonNull CustomEditTextItem edtLicenseIssuingAuthority,
      @NonNull CustomEditTextItem edtLicensePlateNumber, @NonNull CustomEditTextItem edtPostalCode,
      @NonNull CustomEditTextItem edtStreetAddress, @NonNull CustomEditTextItem edtTown,
      @NonNull HeaderView headerLocation, @NonNull LinearLayout llOption,
      @NonNull NestedScrollView topView) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.edtCity = edtCity;
    this.edtExpDate = edtExpDate;
    this.edtFirstName = edtFirstName;
    this.edtLastName = edtLastName;
    this.edtLicenseClass = edtLicenseClass;
    this.edtLicenseIssuingAuthority = edtLicenseIssuingAuthority;
    this.edtLicensePlateNumber = edtLicensePlateNumber;
    this.edtPostalCode = edtPostalCode;
    this.edtStreetAddress = edtStreetAddress;
    this.edtTown = edtTown;
    this.headerLocation = headerLocation;
    this.llOption = llOption;
    this.topView = topView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGlTestDriveUpdateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the root gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlTestDriveUpdateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attachToRoot false, so LayoutInflater can build layout params
    // from the parent without adding the view; the add, if wanted, happens explicitly below.
    View root = inflater.inflate(R.layout.fragment_gl_test_drive_update_info, parent, false);
    // When attachToParent is true, parent must be non-null for addView; the one-argument overload
    // always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same id checks as a direct bind, so inflate throws in exactly the same cases.
    return bind(root);
  }

  @NonNull
  public static FragmentGlTestDriveUpdateInfoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup under way, so after a break it names the view that was not found.
    int id;
    // Each lookup breaks out of this block on its first null, and reaching the return at the end
    // means every view was found. Lookups run in a fixed order, so only the first missing id is
    // reported: if edt_city and edt_town were both absent, the message names edt_city.
    missingId: {
      id = R.id.btn_next;
      AppCompatTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edt_city;
      CustomEditTextItem edtCity = ViewBindings.findChildViewById(rootView, id);
      if (edtCity == null) {
        break missingId;
      }

      id = R.id.edt_exp_date;
      AppCompatTextView edtExpDate = ViewBindings.findChildViewById(rootView, id);
      if (edtExpDate == null) {
        break missingId;
      }

      id = R.id.edt_first_name;
      CustomEditTextItem edtFirstName = ViewBindings.findChildViewById(rootView, id);
      if (edtFirstName == null) {
        break missingId;
      }

      id = R.id.edt_last_name;
      CustomEditTextItem edtLastName = ViewBindings.findChildViewById(rootView, id);
      if (edtLastName == null) {
        break missingId;
      }

      id = R.id.edt_license_class;
      CustomEditTextItem edtLicenseClass = ViewBindings.findChildViewById(rootView, id);
      if (edtLicenseClass == null) {
        break missingId;
      }

      id = R.id.edt_license_issuing_authority;
      CustomEditTextItem edtLicenseIssuingAuthority = ViewBindings.findChildViewById(rootView, id);
      if (edtLicenseIssuingAuthority == null) {
        break missingId;
      }

      id = R.id.edt_license_plate_number;
      CustomEditTextItem edtLicensePlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtLicensePlateNumber == null) {
        break missingId;
      }

      id = R.id.edt_postal_code;
      CustomEditTextItem edtPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (edtPostalCode == null) {
        break missingId;
      }

      id = R.id.edt_street_address;
      CustomEditTextItem edtStreetAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtStreetAddress == null) {
        break missingId;
      }

      id = R.id.edt_town;
      CustomEditTextItem edtTown = ViewBindings.findChildViewById(rootView, id);
      if (edtTown == null) {
        break missingId;
      }

      id = R.id.headerLocation;
      HeaderView headerLocation = ViewBindings.findChildViewById(rootView, id);
      if (headerLocation == null) {
        break missingId;
      }

      id = R.id.llOption;
      LinearLayout llOption = ViewBindings.findChildViewById(rootView, id);
      if (llOption == null) {
        break missingId;
      }

      id = R.id.top_view;
      NestedScrollView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type fails here
      // with ClassCastException, after all children were found.
      return new FragmentGlTestDriveUpdateInfoBinding((RelativeLayout) rootView, btnNext, edtCity,
          edtExpDate, edtFirstName, edtLastName, edtLicenseClass, edtLicenseIssuingAuthority,
          edtLicensePlateNumber, edtPostalCode, edtStreetAddress, edtTown, headerLocation, llOption,
          topView);
    }
    // Reached only through a break. getResourceName gives the full package:id/name form, so a
    // missing btn_next yields a message ending in :id/btn_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
