/*
 * Entry point installed in FragmentComponent. Hilt_HomeChargerHistoryFragment.inject casts the
 * fragment's component to this type and calls it to fill the history fragment's injected fields.
 */
package vn.selnozo.charginguikit.ui.homecharger.history;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HomeChargerHistoryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HomeChargerHistoryFragment_GeneratedInjector {
  void injectHistoryFragment(HomeChargerHistoryFragment homeChargerHistoryFragment);
}
