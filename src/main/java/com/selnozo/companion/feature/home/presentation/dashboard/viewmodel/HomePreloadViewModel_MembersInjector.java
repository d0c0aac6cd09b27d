/*
 * A members injector for HomePreloadViewModel whose injectMembers does nothing, so an instance
 * passed to it keeps every field as it was.
 */
package com.selnozo.companion.feature.home.presentation.dashboard.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class HomePreloadViewModel_MembersInjector implements MembersInjector<HomePreloadViewModel> {
    @Override
    public void injectMembers(HomePreloadViewModel instance) {
    }
}
