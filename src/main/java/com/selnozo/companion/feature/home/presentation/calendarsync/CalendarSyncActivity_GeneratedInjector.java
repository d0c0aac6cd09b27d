/*
 * Declares the entry point through which the activity component fills the injectable members of a
 * CalendarSyncActivity; Hilt_CalendarSyncActivity casts its component to this interface and calls
 * inject once.
 */
package com.selnozo.companion.feature.home.presentation.calendarsync;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
@OriginatingElement(
        topLevelClass = CalendarSyncActivity.class
)
public interface CalendarSyncActivity_GeneratedInjector {
    void inject(CalendarSyncActivity calendarSyncActivity);
}
