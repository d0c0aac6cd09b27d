package com.eldarex.uikit;

public final class BuildConfig {
}
