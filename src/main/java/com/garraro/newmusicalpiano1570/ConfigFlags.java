/*
 * Holds one app-wide boxed Boolean flag, fixed to true.
 */
package com.garraro.newmusicalpiano1570;

public final class ConfigFlags {

    public static final Boolean enabled = Boolean.TRUE;

}
