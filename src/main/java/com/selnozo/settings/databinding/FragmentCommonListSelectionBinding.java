/*
 * Binds a list-selection layout made of a save button and a BaseRecyclerView under a LinearLayout
 * root. Callers either inflate the layout through inflate or bind an existing view tree. bind
 * builds the binding only when both children are found and otherwise throws a NullPointerException
 * naming the missing id.
 */
package com.selnozo.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.settings.R;

public final class FragmentCommonListSelectionBinding implements ViewBinding {
  private final LinearLayout rootLayout;

  public final AppCompatTextView btnSave;

  public final BaseRecyclerView rvAction;

  private FragmentCommonListSelectionBinding(LinearLayout rootLayout,
      AppCompatTextView btnSave, BaseRecyclerView rvAction) {
    this.rootLayout = rootLayout;
    this.btnSave = btnSave;
    this.rvAction = rvAction;
  }

  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  public static FragmentCommonListSelectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCommonListSelectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and the attach happens through addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_common_list_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * btnSave is looked up before rvAction, so if both are missing the error names btnSave.
   */
  public static FragmentCommonListSelectionBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btnSave;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.rvAction;
      BaseRecyclerView rvAction = ViewBindings.findChildViewById(rootView, id);
      if (rvAction == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root type throws ClassCastException on
      // this cast.
      return new FragmentCommonListSelectionBinding((LinearLayout) rootView, btnSave, rvAction);
    }
    // id still holds the id that failed its lookup, and getResourceName turns it into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
