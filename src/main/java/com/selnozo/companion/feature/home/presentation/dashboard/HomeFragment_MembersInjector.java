/*
 * Holds static setters that each write one dependency straight into a field of HomeFragment: the
 * account authenticator, the logger, the navigator and the preference store. injectMembers has an
 * empty body, so an instance passed to it is left unchanged. In this class, only the four static
 * setters assign these fields.
 */
package com.selnozo.companion.feature.home.presentation.dashboard;

import com.selnozo.companion.core.base.navigation.INavigator;
import com.selnozo.companion.core.base.storage.AppSharedPreference;
import com.selnozo.companion.core.logger.firebase.FLog;
import com.selnozo.companion.core.managers.IAccountAuthenticator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
    @Override
    public void injectMembers(HomeFragment instance) {
    }

    // The setter writes the field directly, so the field must be visible from this package and not
    // private.
    public static void injectAccountAuthenticator(HomeFragment fragment, IAccountAuthenticator accountAuthenticator) {
        fragment.accountAuthenticator = accountAuthenticator;
    }

    public static void injectFLog(HomeFragment fragment, FLog fLog) {
        fragment.fLog = fLog;
    }

    public static void injectINavigator(HomeFragment fragment, INavigator navigator) {
        fragment.iNavigator = navigator;
    }

    public static void injectPreference(HomeFragment fragment, AppSharedPreference preference) {
        fragment.preference = preference;
    }
}
