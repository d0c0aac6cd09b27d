/*
 * Hilt entry point installed in FragmentComponent; injectOnce reaches it through a cast and calls
 * inject on the fragment.
 */
package com.selnozo.companion.main.ui.supportcenter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SupportCenterFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SupportCenterFragment_GeneratedInjector {
  void inject(SupportCenterFragment fragment);
}
