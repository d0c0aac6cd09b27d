/*
 * Member injector for EnrollInPlanDialog. injectMembers is empty, while the static
 * injectBuildConfig writes a BuildConfigManager straight into the dialog's buildConfig field. That
 * direct write needs the field to be accessible from this package.
 */
package com.selnozo.companion.feature.subscriptionplan.ui.v2.dialog;

import com.selnozo.companion.core.managers.BuildConfigManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class EnrollInPlanDialog_MembersInjector implements MembersInjector<EnrollInPlanDialog> {
  @Override
  public void injectMembers(EnrollInPlanDialog instance) {
  }

  public static void injectBuildConfig(EnrollInPlanDialog instance,
      BuildConfigManager buildConfig) {
    instance.buildConfig = buildConfig;
  }
}
