/*
 * Keeps one process-wide boolean flag, which stays false until setEnabled changes it and is read
 * back through getEnabled.
 */
package com.beltera.mcs.constants;

public class FlagHolder
{
    private static boolean enabled = false;

    public static void setEnabled(final boolean value)
    {
        enabled = value;
    }

    public static boolean getEnabled()
    {
        return enabled;
    }
}
