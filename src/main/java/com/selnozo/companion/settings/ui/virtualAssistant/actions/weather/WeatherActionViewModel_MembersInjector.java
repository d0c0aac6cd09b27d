package com.selnozo.companion.settings.ui.virtualAssistant.actions.weather;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class WeatherActionViewModel_MembersInjector implements MembersInjector<WeatherActionViewModel> {
  @Override
  public void injectMembers(WeatherActionViewModel instance) {
    // Nothing to inject here; the factory injects the error manager.
  }
}
