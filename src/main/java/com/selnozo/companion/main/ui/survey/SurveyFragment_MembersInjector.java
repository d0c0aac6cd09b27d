package com.selnozo.companion.main.ui.survey;

import com.selnozo.companion.core.base.navigation.INavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * injectMembers leaves the instance unchanged; appNavigator has to be set through injectAppNavigator.
 */
@QualifierMetadata
@DaggerGenerated
public final class SurveyFragment_MembersInjector implements MembersInjector<SurveyFragment> {
  @Override
  public void injectMembers(SurveyFragment instance) {
    // Fields are set through injectAppNavigator.
  }

  /**
   * Writes the field directly, with no check; a null navigator is stored as is.
   */
  public static void injectAppNavigator(SurveyFragment instance, INavigator navigator) {
    instance.appNavigator = navigator;
  }
}
