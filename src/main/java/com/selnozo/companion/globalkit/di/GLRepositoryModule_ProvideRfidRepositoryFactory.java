package com.selnozo.companion.globalkit.di;

import com.selnozo.companion.globalkit.repository.GLRfidRepo;
import com.selnozo.companion.globalkit.repository.impl.GLRfidRepoImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GLRepositoryModule_ProvideRfidRepositoryFactory implements Factory<GLRfidRepo> {
  private Provider<GLRfidRepoImpl> implProvider;

  @Override
  public GLRfidRepo get() {
    return provideRfidRepository(implProvider.get());
  }

  public static GLRfidRepo provideRfidRepository(GLRfidRepoImpl impl) {
    // The bound result goes through Preconditions.d before being returned.
    return Preconditions.checkNotNullFromProvides(GLRepositoryModule.INSTANCE.provideRfidRepository(impl));
  }
}
