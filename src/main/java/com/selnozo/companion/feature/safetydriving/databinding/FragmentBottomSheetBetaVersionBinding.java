/*
 * Binds the fragment_bottom_sheet_beta_version layout, whose root is a single TextView with no
 * children to look up.
 */
package com.selnozo.companion.feature.safetydriving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.feature.safetydriving.R;

public final class FragmentBottomSheetBetaVersionBinding implements ViewBinding {
  private final TextView rootView;

  private FragmentBottomSheetBetaVersionBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static FragmentBottomSheetBetaVersionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentBottomSheetBetaVersionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_beta_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBottomSheetBetaVersionBinding bind(View rootView) {
    // With no child lookups, the only check is that a root was passed; the exception message is
    // just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be a TextView; any other view class throws ClassCastException here.
    return new FragmentBottomSheetBetaVersionBinding((TextView) rootView);
  }
}
