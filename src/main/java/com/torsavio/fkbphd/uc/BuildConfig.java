package com.torsavio.fkbphd.uc;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
