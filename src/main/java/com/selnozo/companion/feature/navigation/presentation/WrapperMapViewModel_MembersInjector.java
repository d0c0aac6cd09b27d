package com.selnozo.companion.feature.navigation.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Declares no injection methods; the inherited error manager is set by the factory.
 */
@QualifierMetadata
@DaggerGenerated
public final class WrapperMapViewModel_MembersInjector implements MembersInjector<WrapperMapViewModel> {
  /**
   * Empty; the component writes each field through the static methods below.
   */
  @Override
  public void injectMembers(WrapperMapViewModel instance) {
  }
}
