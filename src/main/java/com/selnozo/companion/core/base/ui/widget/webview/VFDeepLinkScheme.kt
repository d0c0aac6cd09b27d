package com.selnozo.companion.core.base.ui.widget.webview

import com.selnozo.companion.core.managers.EnvEnum
import com.selnozo.companion.core.managers.MarketEnum

class VFDeepLinkScheme {
    companion object {}

    fun buildAppScheme(buildMarket: MarketEnum, currentEnv: EnvEnum): String {
        var appScheme =
            when (buildMarket) {
                MarketEnum.selnoZoVN -> StringBuilder().append("capp").toString()
                MarketEnum.selnoZoUS -> StringBuilder().append("capp").append("us").toString()
                MarketEnum.selnoZoEU -> StringBuilder().append("capp").append("eu").toString()
                MarketEnum.selnoZoCA -> StringBuilder().append("capp").append("ca").toString()
                MarketEnum.selnoZoAS -> StringBuilder().append("capp").append("as").toString()
            }
        appScheme = when (currentEnv) {
            EnvEnum.develop -> "$appScheme-dev"
            EnvEnum.staging -> "$appScheme-uat"
            EnvEnum.production -> "$appScheme"
        }
        return appScheme
    }
}
