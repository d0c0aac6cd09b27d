/*
 * Binds the smart-socket info layout: two action text views, the frame that holds them, a station
 * image, and a countdown row with its text. bind resolves seven ids under the RelativeLayout root.
 * The binding holds references only and sets no text, visibility or listeners; that work stays
 * with whoever uses the fields. Both inflate paths end in bind, which can also be called directly
 * on an existing tree.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.selnozo.charginguikit.R;

/**
 * Because each field is public final, callers can read and change the views but cannot swap the
 * references.
 */
public final class FragmentSmartSocketInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnRescan;

  @NonNull
  public final FrameLayout flCancelOrRescan;

  @NonNull
  public final ImageView ivStation;

  @NonNull
  public final LinearLayoutCompat lnCountDown;

  @NonNull
  public final AppCompatTextView tvChargingInitOrExpire;

  @NonNull
  public final AppCompatTextView tvCountDown;

  /**
   * Argument order mirrors the lookup order in bind. Swapping two of the AppCompatTextView
   * parameters would still compile, so the order must stay aligned with bind.
   */
  private FragmentSmartSocketInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnRescan,
      @NonNull FrameLayout flCancelOrRescan, @NonNull ImageView ivStation,
      @NonNull LinearLayoutCompat lnCountDown, @NonNull AppCompatTextView tvChargingInitOrExpire,
      @NonNull AppCompatTextView tvCountDown) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRescan = btnRescan;
    this.flCancelOrRescan = flCancelOrRescan;
    this.ivStation = ivStation;
    this.lnCountDown = lnCountDown;
    this.tvChargingInitOrExpire = tvChargingInitOrExpire;
    this.tvCountDown = tvCountDown;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmartSocketInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartSocketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree comes back detached. When requested, it is added to parent as the last child with
    // addView.
    View root = inflater.inflate(R.layout.fragment_smart_socket_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartSocketInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // The seven lookups run top to bottom, each overwriting id, so at a break id names the single
    // view that stopped binding.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_rescan;
      AppCompatTextView btnRescan = ViewBindings.findChildViewById(rootView, id);
      if (btnRescan == null) {
        break missingId;
      }

      // A lookup succeeds for a view at any depth below the root. flCancelOrRescan could therefore
      // contain btn_cancel and btn_rescan, and all three would still resolve.
      id = R.id.flCancelOrRescan;
      FrameLayout flCancelOrRescan = ViewBindings.findChildViewById(rootView, id);
      if (flCancelOrRescan == null) {
        break missingId;
      }

      id = R.id.ivStation;
      ImageView ivStation = ViewBindings.findChildViewById(rootView, id);
      if (ivStation == null) {
        break missingId;
      }

      id = R.id.lnCountDown;
      LinearLayoutCompat lnCountDown = ViewBindings.findChildViewById(rootView, id);
      if (lnCountDown == null) {
        break missingId;
      }

      id = R.id.tvChargingInitOrExpire;
      AppCompatTextView tvChargingInitOrExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingInitOrExpire == null) {
        break missingId;
      }

      id = R.id.tvCountDown;
      AppCompatTextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      // All seven children are non-null here, so the root cast to RelativeLayout is the last check
      // that can fail.
      return new FragmentSmartSocketInfoBinding((RelativeLayout) rootView, btnCancel, btnRescan,
          flCancelOrRescan, ivStation, lnCountDown, tvChargingInitOrExpire, tvCountDown);
    }
    // The exception is a NullPointerException with the resource name appended. For a missing
    // tvCountDown, for example, the message ends with id/tvCountDown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
