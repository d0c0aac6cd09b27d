/*
 * Writes the vehicleManager and appNavigator fields of a NotificationListFragment. injectMembers
 * sets both at once from stored providers, while the static injectX methods each set one field
 * directly. Direct writes need those fields to be visible from this package.
 */
package com.selnozo.companion.notification.ui.list;

import com.selnozo.companion.core.base.navigation.INavigator;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class NotificationListFragment_MembersInjector implements MembersInjector<NotificationListFragment> {
  @Override
  public void injectMembers(NotificationListFragment instance) {
    // vehicleManager is set before appNavigator, with one provider lookup each per call.
    injectVehicleManager(instance, vehicleManagerProvider.get());
    injectAppNavigator(instance, appNavigatorProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null argument is stored as is.
   */
  public static void injectAppNavigator(NotificationListFragment instance, INavigator appNavigator) {
    instance.appNavigator = appNavigator;
  }

  public static void injectVehicleManager(NotificationListFragment instance, IVehicleManager vehicleManager) {
    instance.vehicleManager = vehicleManager;
  }

  private Provider<IVehicleManager> vehicleManagerProvider;

  private Provider<INavigator> appNavigatorProvider;
}
