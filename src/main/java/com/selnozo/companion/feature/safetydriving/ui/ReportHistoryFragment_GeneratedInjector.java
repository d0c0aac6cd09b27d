/*
 * Entry point installed in the fragment component. Hilt_ReportHistoryFragment obtains it from the
 * component and calls inject to fill the ReportHistoryFragment's injected members.
 */
package com.selnozo.companion.feature.safetydriving.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ReportHistoryFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ReportHistoryFragment_GeneratedInjector {
  void inject(ReportHistoryFragment reportHistoryFragment);
}
