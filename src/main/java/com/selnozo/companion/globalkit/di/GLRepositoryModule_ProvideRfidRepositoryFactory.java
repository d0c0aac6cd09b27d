/*
 * Binds a GLRfidRepoImpl to the GLRfidRepo type. get() reads an impl from its provider and passes
 * it through provideRfidRepository on the module's shared INSTANCE. The factory keeps only that
 * provider and caches no result.
 */
package com.selnozo.companion.globalkit.di;

import com.selnozo.companion.globalkit.repository.GLRfidRepo;
import com.selnozo.companion.globalkit.repository.impl.GLRfidRepoImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GLRepositoryModule_ProvideRfidRepositoryFactory implements Factory<GLRfidRepo> {
  private final Provider<GLRfidRepoImpl> implProvider;

  public GLRepositoryModule_ProvideRfidRepositoryFactory(Provider<GLRfidRepoImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public GLRfidRepo get() {
    // The provider is read anew on every call; sharing of the impl, if any, comes from that
    // provider.
    return provideRfidRepository(implProvider.get());
  }

  public static GLRepositoryModule_ProvideRfidRepositoryFactory create(Provider<GLRfidRepoImpl> implProvider) {
    return new GLRepositoryModule_ProvideRfidRepositoryFactory(implProvider);
  }

  public static GLRfidRepo provideRfidRepository(GLRfidRepoImpl impl) {
    // The bound result goes through Preconditions.checkNotNullFromProvides before being returned.
    return Preconditions.checkNotNullFromProvides(GLRepositoryModule.INSTANCE.provideRfidRepository(impl));
  }
}
