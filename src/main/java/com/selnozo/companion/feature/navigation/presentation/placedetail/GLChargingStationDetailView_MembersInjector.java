/*
 * Writes GLChargingStationDetailView's repository, config manager and station client dependencies
 * straight into its package-visible fields, with one static method per field. The methods touch
 * separate fields, so their call order does not matter, and injectMembers leaves the instance
 * untouched.
 */
package com.selnozo.companion.feature.navigation.presentation.placedetail;

import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.globalkit.data.EVStationClient;
import com.selnozo.companion.globalkit.repository.ChargingCreditRepo;
import com.selnozo.companion.globalkit.repository.GLChargingStationRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GLChargingStationDetailView_MembersInjector implements MembersInjector<GLChargingStationDetailView> {
  /**
   * Empty; the component writes each field through the static methods below.
   */
  @Override
  public void injectMembers(GLChargingStationDetailView instance) {
  }

  /**
   * Plain assignment with no null check. A later call replaces the earlier value, and the view
   * holds the very object passed in, not a copy.
   */
  public static void injectChargingStationRepos(GLChargingStationDetailView instance,
      GLChargingStationRepository chargingStationRepos) {
    instance.chargingStationRepos = chargingStationRepos;
  }

  public static void injectBuildConfigManager(GLChargingStationDetailView instance,
      BuildConfigManager buildConfigManager) {
    instance.buildConfigManager = buildConfigManager;
  }

  public static void injectChargingCreditRepos(GLChargingStationDetailView instance,
      ChargingCreditRepo chargingCreditRepos) {
    instance.chargingCreditRepos = chargingCreditRepos;
  }

  public static void injectEvStationClient(GLChargingStationDetailView instance,
      EVStationClient evStationClient) {
    instance.evStationClient = evStationClient;
  }
}
