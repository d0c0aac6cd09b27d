/*
 * Creates RsaServiceManager instances from a single RsaRepository provider. get() fetches the
 * repository on each call and passes it to newInstance, which invokes the constructor, while
 * create() wraps a provider in a new factory.
 */
package com.selnozo.companion.serviceskit.manager;

import com.selnozo.companion.serviceskit.data.repository.RsaRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RsaServiceManager_Factory implements Factory<RsaServiceManager> {
  private final Provider<RsaRepository> repositoryProvider;

  public RsaServiceManager_Factory(Provider<RsaRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RsaServiceManager get() {
    // Nothing is cached here, so each call yields a fresh manager unless the caller scopes the
    // factory.
    return newInstance(repositoryProvider.get());
  }

  public static RsaServiceManager_Factory create(Provider<RsaRepository> repositoryProvider) {
    return new RsaServiceManager_Factory(repositoryProvider);
  }

  public static RsaServiceManager newInstance(RsaRepository repository) {
    return new RsaServiceManager(repository);
  }
}
