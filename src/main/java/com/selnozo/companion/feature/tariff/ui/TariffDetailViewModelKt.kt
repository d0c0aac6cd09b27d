package com.selnozo.companion.feature.tariff.ui

/**
 * Intent extra key under which the host activity passes the evseId.
 */
internal const val EXTRA_EVSE_ID = "EXTRA_EVSE_ID"
