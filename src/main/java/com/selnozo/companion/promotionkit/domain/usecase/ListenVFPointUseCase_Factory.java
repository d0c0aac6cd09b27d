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
public final class ListenVFPointUseCase_Factory implements Factory<ListenVFPointUseCase> {
  private Provider<VoucherRepository> repositoryProvider;

  @Override
  public ListenVFPointUseCase get() {
    // No caching: every get() builds a new ListenVFPointUseCase around whatever repository the
    // provider returns.
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static, for callers already holding a VoucherRepository; constructs directly with no
   * Preconditions check.
   */
  public static ListenVFPointUseCase newInstance(VoucherRepository repository) {
    return new ListenVFPointUseCase(repository);
  }
}
