/*
 * Member-injection helper for TermsDialogFragment: injectBuildConfigManager writes the given
 * BuildConfigManager straight into the dialog's buildConfigManager field, which this separate
 * class writes and which so cannot be private, while injectMembers leaves the instance unchanged.
 */
package com.selnozo.companion.main.ui.gl_booking.alternative_transportation.loan.term;

import com.selnozo.companion.core.managers.BuildConfigManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TermsDialogFragment_MembersInjector implements MembersInjector<TermsDialogFragment> {
  @Override
  public void injectMembers(TermsDialogFragment instance) {
  }

  public static void injectBuildConfigManager(TermsDialogFragment instance,
      BuildConfigManager buildConfigManager) {
    instance.buildConfigManager = buildConfigManager;
  }
}
