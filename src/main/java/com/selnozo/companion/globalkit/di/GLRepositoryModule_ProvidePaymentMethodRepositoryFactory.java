package com.selnozo.companion.globalkit.di;

import com.selnozo.companion.globalkit.repository.GLPaymentMethodRepo;
import com.selnozo.companion.globalkit.repository.impl.GLPaymentMethodRepoImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GLRepositoryModule_ProvidePaymentMethodRepositoryFactory implements Factory<GLPaymentMethodRepo> {
  private Provider<GLPaymentMethodRepoImpl> implProvider;

  @Override
  public GLPaymentMethodRepo get() {
    return providePaymentMethodRepository(implProvider.get());
  }

  public static GLPaymentMethodRepo providePaymentMethodRepository(GLPaymentMethodRepoImpl impl) {
    // The bound result goes through Preconditions.d before being returned.
    return Preconditions.checkNotNullFromProvides(GLRepositoryModule.INSTANCE.providePaymentMethodRepository(impl));
  }
}
