/*
 * Declares the app's custom push-message permission name as a string constant.
 */
package com.torsavio.fkbphd.uc;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE="com.torsavio.fkbphd.uc.permission.JPUSH_MESSAGE";
    }
}
