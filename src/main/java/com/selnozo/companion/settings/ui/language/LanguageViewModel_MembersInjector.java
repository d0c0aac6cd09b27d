/*
 * Member injector for LanguageViewModel that does no work, leaving any instance passed in
 * unchanged.
 */
package com.selnozo.companion.settings.ui.language;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LanguageViewModel_MembersInjector implements MembersInjector<LanguageViewModel> {
  @Override
  public void injectMembers(LanguageViewModel instance) {
    // The factory injects the base view model members.
  }
}
