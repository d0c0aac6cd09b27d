/*
 * Binds a GLPnCSettingRepoImpl to the GLPnCSettingRepo type. get() reads an impl from its provider
 * and passes it to providePnCSettingRepository on the module's static INSTANCE. Only the impl
 * provider is stored, and nothing is cached between calls.
 */
package com.selnozo.companion.globalkit.di;

import com.selnozo.companion.globalkit.repository.GLPnCSettingRepo;
import com.selnozo.companion.globalkit.repository.impl.GLPnCSettingRepoImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GLRepositoryModule_ProvidePnCSettingRepositoryFactory implements Factory<GLPnCSettingRepo> {
  private final Provider<GLPnCSettingRepoImpl> implProvider;

  public GLRepositoryModule_ProvidePnCSettingRepositoryFactory(Provider<GLPnCSettingRepoImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public GLPnCSettingRepo get() {
    // The impl is fetched on every call, so whether callers share one object depends on the
    // provider passed in at construction.
    return providePnCSettingRepository(implProvider.get());
  }

  public static GLRepositoryModule_ProvidePnCSettingRepositoryFactory create(Provider<GLPnCSettingRepoImpl> implProvider) {
    return new GLRepositoryModule_ProvidePnCSettingRepositoryFactory(implProvider);
  }

  public static GLPnCSettingRepo providePnCSettingRepository(GLPnCSettingRepoImpl impl) {
    // The bound result goes through Preconditions.checkNotNullFromProvides before being returned.
    return Preconditions.checkNotNullFromProvides(GLRepositoryModule.INSTANCE.providePnCSettingRepository(impl));
  }
}
