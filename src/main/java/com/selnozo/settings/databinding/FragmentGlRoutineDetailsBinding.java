/*
 * Wraps a RelativeLayout screen with a toolbar row (back, delete and save controls and a title)
 * and header rows over routine-name and when-you-say text. The screen also holds an enable switch
 * inside its own layout, an actions list, an add-new row with an arrow icon, a separator and a
 * no-internet banner. inflate builds fragment_gl_routine_details, and bind resolves each child one
 * at a time in constructor order. A returned binding therefore has every field set. A missing
 * child ends the lookup at once, and bind throws NullPointerException naming that id.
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

/**
 * View binding for a RelativeLayout root with nineteen required views. Some fields have unexpected
 * types: btnAddNew is a RelativeLayout, saveButton a text view and routineSwitchLayout a
 * LinearLayoutCompat.
 */
public final class FragmentGlRoutineDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnAddNew;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final AppCompatTextView saveButton;

  @NonNull
  public final HeaderView actionsHeader;

  @NonNull
  public final HeaderView routineNameHeader;

  @NonNull
  public final HeaderView whenYouSayHeader;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final NoInternetBanner noInternetBanner;

  @NonNull
  public final BaseRecyclerView actionsList;

  @NonNull
  public final ImageView separateView;

  /**
   * Filled from swRoutine, while the switch itself comes from switch_enabled. The two are separate
   * required views.
   */
  @NonNull
  public final LinearLayoutCompat routineSwitchLayout;

  @NonNull
  public final VsmSwitch enabledSwitch;

  @NonNull
  public final AppCompatTextView addNewTitle;

  @NonNull
  public final AppCompatTextView tvRoutineName;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final AppCompatTextView tvWhenYouSay;

  @NonNull
  public final LinearLayout toolbarView;

  /**
   * Stores the views exactly as bind passes them, with no checks of its own. Being private, it is
   * only reached through bind.
   */
  private FragmentGlRoutineDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnAddNew, @NonNull ImageButton btnBack,
      @NonNull ImageButton btnDelete, @NonNull AppCompatTextView saveButton,
      @NonNull HeaderView actionsHeader, @NonNull HeaderView routineNameHeader,
      @NonNull HeaderView whenYouSayHeader, @NonNull AppCompatImageView arrowIcon,
      @NonNull NoInternetBanner noInternetBanner, @NonNull BaseRecyclerView actionsList,
      @NonNull ImageView separateView, @NonNull LinearLayoutCompat routineSwitchLayout,
      @NonNull VsmSwitch enabledSwitch, @NonNull AppCompatTextView addNewTitle,
      @NonNull AppCompatTextView tvRoutineName, @NonNull AppCompatTextView toolbarTitle,
      @NonNull AppCompatTextView tvWhenYouSay, @NonNull LinearLayout toolbarView) {
    this.rootView = rootView;
    this.btnAddNew = btnAddNew;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.saveButton = saveButton;
    this.actionsHeader = actionsHeader;
    this.routineNameHeader = routineNameHeader;
    this.whenYouSayHeader = whenYouSayHeader;
    this.arrowIcon = arrowIcon;
    this.noInternetBanner = noInternetBanner;
    this.actionsList = actionsList;
    this.separateView = separateView;
    this.routineSwitchLayout = routineSwitchLayout;
    this.enabledSwitch = enabledSwitch;
    this.addNewTitle = addNewTitle;
    this.tvRoutineName = tvRoutineName;
    this.toolbarTitle = toolbarTitle;
    this.tvWhenYouSay = tvWhenYouSay;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGlRoutineDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlRoutineDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. attachToParent true requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.fragment_gl_routine_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing child still throws after
    // addView has already put the root into parent.
    return bind(root);
  }

  @NonNull
  public static FragmentGlRoutineDetailsBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      // Ids mix snake_case and camelCase, and many differ from the field names. btnSave fills
      // saveButton, headerActions fills actionsHeader, ic_arrow_right fills arrowIcon and
      // rv_actions fills actionsList. switch_enabled fills enabledSwitch, tv_add_new_title fills
      // addNewTitle, tvToolbarTitle fills toolbarTitle and viewToolBar fills toolbarView.
      id = R.id.btn_add_new;
      // Each lookup searches below rootView only. A match of another type throws
      // ClassCastException rather than reaching the missing-view error.
      RelativeLayout btnAddNew = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNew == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // Order decides the report. With btnDelete and viewToolBar both absent, the block breaks
      // here at the third lookup, so only btnDelete is named.
      id = R.id.btnDelete;
      ImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatTextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.headerActions;
      HeaderView actionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (actionsHeader == null) {
        break missingId;
      }

      id = R.id.headerRoutineName;
      HeaderView routineNameHeader = ViewBindings.findChildViewById(rootView, id);
      if (routineNameHeader == null) {
        break missingId;
      }

      id = R.id.headerWhenYouSay;
      HeaderView whenYouSayHeader = ViewBindings.findChildViewById(rootView, id);
      if (whenYouSayHeader == null) {
        break missingId;
      }

      id = R.id.ic_arrow_right;
      AppCompatImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.noInternetBanner;
      // The banner is required like every other child; a layout without it fails the whole bind.
      NoInternetBanner noInternetBanner = ViewBindings.findChildViewById(rootView, id);
      if (noInternetBanner == null) {
        break missingId;
      }

      id = R.id.rv_actions;
      BaseRecyclerView actionsList = ViewBindings.findChildViewById(rootView, id);
      if (actionsList == null) {
        break missingId;
      }

      id = R.id.separate_view;
      ImageView separateView = ViewBindings.findChildViewById(rootView, id);
      if (separateView == null) {
        break missingId;
      }

      id = R.id.swRoutine;
      LinearLayoutCompat routineSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (routineSwitchLayout == null) {
        break missingId;
      }

      id = R.id.switch_enabled;
      // Found from the root, not from routineSwitchLayout, so the lookup does not depend on the
      // switch sitting inside that layout.
      VsmSwitch enabledSwitch = ViewBindings.findChildViewById(rootView, id);
      if (enabledSwitch == null) {
        break missingId;
      }

      id = R.id.tv_add_new_title;
      AppCompatTextView addNewTitle = ViewBindings.findChildViewById(rootView, id);
      if (addNewTitle == null) {
        break missingId;
      }

      id = R.id.tvRoutineName;
      AppCompatTextView tvRoutineName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoutineName == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvWhenYouSay;
      AppCompatTextView tvWhenYouSay = ViewBindings.findChildViewById(rootView, id);
      if (tvWhenYouSay == null) {
        break missingId;
      }

      id = R.id.viewToolBar;
      LinearLayout toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a RelativeLayout throws
      // ClassCastException here after all children were found.
      return new FragmentGlRoutineDetailsBinding((RelativeLayout) rootView, btnAddNew,
          btnBack, btnDelete, saveButton, actionsHeader, routineNameHeader, whenYouSayHeader,
          arrowIcon, noInternetBanner, actionsList, separateView, routineSwitchLayout,
          enabledSwitch, addNewTitle, tvRoutineName, toolbarTitle, tvWhenYouSay, toolbarView);
    }
    // Example: if tv_add_new_title is missing, id still holds that id, and the message ends with
    // its full package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
