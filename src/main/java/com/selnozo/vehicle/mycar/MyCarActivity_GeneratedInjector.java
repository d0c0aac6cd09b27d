/*
 * Entry-point interface in the activity component: Hilt_MyCarActivity.inject casts its component
 * to this type and calls injectActivity to fill MyCarActivity's members.
 */
package com.selnozo.vehicle.mycar;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyCarActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MyCarActivity_GeneratedInjector {
  void injectActivity(MyCarActivity myCarActivity);
}
