// Stand-in for the Getui push SDK's GTCmdMessage (not served by any registry here): a command result.
package com.igexin.sdk.message;

public class GTCmdMessage {
}
