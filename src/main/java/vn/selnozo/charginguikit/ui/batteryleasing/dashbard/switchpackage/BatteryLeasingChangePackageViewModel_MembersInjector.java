/*
 * Member injector for BatteryLeasingChangePackageViewModel whose injectMembers is empty and leaves
 * the instance unchanged. The factory's get() supplies the four dependencies through the
 * constructor and sets the error manager separately.
 */
package vn.selnozo.charginguikit.ui.batteryleasing.dashbard.switchpackage;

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
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class BatteryLeasingChangePackageViewModel_MembersInjector implements MembersInjector<BatteryLeasingChangePackageViewModel> {
  @Override
  public void injectMembers(BatteryLeasingChangePackageViewModel instance) {
  }
}
