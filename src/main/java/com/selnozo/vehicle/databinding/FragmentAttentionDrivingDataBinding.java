/*
 * Binds the driving-data attention dialog layout: a MaxHeightLinearLayout root holding an option
 * button, a checkbox, a close ImageButton, a message and a title. inflate creates the tree
 * unattached, adds it to a parent only when asked, and gives the root to bind. bind resolves the
 * five children in the order btnOption, cbSelected, ivClose, tvMessage, tvTitle. It either returns
 * a binding with every field non-null or throws naming the first missing view.
 */
package com.selnozo.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.MaxHeightLinearLayout;
import com.selnozo.vehicle.R;

public final class FragmentAttentionDrivingDataBinding implements ViewBinding {
  @NonNull
  private final MaxHeightLinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnOption;

  @NonNull
  public final AppCompatCheckBox cbSelected;

  @NonNull
  public final ImageButton ivClose;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentAttentionDrivingDataBinding(@NonNull MaxHeightLinearLayout rootView,
      @NonNull AppCompatTextView btnOption, @NonNull AppCompatCheckBox cbSelected,
      @NonNull ImageButton ivClose, @NonNull AppCompatTextView tvMessage,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnOption = btnOption;
    this.cbSelected = cbSelected;
    this.ivClose = ivClose;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaxHeightLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttentionDrivingDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttentionDrivingDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root itself because attachToRoot is false. With attachToParent true the
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_attention_driving_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttentionDrivingDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call to the
    // error path with id still set. For example, if only tvMessage is missing, four lookups run,
    // the fourth breaks, and the message names tvMessage while tvTitle is never searched.
    missingId: {
      id = R.id.btnOption;
      AppCompatTextView btnOption = ViewBindings.findChildViewById(rootView, id);
      if (btnOption == null) {
        break missingId;
      }

      id = R.id.cbSelected;
      AppCompatCheckBox cbSelected = ViewBindings.findChildViewById(rootView, id);
      if (cbSelected == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageButton ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a MaxHeightLinearLayout.
      return new FragmentAttentionDrivingDataBinding((MaxHeightLinearLayout) rootView, btnOption,
          cbSelected, ivClose, tvMessage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
