/*
 * Entry point installed in the view component; Hilt_CarView casts its component to this interface
 * and calls inject with itself during construction.
 */
package vn.selnozo.charginguikit.ui.views.car;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
@OriginatingElement(topLevelClass = CarView.class)
public interface CarView_GeneratedInjector {
  void inject(CarView carView);
}
