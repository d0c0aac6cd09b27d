/*
 * Members injector for TermsAndConditionDashboardViewModel whose injectMembers does nothing; the
 * error manager is instead set by the factory through the base view model's injector.
 */
package com.selnozo.companion.authentication.ui.signup.termandcondition;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TermsAndConditionDashboardViewModel_MembersInjector implements MembersInjector<TermsAndConditionDashboardViewModel> {
  @Override
  public void injectMembers(TermsAndConditionDashboardViewModel instance) {
  }
}
