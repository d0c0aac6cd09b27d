/*
 * Lists three named card brands plus OTHER as the fourth constant.
 */
package com.selnozo.companion.core.utils

enum class GLCardBrand {
    VISA, MASTERCARD, AMEX, OTHER
}
