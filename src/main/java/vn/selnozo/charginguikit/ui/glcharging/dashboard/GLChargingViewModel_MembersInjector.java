/*
 * Gives GLChargingViewModel a members-injection hook that sets nothing, so calling injectMembers
 * on a view model built through newInstance leaves its error manager unset.
 */
package vn.selnozo.charginguikit.ui.glcharging.dashboard;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GLChargingViewModel_MembersInjector implements MembersInjector<GLChargingViewModel> {
  @Override
  public void injectMembers(GLChargingViewModel instance) {
    // Base members are injected by the factory.
  }
}
