/*
 * Produces a RemoteRepository each time get() is called: it asks the held RemoteRepositoryProvider
 * source for an instance, hands that to RepositoryModule.INSTANCE.provideRemoteRepository, and
 * passes the result through a not-null check before returning it.
 */
package com.selnozo.companion.remotecontrolskit.di.module;

import com.selnozo.companion.remotecontrolskit.repository.RemoteRepository;
import com.selnozo.companion.remotecontrolskit.repository.RemoteRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideRemoteRepositoryFactory implements Factory<RemoteRepository> {
    /**
     * Queried again on every get() call, not once when this factory is built.
     */
    private final Provider<RemoteRepositoryProvider> providerProvider;

    public RepositoryModule_ProvideRemoteRepositoryFactory(
            Provider<RemoteRepositoryProvider> providerProvider) {
        this.providerProvider = providerProvider;
    }

    @Override
    public RemoteRepository get() {
        return provideRemoteRepository(providerProvider.get());
    }

  /**
   * Builds the same factory as the constructor, taking only the provider source.
   */
  public static RepositoryModule_ProvideRemoteRepositoryFactory create(Provider<RemoteRepositoryProvider> providerProvider) {
    return new RepositoryModule_ProvideRemoteRepositoryFactory(providerProvider);
  }

    public static RemoteRepository provideRemoteRepository(RemoteRepositoryProvider provider) {
        // checkNotNullFromProvides throws NullPointerException when the module method returns
        // null, so get() never yields null.
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideRemoteRepository(provider));
    }
}
