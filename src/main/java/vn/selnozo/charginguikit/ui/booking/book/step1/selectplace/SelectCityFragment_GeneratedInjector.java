/*
 * Declares the entry point, installed in FragmentComponent, that the fragment component implements
 * so Hilt_SelectCityFragment.inject can cast to it and inject a SelectCityFragment.
 */
package vn.selnozo.charginguikit.ui.booking.book.step1.selectplace;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SelectCityFragment.class
)
@GeneratedEntryPoint
public interface SelectCityFragment_GeneratedInjector {
  void injectSelectCityFragment(SelectCityFragment selectCityFragment);
}
