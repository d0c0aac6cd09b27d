/*
 * Supplies VehicleManagerStub objects for injection: get() and newInstance() each build a new stub
 * with its no-argument constructor, while create() returns one shared factory.
 */
package com.selnozo.companion.vehiclekit.data.manager.stub;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VehicleManagerStub_Factory implements Factory<VehicleManagerStub> {
  @Override
  public VehicleManagerStub get() {
    return newInstance();
  }

  public static VehicleManagerStub_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VehicleManagerStub newInstance() {
    return new VehicleManagerStub();
  }

  // The holder class is initialized on the first create() call, so the JVM builds INSTANCE exactly
  // once and thread-safely.
  private static final class InstanceHolder {
    private static final VehicleManagerStub_Factory INSTANCE = new VehicleManagerStub_Factory();
  }
}
