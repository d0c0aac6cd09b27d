/*
 * The three kinds of support-center entry, which act as the identity key of SupportCenterModel in
 * its diff callback.
 */
package com.selnozo.companion.serviceskit.data.persistent.model

enum class SupportCenterType {
    Hotline,
    ServiceEmail,
    FeedBackEmail
}
