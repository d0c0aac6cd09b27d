package com.selnozo.companion.corenetwork.manager.remoteConfig;

import androidx.annotation.NonNull;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

/**
 * The app's remote configuration. A Java interface on purpose: Kotlin callers read it both as
 * properties ({@code generalConfig}, {@code featureFlags}, {@code isRemoteConfigReady}) and through the
 * getters ({@code getGeneralConfig()}, {@code getFeatureFlags()}), which only a Java interface allows.
 */
public interface IRemoteConfigManager {
    @NonNull
    GeneralRemoteConfig getGeneralConfig();

    @NonNull
    FeatureFlags getFeatureFlags();

    boolean isRemoteConfigReady();

    void fetchConfig(@NonNull String userCountryCode);

    @NonNull
    Flow<Unit> run();

    /** The remote configuration document, under the name the SOTA plan gate reads it by. */
    @NonNull
    default GeneralRemoteConfig getRemoteConfig() {
        return getGeneralConfig();
    }
}
