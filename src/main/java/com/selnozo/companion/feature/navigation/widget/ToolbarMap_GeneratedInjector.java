/*
 * Hilt entry point in ViewComponent. Hilt_ToolbarMap casts its component to this interface to
 * inject a ToolbarMap.
 */
package com.selnozo.companion.feature.navigation.widget;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ToolbarMap.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface ToolbarMap_GeneratedInjector {
  void injectToolbarMap(ToolbarMap toolbarMap);
}
