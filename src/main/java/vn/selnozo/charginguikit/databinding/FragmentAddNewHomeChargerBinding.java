/*
 * Keeps typed references to the views of the add-home-charger screen: a scroll container,
 * friendly-name and IMEI input items, a charger image, a description text and an add button.
 * Either inflate overload inflates the layout and passes its root to bind. bind resolves each
 * child by ID in a fixed order and throws on the first one absent. The root view is stored twice,
 * as rootView and as rlContent, so both fields refer to the same ConstraintLayout.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.CustomEditTextItem;

import vn.selnozo.charginguikit.R;

public final class FragmentAddNewHomeChargerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnAddNew;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final CustomEditTextItem inputFriendlyName;

  @NonNull
  public final CustomEditTextItem inputImei;

  @NonNull
  public final AppCompatImageView ivCharger;

  @NonNull
  public final RelativeLayout rlContainView;

  /**
   * Not a separate child: bind fills it with the root view itself, so any property set on
   * rlContent applies to the whole screen's root.
   */
  @NonNull
  public final ConstraintLayout rlContent;

  @NonNull
  public final AppCompatTextView tvDesTop;

  private FragmentAddNewHomeChargerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnAddNew, @NonNull NestedScrollView container,
      @NonNull CustomEditTextItem inputFriendlyName, @NonNull CustomEditTextItem inputImei,
      @NonNull AppCompatImageView ivCharger, @NonNull RelativeLayout rlContainView,
      @NonNull ConstraintLayout rlContent, @NonNull AppCompatTextView tvDesTop) {
    this.rootView = rootView;
    this.btnAddNew = btnAddNew;
    this.container = container;
    this.inputFriendlyName = inputFriendlyName;
    this.inputImei = inputImei;
    this.ivCharger = ivCharger;
    this.rlContainView = rlContainView;
    this.rlContent = rlContent;
    this.tvDesTop = tvDesTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddNewHomeChargerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddNewHomeChargerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only. Attaching is done below, so the binding wraps this
    // layout's root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_add_new_home_charger, parent, false);
    if (attachToParent) {
      // Precondition: when attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddNewHomeChargerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.btnAddNew;
      AppCompatTextView btnAddNew = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNew == null) {
        break missingId;
      }

      id = R.id.container;
      NestedScrollView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.input_friendly_name;
      CustomEditTextItem inputFriendlyName = ViewBindings.findChildViewById(rootView, id);
      if (inputFriendlyName == null) {
        break missingId;
      }

      id = R.id.input_imei;
      CustomEditTextItem inputImei = ViewBindings.findChildViewById(rootView, id);
      if (inputImei == null) {
        break missingId;
      }

      id = R.id.iv_charger;
      AppCompatImageView ivCharger = ViewBindings.findChildViewById(rootView, id);
      if (ivCharger == null) {
        break missingId;
      }

      id = R.id.rl_contain_view;
      RelativeLayout rlContainView = ViewBindings.findChildViewById(rootView, id);
      if (rlContainView == null) {
        break missingId;
      }

      // No lookup happens here, since rlContent is the root, so this step cannot reach the error
      // path. The cast still throws ClassCastException if rootView is not a ConstraintLayout.
      ConstraintLayout rlContent = (ConstraintLayout) rootView;

      id = R.id.tv_des_top;
      AppCompatTextView tvDesTop = ViewBindings.findChildViewById(rootView, id);
      if (tvDesTop == null) {
        break missingId;
      }

      return new FragmentAddNewHomeChargerBinding((ConstraintLayout) rootView, btnAddNew,
          container, inputFriendlyName, inputImei, ivCharger, rlContainView, rlContent, tvDesTop);
    }
    // id names the first missing view. For example, if input_imei is absent, the three earlier
    // lookups succeeded and the message carries the input_imei resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
