package com.cynonex.weiju;

/**
 * Runs a command on the caller's thread: HttpHelper then picks the async client on the main thread
 * and the blocking one elsewhere, so callbacks come back on the thread that asked.
 */
public final class WeijuManage
{
    public static void execute(final WeijuCommand command)
    {
        command.execute();
    }
}
