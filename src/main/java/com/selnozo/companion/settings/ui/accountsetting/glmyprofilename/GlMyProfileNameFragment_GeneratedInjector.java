/*
 * Hilt entry point in the fragment component; the base class casts the component to this interface
 * and calls inject to fill GlMyProfileNameFragment's fields.
 */
package com.selnozo.companion.settings.ui.accountsetting.glmyprofilename;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = GlMyProfileNameFragment.class
)
public interface GlMyProfileNameFragment_GeneratedInjector {
  void inject(GlMyProfileNameFragment glMyProfileNameFragment);
}
