/*
 * Declares the Hilt entry point in the fragment component. The images message fragment base class
 * calls injectImagesMessageFragment on it to fill that fragment's injected fields.
 */
package com.selnozo.companion.notification.ui.theftalert.message;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TheftAlertImagesMessageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TheftAlertImagesMessageFragment_GeneratedInjector {
  void injectImagesMessageFragment(TheftAlertImagesMessageFragment theftAlertImagesMessageFragment);
}
