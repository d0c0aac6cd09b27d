/*
 * Member injection for RsaActivity. injectMembers does nothing, while the static
 * injectBuildConfigManager writes the given manager straight into the activity's
 * buildConfigManager field, which must be reachable from this package.
 */
package com.selnozo.companion.main.ui.rsa;

import com.selnozo.companion.core.managers.BuildConfigManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class RsaActivity_MembersInjector implements MembersInjector<RsaActivity> {
	@Override
	public void injectMembers(RsaActivity instance) {
	}

	public static void injectBuildConfigManager(RsaActivity instance, BuildConfigManager buildConfigManager) {
		instance.buildConfigManager = buildConfigManager;
	}
}
