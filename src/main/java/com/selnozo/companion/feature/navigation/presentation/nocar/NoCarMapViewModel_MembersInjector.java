package com.selnozo.companion.feature.navigation.presentation.nocar;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Declares no injection methods; the factory sets the error manager through
 * BaseViewModel_MembersInjector.
 */
@QualifierMetadata
@DaggerGenerated
public final class NoCarMapViewModel_MembersInjector implements MembersInjector<NoCarMapViewModel> {
  /**
   * Empty; the component writes each field through the static methods below.
   */
  @Override
  public void injectMembers(NoCarMapViewModel instance) {
  }
}
