package com.selnozo.companion.serviceskit.domain.di.modules;

import com.selnozo.companion.serviceskit.manager.global.GlServiceBookingManager;
import com.selnozo.companion.serviceskit.manager.global.IGlServiceBookingManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Binds IGlServiceBookingManager to GlServiceBookingManager. Both live in the manager.global
 * package, and the module is the static ManagerModule.instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManagerModule_ProvideGlServiceBookingManagerFactory
    implements Factory<IGlServiceBookingManager> {
  private Provider<GlServiceBookingManager> glServiceBookingManagerProvider;

  @Override
  public IGlServiceBookingManager get() {
    return provideGlServiceBookingManager(glServiceBookingManagerProvider.get());
  }

  /**
   * This is static, so it works without a factory instance. The cast narrows the result to the
   * interface type.
   */
  public static IGlServiceBookingManager provideGlServiceBookingManager(
      GlServiceBookingManager glServiceBookingManager) {
    return (IGlServiceBookingManager) Preconditions.checkNotNullFromProvides(ManagerModule.instance.provideGlServiceBookingManager(glServiceBookingManager));
  }
}
