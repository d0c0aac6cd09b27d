/*
 * Declares the Hilt entry point in the fragment component that the images fragment base class
 * calls through injectImagesFragment to fill the fragment's injected fields.
 */
package com.selnozo.companion.notification.ui.theftalert.images;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TheftAlertImagesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TheftAlertImagesFragment_GeneratedInjector {
  void injectImagesFragment(TheftAlertImagesFragment theftAlertImagesFragment);
}
