package com.selnozo.companion.feature.navigation.presentation.listplace;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = ListPlaceView.class
)

@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface ListPlaceView_GeneratedInjector {
  /**
   * Fills ListPlaceView's fields; called from Hilt_ListPlaceView.inject().
   */
  void injectListPlaceView(ListPlaceView listPlaceView);
}
