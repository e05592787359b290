/*
 * Callback receiving filtered address book items, an error text and their source.
 */
package com.obtavex.pplinphone.core.data

interface OnAddressBookListener {

    fun onResult(error: String, list: List<AddressBook.Item>, isFromNetwork: Boolean)
}
