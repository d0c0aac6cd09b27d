/*
 * MembersInjector for SotaEContractOTPViewModel whose injectMembers does nothing. The view model's
 * error manager is set in SotaEContractOTPViewModel_Factory.get instead.
 */
package com.selnozo.companion.sota.econtract;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SotaEContractOTPViewModel_MembersInjector implements MembersInjector<SotaEContractOTPViewModel> {
  @Override
  public void injectMembers(SotaEContractOTPViewModel instance) {
  }
}
