package com.selnozo.companion.globalkit.repository.impl;

import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.globalkit.data.EVStationClient;
import com.selnozo.companion.globalkit.data.remote.GLChargingApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GLChargingStationRepositoryImpl_Factory implements Factory<GLChargingStationRepositoryImpl> {
  private Provider<GLChargingApi> apiProvider;

  private Provider<EVStationClient> clientProvider;

  private Provider<BuildConfigManager> managerProvider;

  @Override
  public GLChargingStationRepositoryImpl get() {
    return newInstance(apiProvider.get(), clientProvider.get(), managerProvider.get());
  }

  /**
   * The parameter order matches the constructor call below. All three types differ, so swapping
   * any two arguments fails to compile.
   */
  public static GLChargingStationRepositoryImpl newInstance(GLChargingApi api, EVStationClient client,
      BuildConfigManager manager) {
    return new GLChargingStationRepositoryImpl(api, client, manager);
  }
}
