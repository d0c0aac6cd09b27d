/*
 * Declares the Hilt entry point, installed in the activity component, through which that component
 * injects the fields of a OnePayActivity.
 */
package vn.selnozo.paymentkitui.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnePayActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface OnePayActivity_GeneratedInjector {
  void inject(OnePayActivity onePayActivity);
}
