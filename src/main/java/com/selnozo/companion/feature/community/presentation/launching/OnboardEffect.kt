/*
 * One-shot effect the onboarding screen emits to move to home.
 */
package com.selnozo.companion.feature.community.presentation.launching

interface OnboardEffect {
    object NavigateToHome: OnboardEffect
}
