/*
 * Builds a SotaEContractRepository from a SotaEContractApi and a SotaEContractMapper. get pulls
 * one value from each provider on every call and passes them to newInstance, which always
 * constructs a new repository, so two calls never share a repository.
 */
package com.selnozo.companion.shoppingKit.data.repository;

import com.selnozo.companion.shoppingKit.data.transformer.SotaEContractMapper;
import com.selnozo.companion.shoppingKit.domain.api.SotaEContractApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SotaEContractRepository_Factory implements Factory<SotaEContractRepository> {
  private final Provider<SotaEContractApi> apiProvider;

  private final Provider<SotaEContractMapper> mapperProvider;

  public SotaEContractRepository_Factory(Provider<SotaEContractApi> apiProvider, Provider<SotaEContractMapper> mapperProvider) {
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public SotaEContractRepository get() {
    return newInstance(apiProvider.get(), mapperProvider.get());
  }

  public static SotaEContractRepository_Factory create(Provider<SotaEContractApi> apiProvider, Provider<SotaEContractMapper> mapperProvider) {
    return new SotaEContractRepository_Factory(apiProvider, mapperProvider);
  }

  /**
   * Static path that constructs the repository directly from dependencies the caller already
   * holds, skipping the providers.
   */
  public static SotaEContractRepository newInstance(SotaEContractApi api,
      SotaEContractMapper mapper) {
    return new SotaEContractRepository(api, mapper);
  }
}
