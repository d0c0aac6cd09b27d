/*
 * Dagger factory for SubmitLocationViewModel. get takes a HEREManager for the constructor, then
 * sets the error manager declared on BaseViewModel through BaseViewModel_MembersInjector. Both
 * providers are stored unchanged and queried again on every get, so each call builds a new view
 * model.
 */
package com.selnozo.companion.map.picklocation.submit;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.map.manager.HEREManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SubmitLocationViewModel_Factory implements Factory<SubmitLocationViewModel> {
  private final Provider<HEREManager> managerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public SubmitLocationViewModel_Factory(Provider<HEREManager> managerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.managerProvider = managerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public SubmitLocationViewModel get() {
    // The error manager is a field set on the finished object, so construction must come first.
    SubmitLocationViewModel instance = newInstance(managerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static SubmitLocationViewModel_Factory create(Provider<HEREManager> managerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new SubmitLocationViewModel_Factory(managerProvider, errorManagerProvider);
  }

  /**
   * Builds the view model without setting its error manager; only get does that.
   */
  public static SubmitLocationViewModel newInstance(HEREManager manager) {
    return new SubmitLocationViewModel(manager);
  }
}
