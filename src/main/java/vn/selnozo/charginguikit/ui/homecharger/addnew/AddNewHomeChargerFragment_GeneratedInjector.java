/*
 * Entry-point interface installed in the fragment component.
 * Hilt_AddNewHomeChargerFragment.inject() casts its component to this type and calls inject with
 * itself.
 */
package vn.selnozo.charginguikit.ui.homecharger.addnew;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddNewHomeChargerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddNewHomeChargerFragment_GeneratedInjector {
  void inject(AddNewHomeChargerFragment addNewHomeChargerFragment);
}
