/*
 * A response that extends Resp with a nullable PlayingStatus, null until assigned.
 */
package com.pelleza.vidon.sdk.service

import com.pelleza.vidon.sdk.data.PlayingStatus

class PlayingStatusReponse : Resp() {

    //播放状态
    var ret: PlayingStatus? = null
}
