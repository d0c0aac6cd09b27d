/*
 * Makes GetVFPointUseCase instances for Dagger: get() asks repositoryProvider for a
 * VoucherRepository and passes it to newInstance, which calls the constructor. create only wraps
 * the provider. Every get() yields a new use case.
 */
package com.selnozo.companion.promotionkit.domain.usecase;

import com.selnozo.companion.promotionkit.domain.repository.VoucherRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetVFPointUseCase_Factory implements Factory<GetVFPointUseCase> {
  private final Provider<VoucherRepository> repositoryProvider;

  public GetVFPointUseCase_Factory(Provider<VoucherRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetVFPointUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetVFPointUseCase_Factory create(Provider<VoucherRepository> repositoryProvider) {
    return new GetVFPointUseCase_Factory(repositoryProvider);
  }

  /**
   * Usable without a factory by code that already has a VoucherRepository.
   */
  public static GetVFPointUseCase newInstance(VoucherRepository repository) {
    return new GetVFPointUseCase(repository);
  }
}
