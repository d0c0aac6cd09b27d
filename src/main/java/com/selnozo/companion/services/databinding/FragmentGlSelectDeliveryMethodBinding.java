/*
 * Binds the delivery-method selection layout, rooted in a ScrollView, to fifteen typed child
 * views: text fields, a checkbox, header views, containers and two date and time labels. Inflate
 * builds the tree and defers to bind. Bind resolves the ids in a fixed order and constructs the
 * binding only if every view is present. Three fields carry names that differ from their ids, so a
 * missing-view error names the id rather than the field. A failed lookup ends in a
 * NullPointerException naming that id.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.utils.HeaderView;
import com.selnozo.companion.services.R;

public final class FragmentGlSelectDeliveryMethodBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView buttonConfirm;

  @NonNull
  public final AppCompatCheckBox checkRideShareCode;

  @NonNull
  public final EditText editHomeAddress;

  /**
   * Bound from id editMethod, not from an id matching this field name.
   */
  @NonNull
  public final EditText methodEdit;

  /**
   * Bound from id editRideShare; search the layout for that id when changing this view.
   */
  @NonNull
  public final EditText rideShareEdit;

  @NonNull
  public final HeaderView headerDate;

  @NonNull
  public final HeaderView headerHomeAddress;

  @NonNull
  public final HeaderView headerMethod;

  @NonNull
  public final HeaderView headerRideShareProvider;

  @NonNull
  public final HeaderView headerTime;

  @NonNull
  public final LinearLayout layoutHomeAddress;

  /**
   * Bound from id layoutMethod; the field and id names are reversed relative to each other.
   */
  @NonNull
  public final LinearLayout methodLayout;

  @NonNull
  public final LinearLayout layoutRideShare;

  @NonNull
  public final AppCompatTextView textDate;

  @NonNull
  public final AppCompatTextView textTime;

  /**
   * Private, so each instance comes from bind after all fifteen lookups succeed, which keeps every
   * public field non-null.
   */
  private FragmentGlSelectDeliveryMethodBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView buttonConfirm, @NonNull AppCompatCheckBox checkRideShareCode,
      @NonNull EditText editHomeAddress, @NonNull EditText methodEdit,
      @NonNull EditText rideShareEdit, @NonNull HeaderView headerDate,
      @NonNull HeaderView headerHomeAddress, @NonNull HeaderView headerMethod,
      @NonNull HeaderView headerRideShareProvider, @NonNull HeaderView headerTime,
      @NonNull LinearLayout layoutHomeAddress, @NonNull LinearLayout methodLayout,
      @NonNull LinearLayout layoutRideShare, @NonNull AppCompatTextView textDate,
      @NonNull AppCompatTextView textTime) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.checkRideShareCode = checkRideShareCode;
    this.editHomeAddress = editHomeAddress;
    this.methodEdit = methodEdit;
    this.rideShareEdit = rideShareEdit;
    this.headerDate = headerDate;
    this.headerHomeAddress = headerHomeAddress;
    this.headerMethod = headerMethod;
    this.headerRideShareProvider = headerRideShareProvider;
    this.headerTime = headerTime;
    this.layoutHomeAddress = layoutHomeAddress;
    this.methodLayout = methodLayout;
    this.layoutRideShare = layoutRideShare;
    this.textDate = textDate;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Same object bind received, cast to ScrollView; every other field is found within this tree.
    return rootView;
  }

  @NonNull
  public static FragmentGlSelectDeliveryMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving placement of getRoot to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlSelectDeliveryMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; when attachToParent is true the root is added by addView below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gl_select_delivery_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlSelectDeliveryMethodBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.buttonConfirm;
      AppCompatTextView buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.checkRideShareCode;
      AppCompatCheckBox checkRideShareCode = ViewBindings.findChildViewById(rootView, id);
      if (checkRideShareCode == null) {
        break missingId;
      }

      id = R.id.editHomeAddress;
      EditText editHomeAddress = ViewBindings.findChildViewById(rootView, id);
      if (editHomeAddress == null) {
        break missingId;
      }

      // The id and the local name differ here, as they do for editRideShare and layoutMethod
      // below; a missing view reports editMethod.
      id = R.id.editMethod;
      EditText methodEdit = ViewBindings.findChildViewById(rootView, id);
      if (methodEdit == null) {
        break missingId;
      }

      id = R.id.editRideShare;
      EditText rideShareEdit = ViewBindings.findChildViewById(rootView, id);
      if (rideShareEdit == null) {
        break missingId;
      }

      id = R.id.headerDate;
      HeaderView headerDate = ViewBindings.findChildViewById(rootView, id);
      if (headerDate == null) {
        break missingId;
      }

      id = R.id.headerHomeAddress;
      HeaderView headerHomeAddress = ViewBindings.findChildViewById(rootView, id);
      if (headerHomeAddress == null) {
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

      id = R.id.headerTime;
      HeaderView headerTime = ViewBindings.findChildViewById(rootView, id);
      if (headerTime == null) {
        break missingId;
      }

      id = R.id.layoutHomeAddress;
      LinearLayout layoutHomeAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeAddress == null) {
        break missingId;
      }

      id = R.id.layoutMethod;
      LinearLayout methodLayout = ViewBindings.findChildViewById(rootView, id);
      if (methodLayout == null) {
        break missingId;
      }

      id = R.id.layoutRideShare;
      LinearLayout layoutRideShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutRideShare == null) {
        break missingId;
      }

      id = R.id.textDate;
      AppCompatTextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.textTime;
      AppCompatTextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      // Only reached when none of the fifteen lookups returned null. The cast to ScrollView is the
      // last step, and a root of any other class throws ClassCastException instead of the
      // missing-view exception.
      return new FragmentGlSelectDeliveryMethodBinding((ScrollView) rootView, buttonConfirm,
          checkRideShareCode, editHomeAddress, methodEdit, rideShareEdit, headerDate,
          headerHomeAddress, headerMethod, headerRideShareProvider, headerTime, layoutHomeAddress,
          methodLayout, layoutRideShare, textDate, textTime);
    }
    // id holds the first id whose lookup returned null. For example, with buttonConfirm present
    // and checkRideShareCode absent, the message ends with the package:id/checkRideShareCode name,
    // and no later id is searched, so other missing views stay unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
