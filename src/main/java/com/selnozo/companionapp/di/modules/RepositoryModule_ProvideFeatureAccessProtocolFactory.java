/*
 * Dagger factory that yields a FeatureAccessProtocol by taking a FeatureAccessProtocolImpl from
 * its provider and handing it to RepositoryModule.provideFeatureAccessProtocol. Dependents asking
 * for the interface type therefore receive whatever the module returns for that implementation,
 * resolved lazily when get() is first and each time called.
 */
package com.selnozo.companionapp.di.modules;

import com.selnozo.companion.vehiclekit.utils.FeatureAccessProtocol;
import com.selnozo.companionapp.module.vehicleKitProviders.FeatureAccessProtocolImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideFeatureAccessProtocolFactory implements Factory<FeatureAccessProtocol> {
  private final RepositoryModule module;

  private final Provider<FeatureAccessProtocolImpl> featureAccessProtocolImplProvider;

  public RepositoryModule_ProvideFeatureAccessProtocolFactory(RepositoryModule module,
      Provider<FeatureAccessProtocolImpl> featureAccessProtocolImplProvider) {
    this.module = module;
    this.featureAccessProtocolImplProvider = featureAccessProtocolImplProvider;
  }

  /**
   * Pulls the implementation from its provider at call time rather than at construction, so
   * building this factory triggers no work.
   */
  @Override
  public FeatureAccessProtocol get() {
    return provideFeatureAccessProtocol(module, featureAccessProtocolImplProvider.get());
  }

  public static RepositoryModule_ProvideFeatureAccessProtocolFactory create(RepositoryModule module, Provider<FeatureAccessProtocolImpl> featureAccessProtocolImplProvider) {
    return new RepositoryModule_ProvideFeatureAccessProtocolFactory(module, featureAccessProtocolImplProvider);
  }

  public static FeatureAccessProtocol provideFeatureAccessProtocol(RepositoryModule instance,
      FeatureAccessProtocolImpl featureAccessProtocolImpl) {
    // Preconditions.checkNotNullFromProvides is applied to the module's result before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureAccessProtocol(featureAccessProtocolImpl));
  }
}
