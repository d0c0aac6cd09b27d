/*
 * Entry point in the activity component through which the fields of a TariffDetailActivity are
 * injected; Hilt_TariffDetailActivity.inject() calls its single method.
 */
package com.selnozo.companion.feature.tariff.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = TariffDetailActivity.class
)
public interface TariffDetailActivity_GeneratedInjector {
  void injectTariffDetailActivity(TariffDetailActivity tariffDetailActivity);
}
