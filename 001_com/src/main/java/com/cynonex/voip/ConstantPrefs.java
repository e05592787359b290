package com.cynonex.voip;

/**
 * Fixed VoIP client settings.
 */
public class ConstantPrefs {
    /**
     * When true, an outgoing call to the account's own identity is not placed.
     */
    public static boolean forbid_self_call = true;
}
