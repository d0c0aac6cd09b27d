/*
 * Entry point in the view component; Hilt_RouteDetailView casts its component to this type to
 * inject itself.
 */
package com.selnozo.companion.feature.navigation.presentation.routedetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = RouteDetailView.class)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface RouteDetailView_GeneratedInjector {
  void inject(RouteDetailView routeDetailView);
}
