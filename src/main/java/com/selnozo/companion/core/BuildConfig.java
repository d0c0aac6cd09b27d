package com.selnozo.companion.core;

public final class BuildConfig {
}
