/*
 * Defines the settings menu as a sealed interface implemented by four enums, one per section,
 * where each entry carries a title string, an icon drawable and its section order. The companion
 * joins all entries into one list, built once on first use, which findByTag searches, and
 * getSectionTitle maps each order value back to its section heading. Default members hold the
 * per-entry exceptions: the terms entry takes its title from the build config, and only calendar
 * sync has a quick action and a more-info icon.
 */
package com.selnozo.companion.main.uiPrototype.setting

import com.selnozo.companion.core.extensions.termsAndConditionsTitleRes
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.main.R

sealed interface SettingFeature {

    /**
     * Should unique
     */
    val tag: String
    val title: Int
    val icon: Int
    val order: Int

    /**
     * Only TermAndCondition asks the build config for its title resource; every other entry
     * returns its fixed title.
     */
    fun getItemTitle(buildConfigManager: BuildConfigManager): Int {
        return when (this) {
            HelpNSupport.TermAndCondition -> buildConfigManager.termsAndConditionsTitleRes()
            else -> title
        }
    }

    /**
     * Calendar sync is the only entry with a quick action and a more-info icon; every other entry
     * gets false here and null below.
     */
    val quickActionEnabled: Boolean
        get() {
            return this == AppSettings.CalendarSync
        }

    val moreInfoIcon: Int?
        get() {
            return if (this == AppSettings.CalendarSync) {
                R.drawable.ic_more_info
            } else {
                null
            }
        }

    fun getFotaIcon(hasRedDot: Boolean): Int {
        return if (hasRedDot) {
            R.drawable.ic_settings_fota_dot
        } else {
            R.drawable.ic_settings_fota
        }
    }

    companion object {
        /**
         * Tags are enum names, so "FAQs" returns HelpNSupport.FAQs and an unknown tag returns
         * null. Tags are not scoped by section, so if two enums shared an entry name, the one
         * earlier in the list would win.
         */
        fun findByTag(input: String): SettingFeature? {
            return features.firstOrNull { it.tag == input }
        }

        /**
         * Values 0 to 3 match the enums' default orders; any other number, negatives included,
         * falls back to the help and support heading.
         */
        fun getSectionTitle(order: Int): Int = when (order) {
            0 -> R.string.common_vehicle_setting
            1 -> R.string.common_vehicle_details
            2 -> R.string.CA20001_app_settings
            else -> R.string.CA20001_help_support
        }

        /**
         * The enums are fixed, so building this list once is enough.
         */
        private val allFeatures: List<SettingFeature> by lazy {
            buildAllFeatures()
        }

        private val features: List<SettingFeature>
            get() {
                return allFeatures
            }

        /**
         * The order of addAll calls sets the list order (vehicle settings, vehicle details, app
         * settings, then help and support), and that order also decides which entry findByTag
         * finds first.
         */
        private fun buildAllFeatures(): List<SettingFeature> {
            val output = arrayListOf<SettingFeature>()
            output.addAll(VehicleSettings.entries)
            output.addAll(VehicleDetails.entries)
            output.addAll(AppSettings.entries)
            output.addAll(HelpNSupport.entries)
            return output
        }
    }

    /**
     * The default order puts every entry in section 0; passing a different order for one entry
     * would move only that entry under another heading.
     */
    enum class VehicleSettings(
        override val order: Int = 0,
        override val title: Int,
        override val icon: Int
    ) : SettingFeature {
        SoftwareUpdate(
            title = R.string.feature_name_vehicle_software_update,
            icon = R.drawable.ic_settings_fota
        ),
        RemoteControlsActivation(
            title = R.string.feature_name_remote_control_activation,
            icon = R.drawable.ic_remote_control_activation
        ),
        CarFencing(
            title = R.string.feature_name_vehicle_operation_alerts,
            icon = R.drawable.ic_notify_type_time_fencing
        ),
        VirtualAssistant(
            title = R.string.CA20001_voice_assistant,
            icon = R.drawable.ic_virtual_assistant
        );

        /**
         * The tag is the constant name, so renaming a constant changes its tag and breaks lookups
         * by the old name.
         */
        override val tag: String
            get() = name

    }

    enum class VehicleDetails(
        override val order: Int = 1,
        override val title: Int,
        override val icon: Int
    ) : SettingFeature {
        VehicleInfo(
            title = R.string.feature_name_vehicle_info,
            icon = R.drawable.ic_settings_vehicle_info
        ),
        OwnerManual(
            title = R.string.feature_name_owner_manual,
            icon = R.drawable.ic_settings_user_manual
        );

        override val tag: String
            get() = name

    }

    enum class AppSettings(
        override val order: Int = 2,
        override val title: Int,
        override val icon: Int
    ) : SettingFeature {
        GeneralSetting(
            title = R.string.feature_name_general_setting,
            icon = R.drawable.ic_settings_general
        ),
        CalendarSync(
            title = R.string.feature_name_calendar_sync,
            icon = R.drawable.ic_calendar
        );

        override val tag: String
            get() = name

    }

    enum class HelpNSupport(
        override val order: Int = 3,
        override val title: Int,
        override val icon: Int
    ) : SettingFeature {
        FAQs(
            title = R.string.feature_name_faqs,
            icon = R.drawable.ic_settings_faqs
        ),

        SupportRequest(
            title = R.string.feature_name_support_request,
            icon = R.drawable.ic_settings_support_request
        ),

        AboutApp(
            title = R.string.feature_name_about_app,
            icon = R.drawable.ic_settings_about_app
        ),

        TermAndCondition(
            title = R.string.feature_name_terms_and_conditions,
            icon = R.drawable.ic_term_and_condition
        );

        override val tag: String
            get() = name

    }
}
