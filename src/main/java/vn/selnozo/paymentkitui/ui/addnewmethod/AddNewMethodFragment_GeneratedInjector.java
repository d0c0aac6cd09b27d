/*
 * Declares the Hilt entry point, installed in the fragment component, that lets the component
 * inject the fields of an AddNewMethodFragment.
 */
package vn.selnozo.paymentkitui.ui.addnewmethod;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddNewMethodFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface AddNewMethodFragment_GeneratedInjector {
  void inject(AddNewMethodFragment addNewMethodFragment);
}
