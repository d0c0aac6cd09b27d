/*
 * Binds the common_layout_charging_notification_setting layout into a caller-supplied parent, not
 * into a standalone root. inflate attaches the inflated views directly to parent and then calls
 * bind on parent itself, so getRoot returns the caller's ViewGroup. bind resolves nineteen
 * children in a fixed order: four check boxes, an error text, a custom input item, four labels,
 * two linear containers, three separators and four relative rows. It exits at the first missing
 * one with a NullPointerException naming that ID. No cast is applied to the root, so it accepts
 * any View whose descendants carry every required ID.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.CustomEditTextItem;

import vn.selnozo.charginguikit.R;

public final class CommonLayoutChargingNotificationSettingBinding implements ViewBinding {
  /**
   * Typed as plain View with no cast, because inflate binds whatever parent the caller passed.
   */
  @NonNull private final View rootView;

  @NonNull public final AppCompatCheckBox checkBox1;

  @NonNull public final AppCompatCheckBox checkBox2;

  @NonNull public final AppCompatCheckBox checkBox3;

  @NonNull public final AppCompatCheckBox checkBox4;

  @NonNull public final AppCompatTextView errorText;

  @NonNull public final CustomEditTextItem inputText;

  @NonNull public final AppCompatTextView label1;

  @NonNull public final AppCompatTextView label2;

  @NonNull public final AppCompatTextView label3;

  @NonNull public final AppCompatTextView label4;

  @NonNull public final LinearLayoutCompat lnInput;

  @NonNull public final LinearLayoutCompat lnLayout;

  @NonNull public final ImageView separateView;

  @NonNull public final ImageView separateView2;

  @NonNull public final ImageView separateView3;

  @NonNull public final RelativeLayout view1;

  @NonNull public final RelativeLayout view2;

  @NonNull public final RelativeLayout view3;

  @NonNull public final RelativeLayout view4;

  private CommonLayoutChargingNotificationSettingBinding(
      @NonNull View rootView,
      @NonNull AppCompatCheckBox checkBox1,
      @NonNull AppCompatCheckBox checkBox2,
      @NonNull AppCompatCheckBox checkBox3,
      @NonNull AppCompatCheckBox checkBox4,
      @NonNull AppCompatTextView errorText,
      @NonNull CustomEditTextItem inputText,
      @NonNull AppCompatTextView label1,
      @NonNull AppCompatTextView label2,
      @NonNull AppCompatTextView label3,
      @NonNull AppCompatTextView label4,
      @NonNull LinearLayoutCompat lnInput,
      @NonNull LinearLayoutCompat lnLayout,
      @NonNull ImageView separateView,
      @NonNull ImageView separateView2,
      @NonNull ImageView separateView3,
      @NonNull RelativeLayout view1,
      @NonNull RelativeLayout view2,
      @NonNull RelativeLayout view3,
      @NonNull RelativeLayout view4) {
    this.rootView = rootView;
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.checkBox3 = checkBox3;
    this.checkBox4 = checkBox4;
    this.errorText = errorText;
    this.inputText = inputText;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.lnInput = lnInput;
    this.lnLayout = lnLayout;
    this.separateView = separateView;
    this.separateView2 = separateView2;
    this.separateView3 = separateView3;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike the other inflate methods, this one requires parent and has no attach flag. A null
   * parent fails here with the message parent, before the inflater runs.
   */
  @NonNull
  public static CommonLayoutChargingNotificationSettingBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent and returns parent. The return
    // value is ignored and parent is bound directly.
    inflater.inflate(R.layout.common_layout_charging_notification_setting, parent);
    return bind(parent);
  }

  @NonNull
  public static CommonLayoutChargingNotificationSettingBinding bind(@NonNull View rootView) {
    // id tracks the ID of the latest lookup. If cb1 through errorText resolve but inputText does
    // not, the break leaves id equal to R.id.inputText, and the message names it.
    int id;
    missingId:
    {
      // The check boxes are looked up first. A tree missing both cb2 and errorText therefore
      // reports only cb2, because the block exits at the first null.
      id = R.id.cb1;
      AppCompatCheckBox checkBox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox1 == null) {
        break missingId;
      }

      id = R.id.cb2;
      AppCompatCheckBox checkBox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox2 == null) {
        break missingId;
      }

      id = R.id.cb3;
      AppCompatCheckBox checkBox3 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox3 == null) {
        break missingId;
      }

      id = R.id.cb4;
      AppCompatCheckBox checkBox4 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox4 == null) {
        break missingId;
      }

      id = R.id.errorText;
      AppCompatTextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // The found view is cast to CustomEditTextItem at this assignment. A different widget class
      // under this ID throws ClassCastException instead of reaching the null check.
      id = R.id.inputText;
      CustomEditTextItem inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.label1;
      AppCompatTextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      AppCompatTextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.label3;
      AppCompatTextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.label4;
      AppCompatTextView label4 = ViewBindings.findChildViewById(rootView, id);
      if (label4 == null) {
        break missingId;
      }

      id = R.id.lnInput;
      LinearLayoutCompat lnInput = ViewBindings.findChildViewById(rootView, id);
      if (lnInput == null) {
        break missingId;
      }

      id = R.id.lnLayout;
      LinearLayoutCompat lnLayout = ViewBindings.findChildViewById(rootView, id);
      if (lnLayout == null) {
        break missingId;
      }

      id = R.id.separate_view;
      ImageView separateView = ViewBindings.findChildViewById(rootView, id);
      if (separateView == null) {
        break missingId;
      }

      id = R.id.separate_view2;
      ImageView separateView2 = ViewBindings.findChildViewById(rootView, id);
      if (separateView2 == null) {
        break missingId;
      }

      id = R.id.separate_view3;
      ImageView separateView3 = ViewBindings.findChildViewById(rootView, id);
      if (separateView3 == null) {
        break missingId;
      }

      // The four rows are checked last, so one of them is reported as missing only when all
      // fifteen earlier views resolved.
      id = R.id.view1;
      RelativeLayout view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      RelativeLayout view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      RelativeLayout view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      RelativeLayout view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // rootView is passed without a cast. For bindings created through inflate, it is the parent
      // given there.
      return new CommonLayoutChargingNotificationSettingBinding(
          rootView,
          checkBox1,
          checkBox2,
          checkBox3,
          checkBox4,
          errorText,
          inputText,
          label1,
          label2,
          label3,
          label4,
          lnInput,
          lnLayout,
          separateView,
          separateView2,
          separateView3,
          view1,
          view2,
          view3,
          view4);
    }
    // getResourceName converts the failing ID to its package:type/entry form. An ID unknown to the
    // resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
