/*
 * Sets TransferInProgressViewModel's billingRepository from a provider, taking a new value on
 * every injectMembers call. TransferInProgressViewModel_Factory.get calls the static
 * injectBillingRepository directly after construction, so the field is set that way as well.
 */
package com.selnozo.vehicle.caraccess.vietnamese.transferowner.transferprogress;

import com.selnozo.companion.vehiclekit.data.repository.IVehicleBillingListRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TransferInProgressViewModel_MembersInjector implements MembersInjector<TransferInProgressViewModel> {
  private final Provider<IVehicleBillingListRepository> billingListProvider;

  public TransferInProgressViewModel_MembersInjector(
      Provider<IVehicleBillingListRepository> billingListProvider) {
    this.billingListProvider = billingListProvider;
  }

  @Override
  public void injectMembers(TransferInProgressViewModel instance) {
    injectBillingRepository(instance, billingListProvider.get());
  }

  public static void injectBillingRepository(TransferInProgressViewModel instance,
      IVehicleBillingListRepository billingList) {
    // Plain field write; billingRepository must not be private for this class to reach it.
    instance.billingRepository = billingList;
  }
}
