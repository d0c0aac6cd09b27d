/*
 * Entry point installed in the fragment component. Hilt_ProblemReportResultFragment casts its
 * component to this interface and calls inject to fill the fragment's fields.
 */
package vn.selnozo.charginguikit.ui.history.report.result;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProblemReportResultFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProblemReportResultFragment_GeneratedInjector {
  void inject(ProblemReportResultFragment fragment);
}
