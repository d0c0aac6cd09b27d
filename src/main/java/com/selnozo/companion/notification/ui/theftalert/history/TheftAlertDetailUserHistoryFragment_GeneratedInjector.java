/*
 * Declares the Hilt entry point in the fragment component. The user history fragment base class
 * calls its single method to fill the fragment's injected fields, and the component supplies the
 * implementation.
 */
package com.selnozo.companion.notification.ui.theftalert.history;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TheftAlertDetailUserHistoryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TheftAlertDetailUserHistoryFragment_GeneratedInjector {
  void injectUserHistoryFragment(TheftAlertDetailUserHistoryFragment theftAlertDetailUserHistoryFragment);
}
