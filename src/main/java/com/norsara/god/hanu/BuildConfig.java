package com.norsara.god.hanu;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
