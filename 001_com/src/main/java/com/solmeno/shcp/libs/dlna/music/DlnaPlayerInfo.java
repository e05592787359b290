/*
 * Declares an empty class with no fields or methods.
 */
package com.solmeno.shcp.libs.dlna.music;

public class DlnaPlayerInfo {
}
