package com.selnozo.companion.remotecontrolskit.di.module;

import com.selnozo.companion.remotecontrolskit.repository.RemoteRepository;
import com.selnozo.companion.remotecontrolskit.repository.RemoteRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideNotifyRepositoryFactory implements Factory<RemoteRepository> {
    private Provider<RemoteRepositoryProvider> providerProvider;

    public RepositoryModule_ProvideNotifyRepositoryFactory(
            Provider<RemoteRepositoryProvider> providerProvider) {
        this.providerProvider = providerProvider;
    }

    @Override
    public RemoteRepository get() {
        return provideNotifyRepository(providerProvider.get());
    }

    public static RemoteRepository provideNotifyRepository(RemoteRepositoryProvider provider) {
        return (RemoteRepository) Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideRemoteRepository(provider));
    }
}
