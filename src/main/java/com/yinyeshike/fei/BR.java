/*
 * Holds only _all, which is 0 and is the one id DataBinderMapperImpl names.
 */
package com.yinyeshike.fei;

/** The binding-resource ids that the data-binding compiler generates; the app binds no variables. */
public class BR {
    public static final int _all = 0;
}
