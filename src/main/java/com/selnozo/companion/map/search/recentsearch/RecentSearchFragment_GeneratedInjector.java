/*
 * Entry point in the fragment component through which the Hilt base fragment injects a
 * RecentSearchFragment; its single method fills that fragment's injected fields.
 */
package com.selnozo.companion.map.search.recentsearch;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RecentSearchFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RecentSearchFragment_GeneratedInjector {
    void injectRecentSearchFragment(RecentSearchFragment recentSearchFragment);
}
