package com.selnozo.companion.core.extensions
