/*
 * Members injector for ReportHistoryViewModel that declares no injection methods. The only
 * injected field shown is set through BaseViewModel_MembersInjector.
 */
package com.selnozo.companion.feature.safetydriving.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ReportHistoryViewModel_MembersInjector implements MembersInjector<ReportHistoryViewModel> {
  /**
   * Empty; the component writes each field through the static methods below.
   */
  @Override
  public void injectMembers(ReportHistoryViewModel instance) {
  }
}
