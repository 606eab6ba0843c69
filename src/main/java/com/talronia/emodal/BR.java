/*
 * Declares a single binding id field, `_all`, whose value is zero.
 */
package com.talronia.emodal;

public class BR {
    public static final int _all = 0;
}
