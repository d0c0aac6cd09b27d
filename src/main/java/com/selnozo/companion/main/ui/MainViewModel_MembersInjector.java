/*
 * Member injector for MainViewModel whose injectMembers is empty, so calling it changes nothing;
 * MainViewModel_Factory sets the error manager through BaseViewModel_MembersInjector.
 */
package com.selnozo.companion.main.ui;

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
public final class MainViewModel_MembersInjector implements MembersInjector<MainViewModel> {
  @Override
  public void injectMembers(MainViewModel instance) {
  }
}
