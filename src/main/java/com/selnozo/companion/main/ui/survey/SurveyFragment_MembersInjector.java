package com.selnozo.companion.main.ui.survey;

import com.selnozo.companion.core.base.navigation.INavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * injectMembers leaves the instance unchanged; navigator has to be set through injectNavigator.
 */
@QualifierMetadata
@DaggerGenerated
public final class SurveyFragment_MembersInjector implements MembersInjector<SurveyFragment> {
  @Override
  public void injectMembers(SurveyFragment instance) {
    // Fields are set through injectNavigator.
  }

  /**
   * Writes the field directly, with no check; a null navigator is stored as is.
   */
  public static void injectNavigator(SurveyFragment instance, INavigator navigator) {
    instance.navigator = navigator;
  }
}
