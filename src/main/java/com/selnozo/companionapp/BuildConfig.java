package com.selnozo.companionapp;

public final class BuildConfig {
}
