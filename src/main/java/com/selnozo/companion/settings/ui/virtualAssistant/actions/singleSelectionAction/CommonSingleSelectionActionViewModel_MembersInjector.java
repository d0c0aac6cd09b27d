package com.selnozo.companion.settings.ui.virtualAssistant.actions.singleSelectionAction;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CommonSingleSelectionActionViewModel_MembersInjector implements MembersInjector<CommonSingleSelectionActionViewModel> {
  @Override
  public void injectMembers(CommonSingleSelectionActionViewModel instance) {
    // Nothing to inject here; the factory injects the error manager.
  }
}
