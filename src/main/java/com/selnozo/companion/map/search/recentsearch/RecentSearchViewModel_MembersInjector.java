/*
 * Member-injector type for RecentSearchViewModel; as its factory shows, the view model gets its
 * dependencies through the constructor and BaseViewModel_MembersInjector.
 */
package com.selnozo.companion.map.search.recentsearch;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RecentSearchViewModel_MembersInjector implements MembersInjector<RecentSearchViewModel> {
    @Override
    public void injectMembers(RecentSearchViewModel instance) {
    }
}
