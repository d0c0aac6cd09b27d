/*
 * Declares the Hilt entry point, installed in the activity component, through which that component
 * injects the fields of an AsPayActivity.
 */
package vn.selnozo.paymentkitui.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AsPayActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface AsPayActivity_GeneratedInjector {
  void inject(AsPayActivity asPayActivity);
}
