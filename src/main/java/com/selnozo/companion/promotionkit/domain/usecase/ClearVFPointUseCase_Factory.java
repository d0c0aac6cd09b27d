/*
 * Builds ClearVFPointUseCase objects for Dagger, each wrapping a VoucherRepository taken from
 * repositoryProvider when get() runs. newInstance is the single construction point, used by get()
 * and open to callers holding a repository. No use case is cached.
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
public final class ClearVFPointUseCase_Factory implements Factory<ClearVFPointUseCase> {
  private final Provider<VoucherRepository> repositoryProvider;

  public ClearVFPointUseCase_Factory(Provider<VoucherRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ClearVFPointUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ClearVFPointUseCase_Factory create(Provider<VoucherRepository> repositoryProvider) {
    return new ClearVFPointUseCase_Factory(repositoryProvider);
  }

  /**
   * Takes the repository directly, so no provider lookup happens here.
   */
  public static ClearVFPointUseCase newInstance(VoucherRepository repository) {
    return new ClearVFPointUseCase(repository);
  }
}
