/*
 * Fragment-component entry point through which Hilt_LanguageFragment.inject supplies a
 * LanguageFragment's dependencies.
 */
package com.selnozo.companion.settings.ui.language;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = LanguageFragment.class
)
public interface LanguageFragment_GeneratedInjector {
  void inject(LanguageFragment languageFragment);
}
