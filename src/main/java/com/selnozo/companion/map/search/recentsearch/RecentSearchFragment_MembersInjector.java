/*
 * Member injector for RecentSearchFragment whose static injectPrefs helper writes the
 * shared-preference dependency straight into the fragment's prefs field, so that field must be
 * visible within this package.
 */
package com.selnozo.companion.map.search.recentsearch;

import com.selnozo.companion.core.base.storage.AppSharedPreference;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RecentSearchFragment_MembersInjector implements MembersInjector<RecentSearchFragment> {
    @Override
    public void injectMembers(RecentSearchFragment instance) {
    }

    public static void injectPrefs(RecentSearchFragment instance, AppSharedPreference prefs) {
        instance.prefs = prefs;
    }
}
