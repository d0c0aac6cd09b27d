/*
 * Produces ListenVFPointUseCase objects for Dagger. get() reads a VoucherRepository from
 * repositoryProvider and hands it to newInstance, the only place the constructor is called. The
 * factory stores no use case, so each get() builds a new one.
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
public final class ListenVFPointUseCase_Factory implements Factory<ListenVFPointUseCase> {
  /**
   * Looked up on every get(), not at construction.
   */
  private final Provider<VoucherRepository> repositoryProvider;

  public ListenVFPointUseCase_Factory(Provider<VoucherRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ListenVFPointUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ListenVFPointUseCase_Factory create(Provider<VoucherRepository> repositoryProvider) {
    return new ListenVFPointUseCase_Factory(repositoryProvider);
  }

  public static ListenVFPointUseCase newInstance(VoucherRepository repository) {
    return new ListenVFPointUseCase(repository);
  }
}
