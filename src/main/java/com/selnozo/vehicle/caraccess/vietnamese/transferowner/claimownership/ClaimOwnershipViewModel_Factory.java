/*
 * Builds ClaimOwnershipViewModel instances for Dagger. get creates the view model with its
 * no-argument constructor, then sets the error manager through the base view model's members
 * injector. create wraps a provider in a new factory, while newInstance runs only the constructor
 * and skips the injection.
 */
package com.selnozo.vehicle.caraccess.vietnamese.transferowner.claimownership;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClaimOwnershipViewModel_Factory implements Factory<ClaimOwnershipViewModel> {
  private final Provider<IErrorManager> errorManagerProvider;

  public ClaimOwnershipViewModel_Factory(Provider<IErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public ClaimOwnershipViewModel get() {
    ClaimOwnershipViewModel instance = newInstance();
    // The error manager belongs to the base class rather than the constructor, so it is set after
    // construction; each get takes a fresh value from the provider.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static ClaimOwnershipViewModel_Factory create(Provider<IErrorManager> errorManagerProvider) {
    return new ClaimOwnershipViewModel_Factory(errorManagerProvider);
  }

  public static ClaimOwnershipViewModel newInstance() {
    return new ClaimOwnershipViewModel();
  }
}
