package com.selnozo.companion.settings.ui.virtualAssistant.glaction.glWeather;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GLWeatherActionViewModel_MembersInjector implements MembersInjector<GLWeatherActionViewModel> {
  @Override
  public void injectMembers(GLWeatherActionViewModel instance) {
    // The error manager is injected through BaseViewModel_MembersInjector by the factory.
  }
}
