package com.selnozo.companion.authentication.ui.langbottomsheet;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LanguageViewModel_MembersInjector implements MembersInjector<LanguageViewModel> {
  @Override
  public void injectMembers(LanguageViewModel instance) {
    // Fields are set through the static inject methods that the component calls.
  }
}
