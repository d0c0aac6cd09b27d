/*
 * Inflates and binds the layout_card_view layout, a FrameLayout root with two AppCompatImageView
 * children and one LottieAnimationViewWithLoading child. inflate always hands the new root to
 * bind, so any missing child id fails at inflation time with a NullPointerException naming that
 * id.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.LottieAnimationViewWithLoading;

import vn.selnozo.charginguikit.R;

public final class LayoutCardViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivCar;

  @NonNull
  public final AppCompatImageView ivGun;

  @NonNull
  public final LottieAnimationViewWithLoading vGunIsCharging;

  private LayoutCardViewBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView ivCar,
      @NonNull AppCompatImageView ivGun,
      @NonNull LottieAnimationViewWithLoading vGunIsCharging) {
    this.rootView = rootView;
    this.ivCar = ivCar;
    this.ivGun = ivGun;
    this.vGunIsCharging = vGunIsCharging;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater makes it return the layout's own root rather than the parent.
    // The parent, if any, still supplies layout params; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.layout_card_view, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardViewBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id set to that view's id.
    int id;
    missingId: {
      id = R.id.iv_car;
      AppCompatImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.iv_gun;
      AppCompatImageView ivGun = ViewBindings.findChildViewById(rootView, id);
      if (ivGun == null) {
        break missingId;
      }

      id = R.id.v_gun_is_charging;
      // The found view is assigned straight to LottieAnimationViewWithLoading; the view under
      // v_gun_is_charging must be of that type.
      LottieAnimationViewWithLoading vGunIsCharging = ViewBindings.findChildViewById(rootView, id);
      if (vGunIsCharging == null) {
        break missingId;
      }

      // The FrameLayout cast comes last, after all three lookups, so missing ids are reported
      // before a wrong root type.
      return new LayoutCardViewBinding((FrameLayout) rootView, ivCar, ivGun, vGunIsCharging);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
