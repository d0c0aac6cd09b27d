/*
 * Entry point in ActivityComponent that Hilt_ReferralActivity.inject() casts the activity's
 * component to, so the component can fill ReferralActivity's fields.
 */
package com.selnozo.companion.shopping.referral.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ReferralActivity.class
)
public interface ReferralActivity_GeneratedInjector {
  void injectReferralActivity(ReferralActivity referralActivity);
}
