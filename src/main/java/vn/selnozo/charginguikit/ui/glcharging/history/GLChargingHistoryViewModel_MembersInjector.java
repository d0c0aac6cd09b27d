/*
 * Provides a members-injection hook for GLChargingHistoryViewModel that sets nothing, so a view
 * model made with newInstance still needs its error manager assigned some other way.
 */
package vn.selnozo.charginguikit.ui.glcharging.history;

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
public final class GLChargingHistoryViewModel_MembersInjector implements MembersInjector<GLChargingHistoryViewModel> {
  @Override
  public void injectMembers(GLChargingHistoryViewModel instance) {
    // Base members are injected by the factory.
  }
}
