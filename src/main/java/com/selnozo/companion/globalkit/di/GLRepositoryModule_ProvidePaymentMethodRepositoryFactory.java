/*
 * Binds a GLPaymentMethodRepoImpl to the GLPaymentMethodRepo type. An impl is read from its
 * provider on each get() call and passed to providePaymentMethodRepository on the module's shared
 * INSTANCE. The factory stores only the impl provider and caches nothing, so every call goes
 * through the module method again.
 */
package com.selnozo.companion.globalkit.di;

import com.selnozo.companion.globalkit.repository.GLPaymentMethodRepo;
import com.selnozo.companion.globalkit.repository.impl.GLPaymentMethodRepoImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GLRepositoryModule_ProvidePaymentMethodRepositoryFactory implements Factory<GLPaymentMethodRepo> {
  private final Provider<GLPaymentMethodRepoImpl> implProvider;

  public GLRepositoryModule_ProvidePaymentMethodRepositoryFactory(Provider<GLPaymentMethodRepoImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public GLPaymentMethodRepo get() {
    // Each call fetches the impl first, and only then passes it to the module; a provider that
    // throws stops the call before the module runs.
    return providePaymentMethodRepository(implProvider.get());
  }

  public static GLRepositoryModule_ProvidePaymentMethodRepositoryFactory create(Provider<GLPaymentMethodRepoImpl> implProvider) {
    return new GLRepositoryModule_ProvidePaymentMethodRepositoryFactory(implProvider);
  }

  public static GLPaymentMethodRepo providePaymentMethodRepository(GLPaymentMethodRepoImpl impl) {
    // The bound result goes through Preconditions.checkNotNullFromProvides before being returned.
    return Preconditions.checkNotNullFromProvides(GLRepositoryModule.INSTANCE.providePaymentMethodRepository(impl));
  }
}
