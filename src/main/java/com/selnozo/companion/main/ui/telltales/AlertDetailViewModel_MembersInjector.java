/*
 * Members injector for AlertDetailViewModel. injectMembers does nothing; the factory sets the
 * error manager through BaseViewModel_MembersInjector.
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
public final class AlertDetailViewModel_MembersInjector implements MembersInjector<AlertDetailViewModel> {
  @Override
  public void injectMembers(AlertDetailViewModel instance) {
  }

}
