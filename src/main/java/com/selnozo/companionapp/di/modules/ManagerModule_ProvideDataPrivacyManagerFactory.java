/*
 * Dagger factory that yields an IDataPrivacyManager by taking a DataPrivacyManagerImpl from its
 * provider and handing it to ManagerModule.provideDataPrivacyManager. The get method is the path
 * the graph calls, and the static method holds the module call itself so that callers who already
 * have both arguments can use it directly.
 */
package com.selnozo.companionapp.di.modules;

import com.selnozo.companion.core.managers.IDataPrivacyManager;
import com.selnozo.companionapp.manager.DataPrivacyManagerImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManagerModule_ProvideDataPrivacyManagerFactory implements Factory<IDataPrivacyManager> {
  private final ManagerModule module;

  private final Provider<DataPrivacyManagerImpl> dataPrivacyManagerImplProvider;

  public ManagerModule_ProvideDataPrivacyManagerFactory(ManagerModule module,
      Provider<DataPrivacyManagerImpl> dataPrivacyManagerImplProvider) {
    this.module = module;
    this.dataPrivacyManagerImplProvider = dataPrivacyManagerImplProvider;
  }

  /**
   * Asks the provider for a value on each call and keeps no result here, so whether the same
   * instance comes back depends only on the provider passed in.
   */
  @Override
  public IDataPrivacyManager get() {
    return provideDataPrivacyManager(module, dataPrivacyManagerImplProvider.get());
  }

  public static ManagerModule_ProvideDataPrivacyManagerFactory create(ManagerModule module, Provider<DataPrivacyManagerImpl> dataPrivacyManagerImplProvider) {
    return new ManagerModule_ProvideDataPrivacyManagerFactory(module, dataPrivacyManagerImplProvider);
  }

  public static IDataPrivacyManager provideDataPrivacyManager(ManagerModule instance,
      DataPrivacyManagerImpl dataPrivacyManagerImpl) {
    // Shared by get() and by any caller holding ready arguments; the module method's result is
    // returned only after Preconditions.checkNotNullFromProvides is applied to it.
    return Preconditions.checkNotNullFromProvides(instance.provideDataPrivacyManager(dataPrivacyManagerImpl));
  }
}
