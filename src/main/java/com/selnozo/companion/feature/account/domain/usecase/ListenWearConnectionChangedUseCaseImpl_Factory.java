/*
 * Creates ListenWearConnectionChangedUseCaseImpl from the wear data transfer manager, which it
 * obtains through a provider.
 */
package com.selnozo.companion.feature.account.domain.usecase;

import com.selnozo.companion.core.managers.IWearDataTransferManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ListenWearConnectionChangedUseCaseImpl_Factory implements Factory<ListenWearConnectionChangedUseCaseImpl> {
  private final Provider<IWearDataTransferManager> managerProvider;

  public ListenWearConnectionChangedUseCaseImpl_Factory(Provider<IWearDataTransferManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  /**
   * A new use case is built on every call, using whatever manager the provider returns at that
   * moment.
   */
  @Override
  public ListenWearConnectionChangedUseCaseImpl get() {
    return newInstance(managerProvider.get());
  }

  public static ListenWearConnectionChangedUseCaseImpl_Factory create(Provider<IWearDataTransferManager> managerProvider) {
    return new ListenWearConnectionChangedUseCaseImpl_Factory(managerProvider);
  }

  /**
   * Builds the use case directly when the caller already has a manager, without going through any
   * provider.
   */
  public static ListenWearConnectionChangedUseCaseImpl newInstance(
      IWearDataTransferManager manager) {
    return new ListenWearConnectionChangedUseCaseImpl(manager);
  }
}
