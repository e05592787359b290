package com.pelleza.vidon.sdk.service

/**
 * 参数Model
 */
interface Param
