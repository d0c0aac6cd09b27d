/*
 * Sets the three injected fields of TransferInProgressFragment from Dagger providers. The
 * constructor only stores the providers. Each injectMembers call gets a value from every provider
 * and assigns the authenticator, the navigator and the billing repository, in that order. The
 * static inject methods each write one field and can be called without an instance of this class.
 */
package com.selnozo.vehicle.caraccess.vietnamese.transferowner.transferprogress;

import com.selnozo.companion.core.base.navigation.INavigator;
import com.selnozo.companion.core.managers.IAccountAuthenticator;
import com.selnozo.companion.vehiclekit.data.repository.IVehicleBillingListRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TransferInProgressFragment_MembersInjector implements MembersInjector<TransferInProgressFragment> {
  private final Provider<IAccountAuthenticator> authenticatorProvider;

  private final Provider<INavigator> appNavigatorProvider;

  private final Provider<IVehicleBillingListRepository> vehicleBillingListRepositoryProvider;

  public TransferInProgressFragment_MembersInjector(
      Provider<IAccountAuthenticator> authenticatorProvider,
      Provider<INavigator> appNavigatorProvider,
      Provider<IVehicleBillingListRepository> vehicleBillingListRepositoryProvider) {
    this.authenticatorProvider = authenticatorProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.vehicleBillingListRepositoryProvider = vehicleBillingListRepositoryProvider;
  }

  @Override
  public void injectMembers(TransferInProgressFragment instance) {
    // Values are fetched at injection time, not at construction, so whatever scoping the providers
    // apply holds for each fragment injected.
    injectAccountAuthenticator(instance, authenticatorProvider.get());
    injectAppNavigator(instance, appNavigatorProvider.get());
    injectVehicleBillingListRepository(instance, vehicleBillingListRepositoryProvider.get());
  }

  public static void injectAccountAuthenticator(TransferInProgressFragment instance,
      IAccountAuthenticator authenticator) {
    // Writes the field directly, so accountAuthenticator must be visible from this package; the
    // same holds for the two fields below.
    instance.accountAuthenticator = authenticator;
  }

  public static void injectAppNavigator(TransferInProgressFragment instance,
      INavigator navigator) {
    instance.appNavigator = navigator;
  }

  public static void injectVehicleBillingListRepository(TransferInProgressFragment instance,
      IVehicleBillingListRepository vehicleBillingListRepository) {
    instance.vehicleBillingListRepository = vehicleBillingListRepository;
  }
}
