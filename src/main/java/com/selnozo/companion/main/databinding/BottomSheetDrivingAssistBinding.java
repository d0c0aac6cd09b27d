/*
 * Binds a bottom sheet whose CoordinatorLayout root holds an included driving-assist menu and two
 * ViewStubs. The class offers only bind, so the view must already exist. The stubs are kept as
 * ViewStubs for the caller to inflate, and the menu gets its own nested binding.
 */
package com.selnozo.companion.main.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.main.R;

public final class BottomSheetDrivingAssistBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ViewDrivingAssistMenuBinding viewDrivingAssistMenu;

  @NonNull
  public final ViewStub summonAction;

  @NonNull
  public final ViewStub wakeupAction;

  private BottomSheetDrivingAssistBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewDrivingAssistMenuBinding viewDrivingAssistMenu,
      @NonNull ViewStub summonAction, @NonNull ViewStub wakeupAction) {
    this.rootView = rootView;
    this.viewDrivingAssistMenu = viewDrivingAssistMenu;
    this.summonAction = summonAction;
    this.wakeupAction = wakeupAction;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDrivingAssistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_driving_assist_menu;
      // Found as a plain View, then bound with the menu's own binding. That inner bind can throw
      // on its own missing children before the stubs are checked.
      View viewDrivingAssistMenu = ViewBindings.findChildViewById(rootView, id);
      if (viewDrivingAssistMenu == null) {
        break missingId;
      }
      ViewDrivingAssistMenuBinding binding_viewDrivingAssistMenu = ViewDrivingAssistMenuBinding.bind(viewDrivingAssistMenu);

      // The field is named summonAction but is looked up by view_summon_action; renaming either
      // side breaks the lookup silently at compile time only if the id disappears.
      id = R.id.view_summon_action;
      ViewStub summonAction = ViewBindings.findChildViewById(rootView, id);
      if (summonAction == null) {
        break missingId;
      }

      // Likewise, wakeupAction comes from view_wakeup_action. Once the stubs are inflated they
      // leave the hierarchy, so bind is meant for the layout as first created.
      id = R.id.view_wakeup_action;
      ViewStub wakeupAction = ViewBindings.findChildViewById(rootView, id);
      if (wakeupAction == null) {
        break missingId;
      }

      return new BottomSheetDrivingAssistBinding((CoordinatorLayout) rootView,
          binding_viewDrivingAssistMenu, summonAction, wakeupAction);
    }
    // The error names the id last assigned, which is the first of the three that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
