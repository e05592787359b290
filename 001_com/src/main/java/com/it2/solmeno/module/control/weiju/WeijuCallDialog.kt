/*
 * Shows an incoming Weiju VoIP call, taken from the application's incomingCall, and offers answer
 * and hang-up buttons. Answering opens WeijuCallActivity in a new task and closes this screen.
 * Hanging up, or pressing back, calls hangup on the call. The screen also closes itself when the
 * call has already ended, when the state callback reports END, or when the device list for the
 * visual voice call type is empty.
 */
package com.it2.solmeno.module.control.weiju

import android.content.Intent

import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityWeijuCallDialogBinding
import com.solmeno.shcp.libs.cmd.CmdTools
import com.cynonex.voip.sdk.EVVoipCall
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.app.PellezaApplication

class WeijuCallDialog : BaseActivity<ActivityWeijuCallDialogBinding>() {

	var evVoipCall: EVVoipCall? = null

	override fun getLayoutID(): Int = R.layout.activity_weiju_call_dialog

	override fun initIntentData() {
		evVoipCall = (application as PellezaApplication).incomingCall
		// The callback is still registered below even when finish() has already been requested
		// here.
		if (evVoipCall?.callState == EVVoipCall.CallState.END) {
			finish()
		}
		listenCallState()

	}

	override fun initCustomView() {
		super.initCustomView()
		binding?.apply {
			ibIntercom?.setOnClickListener {
				// A call that has already ended opens nothing, and the dialog stays until the END
				// callback closes it.
				if (evVoipCall?.callState != EVVoipCall.CallState.END) {
					val intent = Intent(applicationContext,
							WeijuCallActivity::class.java)
					intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
					startActivity(intent)
					finish()
				}
			}

			ibHangUp?.setOnClickListener {
				evVoipCall?.hangup()
				finish()
			}

		}
		// Only an empty list closes the screen; a null list or a null it1Sdk leaves it open.
		it1Sdk?.let {
			it.getDeviceList(CmdTools.DeviceType.VISUAL_VOICE_CALL_STAR_NET.type)?.let {
				if (it.size==0)
					finish()
			}
		}
	}

	override fun initXmlModel() {

	}

	private fun listenCallState(){
		evVoipCall?.setCallStateCallback(object : EVVoipCall.CallStateCallback {
			override fun onState(
					state: EVVoipCall.CallState?,
					reason: EVVoipCall.EndReason?
			) {
				when(state) {
					EVVoipCall.CallState.INCOMING -> {
					}
					EVVoipCall.CallState.OUTGOING -> {
					}
					EVVoipCall.CallState.CONNECTED -> {
					}
					// Every END state closes the screen, whatever its reason, because the reason
					// branches do nothing.
					EVVoipCall.CallState.END -> {
						if (reason == null
							|| reason == EVVoipCall.EndReason.NONE) {
						} else {
							when (reason) {
								EVVoipCall.EndReason.BUSY -> {
								}
								EVVoipCall.EndReason.NOTFOUND -> {
								}
								EVVoipCall.EndReason.REJECTED -> {
								}
								EVVoipCall.EndReason.TIMEOUT -> {
								}
								EVVoipCall.EndReason.UNKNOW -> {
								}
								else -> {
								}
							}
						}
						finish()
					}
					else -> {
					}
				}
			}
		})
	}


	override fun onBackPressed() {
		super.onBackPressed()
		// The hangup runs after the default back handling, so the call is ended as the screen
		// closes.
		evVoipCall?.hangup()
	}




}
