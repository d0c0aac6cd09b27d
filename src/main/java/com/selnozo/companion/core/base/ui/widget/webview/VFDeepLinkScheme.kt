/*
 * Builds the app's URL scheme string from a market and an environment. It picks a base per market
 * first, then adds a suffix for the environment, so the result depends on both enum values.
 */
package com.selnozo.companion.core.base.ui.widget.webview

import com.selnozo.companion.core.managers.EnvEnum
import com.selnozo.companion.core.managers.MarketEnum

class VFDeepLinkScheme {
    companion object {}

    fun buildAppScheme(marketId: MarketEnum, environment: EnvEnum): String {
        var appScheme =
            when (marketId) {
                MarketEnum.selnoZoVN -> StringBuilder().append("capp").toString()
                MarketEnum.selnoZoUS -> StringBuilder().append("capp").append("us").toString()
                MarketEnum.selnoZoEU -> StringBuilder().append("capp").append("eu").toString()
                MarketEnum.selnoZoCA -> StringBuilder().append("capp").append("ca").toString()
                MarketEnum.selnoZoAS -> StringBuilder().append("capp").append("as").toString()
            }
        // Example: selnoZoUS with develop gives "cappus-dev". Staging and uat share the "-uat"
        // suffix, and production leaves the base unchanged, e.g. "capp" for selnoZoVN.
        appScheme = when (environment) {
            EnvEnum.develop -> "$appScheme-dev"
            EnvEnum.staging, EnvEnum.uat -> "$appScheme-uat"
            EnvEnum.production -> appScheme
        }
        return appScheme
    }
}
