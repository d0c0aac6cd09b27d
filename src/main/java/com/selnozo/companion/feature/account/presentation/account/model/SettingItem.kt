package com.selnozo.companion.feature.account.presentation.account.model

import androidx.compose.runtime.Immutable

/**
 * The entries of the Account tab's settings list. The declaration order is the order in the list,
 * and each entry is shown under its section.
 */
@Immutable
enum class SettingItem(val section: SettingSection) {
    Promotions(SettingSection.Promotions),
    VinClub(SettingSection.Promotions),
    VFPoints(SettingSection.Promotions),
    PaymentMethod(SettingSection.PaymentManagement),
    BillList(SettingSection.PaymentManagement),
    GeneralSettings(SettingSection.Settings),
    GeneralInfo(SettingSection.Settings),
    RoleManagement(SettingSection.Settings),
    PasswordNSecurity(SettingSection.Settings),
    UserGuide(SettingSection.HelpNSupport),
    FAQs(SettingSection.HelpNSupport),
    SupportRequest(SettingSection.HelpNSupport),
    AboutApp(SettingSection.HelpNSupport),
    TermsNConditions(SettingSection.HelpNSupport),
}
