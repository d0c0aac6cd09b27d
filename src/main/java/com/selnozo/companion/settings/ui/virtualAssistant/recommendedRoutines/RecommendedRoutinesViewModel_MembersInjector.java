/*
 * Fulfils the members-injector contract for RecommendedRoutinesViewModel as a no-op; its factory
 * sets the base error manager instead.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.recommendedRoutines;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RecommendedRoutinesViewModel_MembersInjector implements MembersInjector<RecommendedRoutinesViewModel> {
  @Override
  public void injectMembers(RecommendedRoutinesViewModel instance) {
    // No members to inject.
  }
}
