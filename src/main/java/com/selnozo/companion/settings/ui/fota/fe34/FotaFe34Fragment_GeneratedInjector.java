/*
 * Fragment-scoped entry point: the Hilt base fragment casts its component to this interface and
 * calls its one method to fill FotaFe34Fragment's injected fields.
 */
package com.selnozo.companion.settings.ui.fota.fe34;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FotaFe34Fragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FotaFe34Fragment_GeneratedInjector {
  void injectFotaFe34Fragment(FotaFe34Fragment fotaFe34Fragment);
}
