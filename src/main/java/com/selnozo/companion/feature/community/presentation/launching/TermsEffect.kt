/*
 * One-shot effect the terms screen emits to open onboarding.
 */
package com.selnozo.companion.feature.community.presentation.launching

interface TermsEffect {
    object NavigateToOnboard: TermsEffect
}
