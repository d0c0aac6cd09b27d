package com.selnozo.companion.feature.account.presentation.developer.screen
