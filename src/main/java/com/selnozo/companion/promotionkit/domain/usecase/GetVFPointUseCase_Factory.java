package com.selnozo.companion.promotionkit.domain.usecase;

import com.selnozo.companion.promotionkit.domain.repository.VoucherRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetVFPointUseCase_Factory implements Factory<GetVFPointUseCase> {
  private Provider<VoucherRepository> repositoryProvider;

  @Override
  public GetVFPointUseCase get() {
    // No caching: every get() builds a new GetVFPointUseCase around whatever repository the
    // provider returns.
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static, for callers already holding a VoucherRepository; constructs directly, unchecked.
   */
  public static GetVFPointUseCase newInstance(VoucherRepository repository) {
    return new GetVFPointUseCase(repository);
  }
}
