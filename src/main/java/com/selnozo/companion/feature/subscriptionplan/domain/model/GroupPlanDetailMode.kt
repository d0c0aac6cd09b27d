package com.selnozo.companion.feature.subscriptionplan.domain.model

/**
 * Three values that separate adding, editing and only viewing a group plan detail.
 */
enum class GroupPlanDetailMode { ADD, EDIT, VIEW }
