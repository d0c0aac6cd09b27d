package com.selnozo.companion.drivingassistKit.di.module;

import com.selnozo.companion.drivingassistKit.manager.DrivingAssistManager;
import com.selnozo.companion.drivingassistKit.manager.IDrivingAssistManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Exposes the concrete DrivingAssistManager under the IDrivingAssistManager type, so dependents
 * ask for the interface.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManagerModule_ProvideDrivingAssistManagerFactory implements Factory<IDrivingAssistManager> {
  private Provider<DrivingAssistManager> drivingAssistManagerProvider;

  @Override
  public IDrivingAssistManager get() {
    // A fresh manager is requested from the provider on every get(); this factory caches nothing.
    return provideDrivingAssistManager(drivingAssistManagerProvider.get());
  }

  public static IDrivingAssistManager provideDrivingAssistManager(
      DrivingAssistManager drivingAssistManager) {
    return Preconditions.checkNotNullFromProvides(ManagerModule.INSTANCE.bindDrivingAssistManager(drivingAssistManager));
  }
}
