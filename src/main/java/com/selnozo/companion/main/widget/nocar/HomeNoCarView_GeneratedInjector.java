/*
 * Entry point in Hilt's view component through which Hilt_HomeNoCarView hands itself over to have
 * its fields filled.
 */
package com.selnozo.companion.main.widget.nocar;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ViewComponent.class)
@OriginatingElement(topLevelClass = HomeNoCarView.class)
@GeneratedEntryPoint
public interface HomeNoCarView_GeneratedInjector {
    void inject(HomeNoCarView homeNoCarView);
}
