/*
 * Declares the Hilt entry point, installed in the fragment component, that
 * Hilt_AutoDownload89Fragment calls once to inject AutoDownload89Fragment's fields.
 */
package com.selnozo.companion.settings.ui.fota.vf89.autodownload;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
        topLevelClass = AutoDownload89Fragment.class
)
public interface AutoDownload89Fragment_GeneratedInjector {
    void injectAutoDownload89Fragment(AutoDownload89Fragment autoDownload89Fragment);
}
