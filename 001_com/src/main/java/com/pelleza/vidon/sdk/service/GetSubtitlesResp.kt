/*
 * Response type whose ret field carries subtitle info, null until set.
 */
package com.pelleza.vidon.sdk.service

import com.pelleza.vidon.sdk.data.SubTitlesInfo

class GetSubtitlesResp : Resp() {
  var ret: SubTitlesInfo? = null
}
