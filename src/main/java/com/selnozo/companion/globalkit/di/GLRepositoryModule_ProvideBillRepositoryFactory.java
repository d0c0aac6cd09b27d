/*
 * Binds a GLGLBillRepositoryImpl to the GLBillRepository type. get() takes an impl from its
 * provider and passes it to provideBillRepository on the module's shared INSTANCE, so this factory
 * holds no module object. Each get() repeats both steps and keeps no result.
 */
package com.selnozo.companion.globalkit.di;

import com.selnozo.companion.globalkit.repository.GLBillRepository;
import com.selnozo.companion.globalkit.repository.impl.GLGLBillRepositoryImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GLRepositoryModule_ProvideBillRepositoryFactory implements Factory<GLBillRepository> {
  /**
   * Supplies the concrete implementation; whether it is shared or new on each call depends on that
   * provider, not on this factory.
   */
  private final Provider<GLGLBillRepositoryImpl> implProvider;

  public GLRepositoryModule_ProvideBillRepositoryFactory(Provider<GLGLBillRepositoryImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public GLBillRepository get() {
    return provideBillRepository(implProvider.get());
  }

  public static GLRepositoryModule_ProvideBillRepositoryFactory create(Provider<GLGLBillRepositoryImpl> implProvider) {
    return new GLRepositoryModule_ProvideBillRepositoryFactory(implProvider);
  }

  public static GLBillRepository provideBillRepository(GLGLBillRepositoryImpl impl) {
    // The bound result goes through Preconditions.checkNotNullFromProvides before being returned.
    return Preconditions.checkNotNullFromProvides(GLRepositoryModule.INSTANCE.provideBillRepository(impl));
  }
}
