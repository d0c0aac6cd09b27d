/*
 * Member injector for CustomEditTextViewModel, and injectMembers does nothing here. Its injected
 * values arrive through the constructor and the base view model's injector instead.
 */
package com.selnozo.companion.core.base.ui.widget;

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
public final class CustomEditTextViewModel_MembersInjector implements MembersInjector<CustomEditTextViewModel> {
  @Override
  public void injectMembers(CustomEditTextViewModel instance) {
  }
}
