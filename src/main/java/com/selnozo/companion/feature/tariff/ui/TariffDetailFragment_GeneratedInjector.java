/*
 * Entry point in the fragment component through which the fields of a TariffDetailFragment are
 * injected; Hilt_TariffDetailFragment.inject() calls its single method.
 */
package com.selnozo.companion.feature.tariff.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TariffDetailFragment.class
)
public interface TariffDetailFragment_GeneratedInjector {
  void injectTariffDetailFragment(TariffDetailFragment tariffDetailFragment);
}
