/*
 * Produces an IGlServiceBookingManager on demand: get() pulls a GlServiceBookingManager from the
 * stored provider, gives it to the module method and returns the non-null result. The factory
 * stores only the provider, so creating it does no work until get() is called, and every call
 * repeats the full path.
 */
package com.selnozo.companion.serviceskit.domain.di.modules;

import com.selnozo.companion.serviceskit.manager.global.GlServiceBookingManager;
import com.selnozo.companion.serviceskit.manager.global.IGlServiceBookingManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Binds IGlServiceBookingManager to GlServiceBookingManager. Both live in the manager.global
 * package, and the module is the static ManagerModule.INSTANCE.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManagerModule_ProvideGlServiceBookingManagerFactory
    implements Factory<IGlServiceBookingManager> {
  /**
   * Consulted on each get(); the factory adds no caching of its own on top of it.
   */
  private final Provider<GlServiceBookingManager> glServiceBookingManagerProvider;

  public ManagerModule_ProvideGlServiceBookingManagerFactory(Provider<GlServiceBookingManager> glServiceBookingManagerProvider) {
    this.glServiceBookingManagerProvider = glServiceBookingManagerProvider;
  }

  @Override
  public IGlServiceBookingManager get() {
    return provideGlServiceBookingManager(glServiceBookingManagerProvider.get());
  }

  public static ManagerModule_ProvideGlServiceBookingManagerFactory create(Provider<GlServiceBookingManager> glServiceBookingManagerProvider) {
    return new ManagerModule_ProvideGlServiceBookingManagerFactory(glServiceBookingManagerProvider);
  }

  /**
   * This is static, so it works without a factory instance.
   */
  public static IGlServiceBookingManager provideGlServiceBookingManager(
      GlServiceBookingManager glServiceBookingManager) {
    // If the module method yields null, checkNotNullFromProvides throws instead of returning it.
    return Preconditions.checkNotNullFromProvides(ManagerModule.INSTANCE.provideGlServiceBookingManager(glServiceBookingManager));
  }
}
