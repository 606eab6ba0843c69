/*
 * Exposes one permission name constant, prefixed with the app's own package name.
 */
package com.talronia.emodal;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.talronia.emodal.permission.C2D_MESSAGE";
    }
}
