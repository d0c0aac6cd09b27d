/*
 * Builds GLClaimOwnershipViewModel for Dagger in two steps: get() creates the view model with its
 * no-argument constructor, then sets its error manager through BaseViewModel_MembersInjector.
 */
package com.selnozo.vehicle.caraccess.global.transferowner.claimowner;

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
public final class GLClaimOwnershipViewModel_Factory implements Factory<GLClaimOwnershipViewModel> {
  /**
   * Read once on every get(), so each new view model receives whatever instance the provider
   * yields at that moment.
   */
  private final Provider<IErrorManager> errorManagerProvider;

  public GLClaimOwnershipViewModel_Factory(Provider<IErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public GLClaimOwnershipViewModel get() {
    GLClaimOwnershipViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static GLClaimOwnershipViewModel_Factory create(Provider<IErrorManager> errorManagerProvider) {
    return new GLClaimOwnershipViewModel_Factory(errorManagerProvider);
  }

  /**
   * Only constructs; a caller using this alone gets no error manager, unlike get().
   */
  public static GLClaimOwnershipViewModel newInstance() {
    return new GLClaimOwnershipViewModel();
  }
}
