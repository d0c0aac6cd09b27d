/*
 * Entry point in the activity component through which Hilt_FotaActivity asks the component to
 * inject a FotaActivity's fields.
 */
package com.selnozo.companion.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = FotaActivity.class
)
public interface FotaActivity_GeneratedInjector {
  void injectFotaActivity(FotaActivity fotaActivity);
}
