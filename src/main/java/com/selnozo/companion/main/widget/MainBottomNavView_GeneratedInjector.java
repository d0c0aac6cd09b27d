/*
 * Entry point installed in Hilt's view component. The base view casts its component to this
 * interface and calls inject to have its fields filled.
 */
package com.selnozo.companion.main.widget;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ViewComponent.class)
@OriginatingElement(topLevelClass = MainBottomNavView.class)
@GeneratedEntryPoint
public interface MainBottomNavView_GeneratedInjector {
    void inject(MainBottomNavView mainBottomNavView);
}
