/*
 * Entry point in the fragment component. Hilt_NotificationTelltalesFragment casts its component to
 * this type and calls injectFragment() once, on attach.
 */
package com.selnozo.companion.notification.ui.telltales;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = NotificationTelltalesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NotificationTelltalesFragment_GeneratedInjector {
    void injectFragment(NotificationTelltalesFragment fragment);
}
