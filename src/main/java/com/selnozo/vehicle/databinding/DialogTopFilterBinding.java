/*
 * Binds the top filter dialog layout, a LinearLayout root with three text views for consumption,
 * distance and fuel. inflate builds the tree, attaches it only when asked, and passes the root to
 * bind. bind resolves tvConsumption, tvDistance and tvFuel in order and fails fast on the first
 * one absent.
 */
package com.selnozo.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.vehicle.R;

public final class DialogTopFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvConsumption;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvFuel;

  private DialogTopFilterBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvConsumption, @NonNull AppCompatTextView tvDistance,
      @NonNull AppCompatTextView tvFuel) {
    this.rootView = rootView;
    this.tvConsumption = tvConsumption;
    this.tvDistance = tvDistance;
    this.tvFuel = tvFuel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTopFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTopFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, and attaching is done on the next lines,
    // so bind always receives that root.
    View root = inflater.inflate(R.layout.dialog_top_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Never returns a partly filled binding: each null lookup breaks to the throw with id naming
   * that view. For example, with tvDistance missing, tvConsumption is found, tvDistance fails, and
   * tvFuel is never looked up.
   */
  @NonNull
  public static DialogTopFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvConsumption;
      AppCompatTextView tvConsumption = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumption == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvFuel;
      AppCompatTextView tvFuel = ViewBindings.findChildViewById(rootView, id);
      if (tvFuel == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new DialogTopFilterBinding((LinearLayout) rootView, tvConsumption, tvDistance, tvFuel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
