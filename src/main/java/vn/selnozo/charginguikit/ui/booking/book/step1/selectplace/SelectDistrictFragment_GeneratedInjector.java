/*
 * Defines the FragmentComponent entry point through which Hilt_SelectDistrictFragment.inject
 * passes a SelectDistrictFragment for members injection.
 */
package vn.selnozo.charginguikit.ui.booking.book.step1.selectplace;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SelectDistrictFragment.class
)
@GeneratedEntryPoint
public interface SelectDistrictFragment_GeneratedInjector {
  /**
   * Called only once per fragment instance, because the injected flag in the base class guards it.
   */
  void injectSelectDistrictFragment(SelectDistrictFragment selectDistrictFragment);
}
