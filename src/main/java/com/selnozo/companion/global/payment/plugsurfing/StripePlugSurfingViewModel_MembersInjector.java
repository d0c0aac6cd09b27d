/*
 * Member injector for StripePlugSurfingViewModel with nothing to inject: injectMembers does
 * nothing, because the factory sets the error manager itself.
 */
package com.selnozo.companion.global.payment.plugsurfing;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class StripePlugSurfingViewModel_MembersInjector implements MembersInjector<StripePlugSurfingViewModel> {
    @Override
    public void injectMembers(StripePlugSurfingViewModel instance) {
    }
}
