/*
 * Members injector for AlertDashboardViewModel. injectMembers does nothing; the factory sets the
 * error manager through BaseViewModel_MembersInjector instead.
 */
package com.selnozo.companion.main.ui.telltales;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AlertDashboardViewModel_MembersInjector implements MembersInjector<AlertDashboardViewModel> {
  @Override
  public void injectMembers(AlertDashboardViewModel instance) {
  }

}
