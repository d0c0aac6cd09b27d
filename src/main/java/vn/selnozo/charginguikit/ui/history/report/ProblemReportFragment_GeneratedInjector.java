/*
 * Entry point in FragmentComponent through which ProblemReportFragment gets its members;
 * Hilt_ProblemReportFragment casts the component to it and calls inject once.
 */
package vn.selnozo.charginguikit.ui.history.report;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProblemReportFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProblemReportFragment_GeneratedInjector {
  void inject(ProblemReportFragment problemReportFragment);
}
