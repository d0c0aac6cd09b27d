package com.selnozo.companion.settings.ui.virtualAssistant.glaction.glStock;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GLSelectStockViewModel_MembersInjector implements MembersInjector<GLSelectStockViewModel> {
  @Override
  public void injectMembers(GLSelectStockViewModel instance) {
    // The error manager is injected through BaseViewModel_MembersInjector by the factory.
  }
}
