package com.selnozo.companion.globalkit.di;

import com.selnozo.companion.globalkit.repository.GLBillRepository;
import com.selnozo.companion.globalkit.repository.impl.GLGLBillRepositoryImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GLRepositoryModule_ProvideBillRepositoryFactory implements Factory<GLBillRepository> {
  private Provider<GLGLBillRepositoryImpl> implProvider;

  @Override
  public GLBillRepository get() {
    return provideBillRepository(implProvider.get());
  }

  public static GLBillRepository provideBillRepository(GLGLBillRepositoryImpl impl) {
    // The bound result goes through Preconditions.d before being returned.
    return Preconditions.checkNotNullFromProvides(GLRepositoryModule.INSTANCE.provideBillRepository(impl));
  }
}
