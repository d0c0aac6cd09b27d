package com.selnozo.companion.feature.home.presentation.dashboard.compose.screenshot
