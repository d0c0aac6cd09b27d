/*
 * Binds the fragment_my_routines layout, a ConstraintLayout root holding an add-new row, a
 * routines list, a separator image and two text views. bind looks up the six child ids in order
 * and throws on the first one missing, naming it; otherwise it passes the found views positionally
 * to the private constructor. inflate creates the tree, attaches it when asked, and ends in bind.
 */
package com.selnozo.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.settings.R;

public final class FragmentMyRoutinesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RelativeLayout btnAddNew;

  /**
   * Found under the id ic_add.
   */
  @NonNull
  public final AppCompatImageView addIcon;

  /**
   * Found under the id rv_routines; the type is BaseRecyclerView, so the assignment in bind fails
   * with ClassCastException for any other view type under that id.
   */
  @NonNull
  public final BaseRecyclerView routinesRecycler;

  /**
   * Found under the id separate_view and typed as ImageView.
   */
  @NonNull
  public final ImageView separateView;

  /**
   * Found under the id tv_add_new_title.
   */
  @NonNull
  public final AppCompatTextView addNewTitle;

  @NonNull
  public final AppCompatTextView tvAddRoutineDescription;

  /**
   * Parameters follow the lookup order in bind, which matches the field declaration order.
   */
  private FragmentMyRoutinesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnAddNew, @NonNull AppCompatImageView addIcon,
      @NonNull BaseRecyclerView routinesRecycler, @NonNull ImageView separateView,
      @NonNull AppCompatTextView addNewTitle,
      @NonNull AppCompatTextView tvAddRoutineDescription) {
    this.root = rootView;
    this.btnAddNew = btnAddNew;
    this.addIcon = addIcon;
    this.routinesRecycler = routinesRecycler;
    this.separateView = separateView;
    this.addNewTitle = addNewTitle;
    this.tvAddRoutineDescription = tvAddRoutineDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentMyRoutinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyRoutinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_routines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyRoutinesBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error names the first missing view.
    int id;
    // Example: with btn_add_new and ic_add present but rv_routines absent, the third break fires,
    // id holds rv_routines, and the remaining three ids are never looked up.
    missingId: {
      id = R.id.btn_add_new;
      RelativeLayout btnAddNew = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNew == null) {
        break missingId;
      }

      id = R.id.ic_add;
      AppCompatImageView addIcon = ViewBindings.findChildViewById(rootView, id);
      if (addIcon == null) {
        break missingId;
      }

      id = R.id.rv_routines;
      BaseRecyclerView routinesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (routinesRecycler == null) {
        break missingId;
      }

      id = R.id.separate_view;
      ImageView separateView = ViewBindings.findChildViewById(rootView, id);
      if (separateView == null) {
        break missingId;
      }

      id = R.id.tv_add_new_title;
      AppCompatTextView addNewTitle = ViewBindings.findChildViewById(rootView, id);
      if (addNewTitle == null) {
        break missingId;
      }

      id = R.id.tv_add_routine_description;
      AppCompatTextView tvAddRoutineDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAddRoutineDescription == null) {
        break missingId;
      }

      // The two AppCompatTextView arguments share a type, so swapping addNewTitle and
      // tvAddRoutineDescription would compile and bind the wrong views.
      return new FragmentMyRoutinesBinding((ConstraintLayout) rootView, btnAddNew, addIcon,
          routinesRecycler, separateView, addNewTitle, tvAddRoutineDescription);
    }
    // Reached only through a break; a successful lookup returns before this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
