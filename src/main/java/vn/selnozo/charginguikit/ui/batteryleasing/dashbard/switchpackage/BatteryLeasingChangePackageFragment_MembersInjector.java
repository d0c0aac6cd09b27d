/*
 * Member injector for BatteryLeasingChangePackageFragment. injectMembers is empty. The static
 * injectAccountAuthenticator writes the given IAccountAuthenticator straight into the fragment's
 * accountAuthenticator field with no null check, which needs that field to be reachable from this
 * package.
 */
package vn.selnozo.charginguikit.ui.batteryleasing.dashbard.switchpackage;

import com.selnozo.companion.core.managers.IAccountAuthenticator;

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
public final class BatteryLeasingChangePackageFragment_MembersInjector implements MembersInjector<BatteryLeasingChangePackageFragment> {
  @Override
  public void injectMembers(BatteryLeasingChangePackageFragment instance) {
  }

  public static void injectAccountAuthenticator(BatteryLeasingChangePackageFragment instance,
      IAccountAuthenticator accountAuthenticator) {
    instance.accountAuthenticator = accountAuthenticator;
  }
}
