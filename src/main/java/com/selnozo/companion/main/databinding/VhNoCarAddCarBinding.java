/*
 * Binds three required children of a layout whose root is a ConstraintLayout: two FrameLayout
 * containers and a HeaderView. inflate creates the layout without attaching it, optionally adds it
 * to parent, and then hands the new root to bind. bind finds each child by id or throws, naming
 * the first missing one.
 */
package com.selnozo.companion.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.utils.HeaderView;
import com.selnozo.companion.main.R;

public final class VhNoCarAddCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnBecomeDriver;

  @NonNull
  public final FrameLayout btnClaimOwnership;

  @NonNull
  public final HeaderView tvTitle;

  private VhNoCarAddCarBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnBecomeDriver, @NonNull FrameLayout btnClaimOwnership,
      @NonNull HeaderView tvTitle) {
    this.rootView = rootView;
    this.btnBecomeDriver = btnBecomeDriver;
    this.btnClaimOwnership = btnClaimOwnership;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhNoCarAddCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters and attaching is left to
    // the explicit addView below. parent may be null when attachToParent is false.
    View root = inflater.inflate(R.layout.vh_no_car_add_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root, not on parent, so its lookups never see parent's other
    // children.
    return bind(root);
  }

  @NonNull
  public static VhNoCarAddCarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_become_driver;
      FrameLayout btnBecomeDriver = ViewBindings.findChildViewById(rootView, id);
      if (btnBecomeDriver == null) {
        break missingId;
      }

      id = R.id.btn_claim_ownership;
      FrameLayout btnClaimOwnership = ViewBindings.findChildViewById(rootView, id);
      if (btnClaimOwnership == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      HeaderView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, and any other root type
      // fails here with ClassCastException.
      return new VhNoCarAddCarBinding((ConstraintLayout) rootView, btnBecomeDriver,
          btnClaimOwnership, tvTitle);
    }
    // Converts the id of the first failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
