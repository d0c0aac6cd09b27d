/*
 * Declares the Hilt entry point, installed in the fragment component, that the generated base
 * fragment calls once to inject FotaVf89Fragment's fields.
 */
package com.selnozo.companion.settings.ui.fota.vf89;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
        topLevelClass = FotaVf89Fragment.class
)
public interface FotaVf89Fragment_GeneratedInjector {
    void injectFotaVf89Fragment(FotaVf89Fragment fotaVf89Fragment);
}
