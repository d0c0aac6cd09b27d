/*
 * injectMembers does nothing; the error manager reaches FindMyCarViewModel through its factory
 * instead.
 */
package com.selnozo.companion.feature.navigation.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class FindMyCarViewModel_MembersInjector implements MembersInjector<FindMyCarViewModel> {
  @Override
  public void injectMembers(FindMyCarViewModel instance) {
  }
}
