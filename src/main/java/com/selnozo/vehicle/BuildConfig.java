package com.selnozo.vehicle;

public final class BuildConfig {
}
