/*
 * Members injector for ResultReportViewModel with an empty injectMembers. The factory sets the
 * error manager itself through BaseViewModel_MembersInjector.
 */
package vn.selnozo.charginguikit.ui.history.report.result;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ResultReportViewModel_MembersInjector implements MembersInjector<ResultReportViewModel> {
  @Override
  public void injectMembers(ResultReportViewModel instance) {
  }
}
