/*
 * Member-injector type for TrackingViewModel; its dependencies reach it through the constructor
 * and BaseViewModel_MembersInjector, as TrackingViewModel_Factory shows.
 */
package com.selnozo.companion.map.tracking;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TrackingViewModel_MembersInjector implements MembersInjector<TrackingViewModel> {
    @Override
    public void injectMembers(TrackingViewModel instance) {
    }
}
