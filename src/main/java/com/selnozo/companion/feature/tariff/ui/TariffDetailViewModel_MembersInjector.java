/*
 * Members injector for TariffDetailViewModel whose injectMembers leaves the instance untouched.
 * The base-class error manager is set by TariffDetailViewModel_Factory instead.
 */
package com.selnozo.companion.feature.tariff.ui;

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
public final class TariffDetailViewModel_MembersInjector implements MembersInjector<TariffDetailViewModel> {
  @Override
  public void injectMembers(TariffDetailViewModel instance) {
  }
}
