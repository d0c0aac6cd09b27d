/*
 * Registers NotificationChargingCreditViewModel for view-model lookup in two parts. BindsModule
 * adds the view model to the ViewModel map of the view-model component, keyed lazily by its class.
 * KeyModule adds the same class key to the key set of the activity-retained component. The outer
 * class only groups the two modules and cannot be instantiated.
 */
package com.selnozo.companion.notification.ui.chargingcredit;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(topLevelClass = NotificationChargingCreditViewModel.class)
public final class NotificationChargingCreditViewModel_HiltModules {
  private NotificationChargingCreditViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NotificationChargingCreditViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NotificationChargingCreditViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NotificationChargingCreditViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value carries no information; the class key of the map entry is what marks the view
      // model as registered.
      return true;
    }
  }
}
