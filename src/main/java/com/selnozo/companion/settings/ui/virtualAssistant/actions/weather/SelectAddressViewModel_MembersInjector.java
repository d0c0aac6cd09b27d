package com.selnozo.companion.settings.ui.virtualAssistant.actions.weather;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SelectAddressViewModel_MembersInjector implements MembersInjector<SelectAddressViewModel> {
  @Override
  public void injectMembers(SelectAddressViewModel instance) {
    // Nothing to inject here; the factory injects the error manager.
  }
}
