/*
 * Builds SelectAddressViewModel instances for Dagger. get first builds the view model through
 * newInstance with a MasterDataRepository taken from its provider, then sets the error manager
 * through BaseViewModel_MembersInjector. The factory holds only the two providers and never caches
 * a view model.
 */
package com.selnozo.companion.shopping.trackorder.ordertracking.selectaddress;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.shoppingKit.data.repository.MasterDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectAddressViewModel_Factory implements Factory<SelectAddressViewModel> {
  /**
   * Read on every get call, so each view model receives whatever instance this provider hands back
   * at that moment.
   */
  private final Provider<MasterDataRepository> masterDataRepositoryProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public SelectAddressViewModel_Factory(Provider<MasterDataRepository> masterDataRepositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    this.masterDataRepositoryProvider = masterDataRepositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public SelectAddressViewModel get() {
    SelectAddressViewModel instance = newInstance(masterDataRepositoryProvider.get());
    // The error manager is set only after the constructor has returned, so code running inside the
    // SelectAddressViewModel constructor cannot use it yet.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static SelectAddressViewModel_Factory create(Provider<MasterDataRepository> masterDataRepositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    return new SelectAddressViewModel_Factory(masterDataRepositoryProvider, errorManagerProvider);
  }

  /**
   * Static so the constructor call can be reused without a factory instance; it sets no error
   * manager.
   */
  public static SelectAddressViewModel newInstance(MasterDataRepository masterDataRepository) {
    return new SelectAddressViewModel(masterDataRepository);
  }
}
