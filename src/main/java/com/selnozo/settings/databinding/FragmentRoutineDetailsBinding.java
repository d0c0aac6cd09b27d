/*
 * Binds the fragment_routine_details layout, giving typed fields for eighteen id'd child views of
 * a RelativeLayout root: image buttons, text views, three HeaderView instances, a
 * NoInternetBanner, a BaseRecyclerView, a VsmSwitch and several containers. inflate builds the
 * view tree and passes it to bind. bind requires every one of the eighteen views and checks them
 * in field order. The first one that is absent ends the search with an exception naming its
 * resource. Only when all are found is the root cast and the binding built.
 */
package com.selnozo.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.NoInternetBanner;
import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.companion.core.utils.HeaderView;
import com.selnozo.settings.R;
import com.eldarex.uikit.vsmswitch.VsmSwitch;

public final class FragmentRoutineDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; btnAddNew is a different RelativeLayout found by id
   * inside it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnAddNew;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final HeaderView headerActions;

  @NonNull
  public final HeaderView headerRoutineName;

  @NonNull
  public final HeaderView headerWhenYouSay;

  @NonNull
  public final AppCompatImageView icArrowRight;

  /**
   * Typed as NoInternetBanner, so the view under noInternetBanner in the layout must be that class
   * or a subclass for bind to succeed.
   */
  @NonNull
  public final NoInternetBanner noInternetBanner;

  @NonNull
  public final BaseRecyclerView rvActions;

  @NonNull
  public final ImageView separateView;

  @NonNull
  public final LinearLayoutCompat swRoutine;

  @NonNull
  public final VsmSwitch switchEnabled;

  @NonNull
  public final AppCompatTextView tvAddNewTitle;

  @NonNull
  public final AppCompatTextView tvRoutineName;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  @NonNull
  public final AppCompatTextView tvWhenYouSay;

  @NonNull
  public final LinearLayout viewToolBar;

  /**
   * Stores each view unchanged. Only bind calls this, after every lookup has returned a non-null
   * view, which is what backs the NonNull annotations on the fields.
   */
  private FragmentRoutineDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnAddNew, @NonNull ImageButton btnBack,
      @NonNull ImageButton btnDelete, @NonNull AppCompatTextView btnSave,
      @NonNull HeaderView headerActions, @NonNull HeaderView headerRoutineName,
      @NonNull HeaderView headerWhenYouSay, @NonNull AppCompatImageView icArrowRight,
      @NonNull NoInternetBanner noInternetBanner, @NonNull BaseRecyclerView rvActions,
      @NonNull ImageView separateView, @NonNull LinearLayoutCompat swRoutine,
      @NonNull VsmSwitch switchEnabled, @NonNull AppCompatTextView tvAddNewTitle,
      @NonNull AppCompatTextView tvRoutineName, @NonNull AppCompatTextView tvToolbarTitle,
      @NonNull AppCompatTextView tvWhenYouSay, @NonNull LinearLayout viewToolBar) {
    this.rootView = rootView;
    this.btnAddNew = btnAddNew;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.headerActions = headerActions;
    this.headerRoutineName = headerRoutineName;
    this.headerWhenYouSay = headerWhenYouSay;
    this.icArrowRight = icArrowRight;
    this.noInternetBanner = noInternetBanner;
    this.rvActions = rvActions;
    this.separateView = separateView;
    this.swRoutine = swRoutine;
    this.switchEnabled = switchEnabled;
    this.tvAddNewTitle = tvAddNewTitle;
    this.tvRoutineName = tvRoutineName;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvWhenYouSay = tvWhenYouSay;
    this.viewToolBar = viewToolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoutineDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes from the layout file are not applied, and the
    // result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoutineDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the flag below alone decides attachment; passing the parent
    // still lets the root get layout parameters that match it.
    View root = inflater.inflate(R.layout.fragment_routine_details, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoutineDetailsBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Each step below sets id before searching, and this labelled block lets all eighteen checks
    // share one error path after the block instead of repeating the throw.
    missingId: {
      // The resource id btn_add_new is bound to the field btnAddNew, and it must resolve
      // to a RelativeLayout.
      id = R.id.btn_add_new;
      // findChildViewById is generic, so the cast to RelativeLayout happens at this assignment: a
      // view with this id but of another type throws ClassCastException here instead of reaching
      // the missing-view path.
      RelativeLayout btnAddNew = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNew == null) {
        break missingId;
      }

      // Order matters only for the error: if btnAddNew and btnBack are both absent, the message
      // names btn_add_new because it is checked first.
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      ImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.headerActions;
      HeaderView headerActions = ViewBindings.findChildViewById(rootView, id);
      if (headerActions == null) {
        break missingId;
      }

      id = R.id.headerRoutineName;
      HeaderView headerRoutineName = ViewBindings.findChildViewById(rootView, id);
      if (headerRoutineName == null) {
        break missingId;
      }

      id = R.id.headerWhenYouSay;
      HeaderView headerWhenYouSay = ViewBindings.findChildViewById(rootView, id);
      if (headerWhenYouSay == null) {
        break missingId;
      }

      id = R.id.ic_arrow_right;
      AppCompatImageView icArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (icArrowRight == null) {
        break missingId;
      }

      id = R.id.noInternetBanner;
      NoInternetBanner noInternetBanner = ViewBindings.findChildViewById(rootView, id);
      if (noInternetBanner == null) {
        break missingId;
      }

      id = R.id.rv_actions;
      BaseRecyclerView rvActions = ViewBindings.findChildViewById(rootView, id);
      if (rvActions == null) {
        break missingId;
      }

      id = R.id.separate_view;
      ImageView separateView = ViewBindings.findChildViewById(rootView, id);
      if (separateView == null) {
        break missingId;
      }

      id = R.id.swRoutine;
      LinearLayoutCompat swRoutine = ViewBindings.findChildViewById(rootView, id);
      if (swRoutine == null) {
        break missingId;
      }

      id = R.id.switch_enabled;
      VsmSwitch switchEnabled = ViewBindings.findChildViewById(rootView, id);
      if (switchEnabled == null) {
        break missingId;
      }

      id = R.id.tv_add_new_title;
      AppCompatTextView tvAddNewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNewTitle == null) {
        break missingId;
      }

      id = R.id.tvRoutineName;
      AppCompatTextView tvRoutineName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoutineName == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      AppCompatTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvWhenYouSay;
      AppCompatTextView tvWhenYouSay = ViewBindings.findChildViewById(rootView, id);
      if (tvWhenYouSay == null) {
        break missingId;
      }

      id = R.id.viewToolBar;
      // viewToolBar is the last lookup, so reaching the return below means all eighteen views were
      // found.
      LinearLayout viewToolBar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolBar == null) {
        break missingId;
      }

      // The root cast comes only after every lookup, so a root that is not a RelativeLayout throws
      // ClassCastException even when all its children exist.
      return new FragmentRoutineDetailsBinding((RelativeLayout) rootView, btnAddNew,
          btnBack, btnDelete, btnSave, headerActions, headerRoutineName, headerWhenYouSay,
          icArrowRight, noInternetBanner, rvActions, separateView, swRoutine, switchEnabled,
          tvAddNewTitle, tvRoutineName, tvToolbarTitle, tvWhenYouSay, viewToolBar);
    }
    // getResourceName turns the integer id into its package:type/name form for the message; it
    // throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown rather than null returned, so callers get either a fully populated
    // binding or a failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
