/*
 * Builds FLogImpl from a single BuildConfigManager provider. get() resolves the provider and
 * passes the value to newInstance, which calls the FLogImpl constructor.
 */
package com.selnozo.companionapp.manager;

import com.selnozo.companion.core.managers.BuildConfigManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is only recorded; each get() call here builds a new FLogImpl.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FLogImpl_Factory implements Factory<FLogImpl> {
  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  public FLogImpl_Factory(Provider<BuildConfigManager> buildConfigManagerProvider) {
    this.buildConfigManagerProvider = buildConfigManagerProvider;
  }

  @Override
  public FLogImpl get() {
    return newInstance(buildConfigManagerProvider.get());
  }

  // Returns a new factory on each call, wrapping the given provider without calling it.
  public static FLogImpl_Factory create(Provider<BuildConfigManager> buildConfigManagerProvider) {
    return new FLogImpl_Factory(buildConfigManagerProvider);
  }

  public static FLogImpl newInstance(BuildConfigManager buildConfigManager) {
    return new FLogImpl(buildConfigManager);
  }
}
