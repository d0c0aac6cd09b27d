package com.selnozo.companion.shopping.trackorder.ordertracking.selectaddress;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.shoppingKit.data.repository.MasterDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectAddressViewModel_Factory implements Factory<SelectAddressViewModel> {
  private Provider<MasterDataRepository> masterDataRepositoryProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public SelectAddressViewModel get() {
    // The constructor gets only the repository. The error manager is set right after, so it is not
    // available inside the constructor.
    SelectAddressViewModel instance = newInstance(masterDataRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Builds the view model without the error manager; callers must inject it before use.
   */
  public static SelectAddressViewModel newInstance(MasterDataRepository masterDataRepository) {
    return new SelectAddressViewModel(masterDataRepository);
  }
}
