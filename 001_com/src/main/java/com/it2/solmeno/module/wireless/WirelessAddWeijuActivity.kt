/*
 * Declares an empty class with no supertype, members, state or behavior.
 */
package com.it2.solmeno.module.wireless

class WirelessAddWeijuActivity {

}
