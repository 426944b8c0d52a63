/*
 * Exposes one public string constant named Version, readable without an instance.
 */
package com.lorbeno.voip.api.utils;

public class VersionUtil {
    public static final String Version = "864.113202894";
}
