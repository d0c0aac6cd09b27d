/*
 * Builds FilterChargingStationViewModel instances for Dagger. Each get() asks the filter provider
 * for a GetSettingStationSearchFilter, constructs the view model through newInstance, and then
 * sets the error manager declared in the base view model. create and the constructor only store
 * the providers, so nothing is resolved until get runs, and each call asks the providers again.
 */
package com.selnozo.companion.map.filter;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.selnozo.chargingkitapi.usecase.GetSettingStationSearchFilter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FilterChargingStationViewModel_Factory implements Factory<FilterChargingStationViewModel> {
  private final Provider<GetSettingStationSearchFilter> filterProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public FilterChargingStationViewModel_Factory(
      Provider<GetSettingStationSearchFilter> filterProvider,
      Provider<IErrorManager> errorManagerProvider) {
    this.filterProvider = filterProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public FilterChargingStationViewModel get() {
    FilterChargingStationViewModel instance = newInstance(filterProvider.get());
    // Field injection runs after construction, so the error manager is still unset while the view
    // model's constructor executes.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static FilterChargingStationViewModel_Factory create(Provider<GetSettingStationSearchFilter> filterProvider, Provider<IErrorManager> errorManagerProvider) {
    return new FilterChargingStationViewModel_Factory(filterProvider, errorManagerProvider);
  }

  public static FilterChargingStationViewModel newInstance(GetSettingStationSearchFilter filter) {
    return new FilterChargingStationViewModel(filter);
  }
}
