/*
 * Range parameter with nullable start and end, both null by default.
 */
package com.pelleza.vidon.sdk.service

class Limits(var start: Int? = null, var end: Int? = null) : Param
