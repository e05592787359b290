/*
 * Request parameter carrying one nullable path string, given in the constructor.
 */
package com.pelleza.vidon.sdk.service

class GetIdFileByPath (
    var path: String?
) : Param
