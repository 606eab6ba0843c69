/*
 * Declares an empty public class with no fields or methods.
 */
package com.talronia.emodal;

public class DataBindingInfo {
}
