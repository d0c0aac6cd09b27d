/*
 * Dagger members injector for BaseChargingFragment with three static setters, each assigning one
 * dependency straight into the fragment's navigator, appNavigator or remoteConfigManager field.
 * injectMembers itself does nothing, so these fields are assigned here only when the static
 * methods are called. The class keeps no state, and the three setters can be called in any order.
 */
package vn.selnozo.charginguikit.base;

import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.BaseViewModel;
import com.selnozo.companion.core.base.navigation.INavigator;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import vn.selnozo.charginguikit.navigation.ActivityNavigatorImpl;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseChargingFragment_MembersInjector<VM extends BaseViewModel, VB extends ViewBinding> implements MembersInjector<BaseChargingFragment<VM, VB>> {
  // Empty: calling it on its own assigns none of the three fields.
  @Override
  public void injectMembers(BaseChargingFragment<VM, VB> instance) {
  }

  public static <VM extends BaseViewModel, VB extends ViewBinding> void injectNavigator(
      BaseChargingFragment<VM, VB> instance, ActivityNavigatorImpl navigator) {
    instance.navigator = navigator;
  }

  public static <VM extends BaseViewModel, VB extends ViewBinding> void injectAppNavigator(
      BaseChargingFragment<VM, VB> instance, INavigator appNavigator) {
    instance.appNavigator = appNavigator;
  }

  public static <VM extends BaseViewModel, VB extends ViewBinding> void injectRemoteConfigManager(
      BaseChargingFragment<VM, VB> instance, IRemoteConfigManager remoteConfigManager) {
    instance.remoteConfigManager = remoteConfigManager;
  }
}
