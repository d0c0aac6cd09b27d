package com.selnozo.companion.shopping.accessories;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in ActivityComponent. Hilt_AccessoriesActivity casts its component to this type to inject itself.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = AccessoriesActivity.class
)
public interface AccessoriesActivity_GeneratedInjector {
  void injectAccessoriesActivity(AccessoriesActivity accessoriesActivity);
}
