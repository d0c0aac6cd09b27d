/*
 * Wraps the fragment_gl_alternative_transportation layout, a LinearLayout root holding nine
 * required child views, in an object with one final field per view. Callers either inflate the
 * layout, optionally attaching it to a parent, or pass an already inflated root to bind. bind
 * looks up each child by id in a fixed order and either builds the binding or throws, naming the
 * first id it could not find. A layout edit that drops or renames one of these ids therefore fails
 * when the screen is bound rather than later, when the view is used.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.utils.HeaderView;
import com.selnozo.companion.services.R;

public final class FragmentGlAlternativeTransportationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView buttonConfirm;

  @NonNull
  public final EditText editRideShare;

  @NonNull
  public final EditText editTransportation;

  @NonNull
  public final HeaderView headerDriverLicenseNumber;

  @NonNull
  public final HeaderView headerMethod;

  @NonNull
  public final HeaderView headerRideShareProvider;

  @NonNull
  public final LinearLayout layoutRideShare;

  @NonNull
  public final LinearLayout layoutTransportation;

  @NonNull
  public final AppCompatTextView textDriverLicenseNumber;

  /**
   * Private so that instances come only from bind, which has already found every argument in the
   * hierarchy.
   */
  private FragmentGlAlternativeTransportationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView buttonConfirm, @NonNull EditText editRideShare,
      @NonNull EditText editTransportation, @NonNull HeaderView headerDriverLicenseNumber,
      @NonNull HeaderView headerMethod, @NonNull HeaderView headerRideShareProvider,
      @NonNull LinearLayout layoutRideShare, @NonNull LinearLayout layoutTransportation,
      @NonNull AppCompatTextView textDriverLicenseNumber) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.editRideShare = editRideShare;
    this.editTransportation = editTransportation;
    this.headerDriverLicenseNumber = headerDriverLicenseNumber;
    this.headerMethod = headerMethod;
    this.headerRideShareProvider = headerRideShareProvider;
    this.layoutRideShare = layoutRideShare;
    this.layoutTransportation = layoutTransportation;
    this.textDriverLicenseNumber = textDriverLicenseNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGlAlternativeTransportationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlAlternativeTransportationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so inflate returns the layout root itself rather than the
    // parent; the root is added by hand below. With attachToParent true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_gl_alternative_transportation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlAlternativeTransportationBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so after a break it names the first missing view;
    // e.g. if editRideShare is absent, id is still R.id.editRideShare when control leaves the
    // block.
    int id;
    // Each lookup searches the children of rootView; a null result breaks out of this labeled
    // block to the error path and skips the constructor. Views are checked in this order, so only
    // the earliest missing one is reported.
    missingId: {
      id = R.id.buttonConfirm;
      AppCompatTextView buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.editRideShare;
      EditText editRideShare = ViewBindings.findChildViewById(rootView, id);
      if (editRideShare == null) {
        break missingId;
      }

      id = R.id.editTransportation;
      EditText editTransportation = ViewBindings.findChildViewById(rootView, id);
      if (editTransportation == null) {
        break missingId;
      }

      id = R.id.headerDriverLicenseNumber;
      HeaderView headerDriverLicenseNumber = ViewBindings.findChildViewById(rootView, id);
      if (headerDriverLicenseNumber == null) {
        break missingId;
      }

      id = R.id.headerMethod;
      HeaderView headerMethod = ViewBindings.findChildViewById(rootView, id);
      if (headerMethod == null) {
        break missingId;
      }

      id = R.id.headerRideShareProvider;
      HeaderView headerRideShareProvider = ViewBindings.findChildViewById(rootView, id);
      if (headerRideShareProvider == null) {
        break missingId;
      }

      id = R.id.layoutRideShare;
      LinearLayout layoutRideShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutRideShare == null) {
        break missingId;
      }

      id = R.id.layoutTransportation;
      LinearLayout layoutTransportation = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransportation == null) {
        break missingId;
      }

      id = R.id.textDriverLicenseNumber;
      AppCompatTextView textDriverLicenseNumber = ViewBindings.findChildViewById(rootView, id);
      if (textDriverLicenseNumber == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the inflated root is not a LinearLayout.
      return new FragmentGlAlternativeTransportationBinding((LinearLayout) rootView, buttonConfirm,
          editRideShare, editTransportation, headerDriverLicenseNumber, headerMethod,
          headerRideShareProvider, layoutRideShare, layoutTransportation, textDriverLicenseNumber);
    }
    // Converts the numeric id to its resource name in package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
