/*
 * Fragment-scoped entry point: the Hilt base fragment casts its component to this interface and
 * calls its only method to fill AutoDownloadFragment's injected fields.
 */
package com.selnozo.companion.settings.ui.fota.fe34.autodownload;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AutoDownloadFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AutoDownloadFragment_GeneratedInjector {
  void injectAutoDownloadFragment(AutoDownloadFragment autoDownloadFragment);
}
