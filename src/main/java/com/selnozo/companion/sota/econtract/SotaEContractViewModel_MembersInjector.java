/*
 * MembersInjector for SotaEContractViewModel with an empty injectMembers, leaving instances
 * untouched. The error manager is set only in SotaEContractViewModel_Factory.get.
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
public final class SotaEContractViewModel_MembersInjector implements MembersInjector<SotaEContractViewModel> {
  @Override
  public void injectMembers(SotaEContractViewModel instance) {
  }
}
