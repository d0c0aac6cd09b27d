/*
 * Hilt entry point installed in ActivityComponent; its one method lets Hilt_RsaActivity.inject
 * fill an RsaActivity from the activity component.
 */
package com.selnozo.companion.main.ui.rsa;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = RsaActivity.class)
public interface RsaActivity_GeneratedInjector {
	void injectRsaActivity(RsaActivity rsaActivity);
}
