/*
 * Produces GlServiceBookingManager from a Context and a GlServiceBookingRepository. get() resolves
 * both providers at call time and passes them to newInstance, which calls the manager's
 * constructor, and create() wraps the two providers in a new factory.
 */
package com.selnozo.companion.serviceskit.manager.global;

import android.content.Context;

import com.selnozo.companion.serviceskit.data.repository.global.GlServiceBookingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope metadata marks the manager as unscoped, so each request through this factory
 * receives a new instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GlServiceBookingManager_Factory implements Factory<GlServiceBookingManager> {
  private final Provider<Context> contextProvider;

  private final Provider<GlServiceBookingRepository> repositoryProvider;

  public GlServiceBookingManager_Factory(Provider<Context> contextProvider,
      Provider<GlServiceBookingRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GlServiceBookingManager get() {
    // The context is resolved first, then the repository, matching the constructor.
    return newInstance(contextProvider.get(), repositoryProvider.get());
  }

  public static GlServiceBookingManager_Factory create(Provider<Context> contextProvider, Provider<GlServiceBookingRepository> repositoryProvider) {
    return new GlServiceBookingManager_Factory(contextProvider, repositoryProvider);
  }

  public static GlServiceBookingManager newInstance(Context context,
      GlServiceBookingRepository repository) {
    return new GlServiceBookingManager(context, repository);
  }
}
