/*
 * Declares the entry point that the fragment component exposes for member injection;
 * Hilt_GLInputEvseIdFragment.inject() casts the component to this interface and calls inject once
 * per fragment instance.
 */
package vn.selnozo.charginguikit.ui.glcharging.scanqrandinputevseid.inputevseid;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GLInputEvseIdFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GLInputEvseIdFragment_GeneratedInjector {
  void inject(GLInputEvseIdFragment glInputEvseIdFragment);
}
