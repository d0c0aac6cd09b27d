/*
 * Shows the splash layout and, on creation, works out a language tag for the device from the
 * supported languages, stores it in the configuration manager, then runs the WebView locale setup.
 * Other screens start it through createIntent.
 */
package com.selnozo.companion.splash

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.selnozo.companion.core.managers.IConfigurationManager
import com.selnozo.companion.core.managers.VFLocale
import com.selnozo.companion.core.utils.localehelper.ILocaleManager
import com.selnozo.companion.core.utils.localehelper.WebViewLocaleHelper
import com.selnozo.companion.launching.R

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
@SuppressLint("CustomSplashScreen")
class SplashActivity : Hilt_SplashActivity() {

    @Inject
    lateinit var localeManager: ILocaleManager

    @Inject
    lateinit var iConfigManager: IConfigurationManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.splash_activity)

        // get language setting
        val listLanguage = localeManager.getLanguages()
        val deviceLanguageTag = VFLocale.getSharedInstance().resolveDeviceLocaleTag(listLanguage)
        // The tag is stored before the WebView setup, so the chosen language is already in the
        // configuration when that setup runs.
        iConfigManager.setLanguageTag(deviceLanguageTag)

        WebViewLocaleHelper().setup(this)
    }

    companion object {

        /**
         * Copies the bundle's extras into the intent, while a null bundle gives an intent with no
         * extras.
         */
        fun createIntent(context: Context, bundle: Bundle?): Intent {
            return Intent(context, SplashActivity::class.java).also {
                if (bundle != null) it.putExtras(bundle)
            }
        }
    }
}
