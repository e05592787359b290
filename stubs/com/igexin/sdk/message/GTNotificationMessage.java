// Stand-in for the Getui push SDK's com.igexin.sdk.message.GTNotificationMessage (the SDK is not served).
package com.igexin.sdk.message;

public class GTNotificationMessage {
}
