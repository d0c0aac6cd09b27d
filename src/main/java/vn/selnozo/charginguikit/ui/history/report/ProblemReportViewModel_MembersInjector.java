/*
 * Member injector for ProblemReportViewModel with nothing to inject; the factory sets the error
 * manager through BaseViewModel_MembersInjector.
 */
package vn.selnozo.charginguikit.ui.history.report;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ProblemReportViewModel_MembersInjector implements MembersInjector<ProblemReportViewModel> {
  @Override
  public void injectMembers(ProblemReportViewModel instance) {
  }
}
