/*
 * Runs a smart lock control screen: it shows whether the lock is open, locked or armed, lets the
 * user close it or toggle defence, and takes a six-digit password on a keypad before opening.
 * Keypad clicks build password2 and call setSelect, which fills the dots and, at six digits, sends
 * a check to the lock, queues a timeout message on handler and shows a loading dialog. While
 * waitingCheck is set, refreshView reads the next device update as the check result: it opens the
 * lock on success or clears the entry on failure. Otherwise refreshView redraws icons and subtitle
 * from the device status. If no answer arrives, the handler's timeout ends the wait.
 */
package com.it2.solmeno.module.control.lock

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.ImageView
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.FragmentSmartLockBinding
import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.cmd.Cmd
import com.solmeno.shcp.libs.cmd.StatusUtils
import com.solmeno.shcp.libs.cmd.StatusUtils.LOCK_STATE
import com.it2.solmeno.module.control.ControlActivity
import com.it2.solmeno.module.control.ControlBaseFragment
import com.it2.solmeno.module.lock.LockEditActivity
import com.it2.solmeno.module.lock.LockForgetPasswordActivity
import com.it2.solmeno.utils.DialogHelp
import com.it2.solmeno.views.skin.utils.ResourceUtils

class SmartLockFrag : ControlBaseFragment<FragmentSmartLockBinding>(), View.OnClickListener {


    /**
     * In control mode refreshView reads this from the device status; in other modes only
     * toggleLock flips it locally.
     */
    var isOpen = false

    /**
     * Read from the device status in control mode; it picks the armed view only when the lock is
     * not open.
     */
    private var defenceOn = false

    // Set while a password check sent to the lock is awaiting its answer
    private var waitingCheck = false

    /**
     * Set only when the user asks to arm, so that the next refreshView that sees defence on shows
     * the success dialog once and then clears it.
     */
    private var arming = false

    /**
     * Lock state parsed from the device status while a password check is pending.
     */
    private var lockState: LOCK_STATE? = null
    /**
     * Digits entered so far, from 0 to 6 characters; each keypad press appends one and delete
     * drops the last.
     */
    private var password2 = ""

    override fun initXmlModel() {
        binding?.tvDelete?.setOnClickListener(this)
        binding?.tvForgetPassword?.setOnClickListener(this)
        binding?.tvCancel?.setOnClickListener(this)
        binding?.tvLock0?.setOnClickListener(this)
        binding?.tvLock1?.setOnClickListener(this)
        binding?.tvLock2?.setOnClickListener(this)
        binding?.tvLock3?.setOnClickListener(this)
        binding?.tvLock4?.setOnClickListener(this)
        binding?.tvLock5?.setOnClickListener(this)
        binding?.tvLock6?.setOnClickListener(this)
        binding?.tvLock7?.setOnClickListener(this)
        binding?.tvLock8?.setOnClickListener(this)
        binding?.tvLock9?.setOnClickListener(this)

        binding?.lockImage?.setOnClickListener {
            toggleLock()
        }
        binding?.ivArming?.setOnClickListener {
            toggleDefence()
        }

        // When isPassword holds, toggleLock runs at once on setup.
        if (isPassword) {
            toggleLock()
        }
    }

    private fun toggleDefence() {
        // Disarming sends the request without setting arming, so no success dialog follows it.
        if (defenceOn) {
            it1Sdk?.lock_set_defence(curDevice, false)
        } else {
            arming = true
            it1Sdk?.lock_set_defence(curDevice, true)
        }
    }

    private fun toggleLock() {
        // In control mode the lock is never opened here: an open lock is closed at once, and a
        // closed lock swaps the control layout for the password pad. In other modes the state is
        // flipped locally and redrawn, which needs curDevice to be non-null.
        if (curMode == ControlActivity.MODE.CONTROL_MODE) {
            if (isOpen) {
                it1Sdk?.lock_close(curDevice)
            } else {
                binding?.layControl?.visibility = View.GONE
                binding?.layPassword?.visibility = View.VISIBLE
            }
        } else {
            isOpen = !isOpen
            refreshView(curDevice!!)
        }
    }

    private fun resetPassword() {
        // setSelect(0) empties every dot and does not start a check, because a check needs a count
        // of 6.
        password2 = ""
        setSelect(password2.length)
        binding?.layControl?.visibility = View.VISIBLE
        binding?.layPassword?.visibility = View.GONE
    }

    override fun getLayoutID(): Int {
        return R.layout.fragment_smart_lock
    }

    override fun convertStateToSceneCmd(): Cmd {
        TODO("not implemented")
    }

    override fun convertSceneCmdToState(cmd: Cmd?) {
        TODO("not implemented")
    }

    override fun doTitleLeftClick() {
        LockEditActivity.start(activity!!, curDevice)
    }

    override fun onDestroyView() {
        // Dropping the pending timeout keeps handleMessage from running after the view is gone.
        // Clearing waitingCheck stops a later refreshView from being read as a check result.
        handler.removeMessages(0)
        waitingCheck = false
        super.onDestroyView()
    }

    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.tv_delete -> {
                // Delete on an empty entry does nothing; "123" becomes "12", and the first two
                // dots stay filled.
                if (password2.isEmpty()) return
                password2 = password2.substring(0, password2.length - 1)
                setSelect(password2.length)
            }
            R.id.tv_forget_password -> {
                LockForgetPasswordActivity.start(activity!!, curDevice)
            }
            R.id.tv_cancel -> {
                // When isPassword holds, cancel goes through the title-right action instead of
                // closing the pad.
                if (isPassword) {
                    doTitleRightClick()
                } else {
                    resetPassword()
                }
            }
            R.id.tv_lock_0 -> {
                // Digits past six are ignored; the sixth digit makes setSelect send the check.
                if (password2.length >= 6) return
                password2 += "0"
                setSelect(password2.length)
            }
            R.id.tv_lock_1 -> {
                if (password2.length >= 6) return
                password2 += "1"
                setSelect(password2.length)
            }
            R.id.tv_lock_2 -> {
                if (password2.length >= 6) return
                password2 += "2"
                setSelect(password2.length)
            }
            R.id.tv_lock_3 -> {
                if (password2.length >= 6) return
                password2 += "3"
                setSelect(password2.length)
            }
            R.id.tv_lock_4 -> {
                if (password2.length >= 6) return
                password2 += "4"
                setSelect(password2.length)
            }
            R.id.tv_lock_5 -> {
                if (password2.length >= 6) return
                password2 += "5"
                setSelect(password2.length)
            }
            R.id.tv_lock_6 -> {
                if (password2.length >= 6) return
                password2 += "6"
                setSelect(password2.length)
            }
            R.id.tv_lock_7 -> {
                if (password2.length >= 6) return
                password2 += "7"
                setSelect(password2.length)
            }
            R.id.tv_lock_8 -> {
                if (password2.length >= 6) return
                password2 += "8"
                setSelect(password2.length)
            }
            R.id.tv_lock_9 -> {
                if (password2.length >= 6) return
                password2 += "9"
                setSelect(password2.length)
            }
        }
    }


    override fun refreshView(deviceBean: DeviceBean) {

        toolbarSubTitle?.visibility = View.VISIBLE

        if (waitingCheck) {
            // The answer to the pending check ends the wait, closes the loading dialog and cancels
            // the timeout before the state is read.
            curDevice = deviceBean
            waitingCheck = false
            closeLoadingDialog()
            handler.removeMessages(0)
            lockState = StatusUtils.getLockState(curDevice?.deviceStatus)

            when (lockState) {
                LOCK_STATE.PSW_CHECK_OK -> {
                    // On success the lock is opened with the same entered password, and the pad is
                    // reset to the control layout.
                    it1Sdk?.lock_open(curDevice, password2)
                    resetPassword()
                }
                LOCK_STATE.PSW_CHECK_ERROR -> {
                    DialogHelp(activity!!, DialogHelp.DialogType.Execute,
                        R.string.lock_password_error, R.string.lock_password_error).run {
                        setDetail(resources.getString(R.string.lock_password_error))
                        setProgressBarImage(
                            ResourceUtils.getDrawable(
                                activity!!,
                                R.drawable.ic_dlg_failure
                            )
                        )
                        show(1000)
                    }
                    // On a wrong password the entry is cleared but the pad stays visible for
                    // another try. Any other state only ends the wait.
                    password2 = ""
                    setSelect(password2.length)
                }
                else -> {}
            }
            // Returning here skips the normal redraw for this update.
            return
        }

        // Only control mode takes the state from the device; other modes keep the locally toggled
        // values.
        if (curMode == ControlActivity.MODE.CONTROL_MODE) {
            curDevice = deviceBean
            isOpen = StatusUtils.isOpen(curDevice?.type, curDevice?.deviceStatus)
            defenceOn = StatusUtils.isLockDefenceOn(curDevice?.deviceStatus)
        }


        toolbarTitle!!.text = curDevice!!.name

        // Open takes priority over defence: if isOpen and defenceOn are both true, the open icon
        // is shown and the armed view is skipped.
        if (isOpen) {
            binding?.lockImage?.setImageResource(R.drawable.ic_lock_open)
            binding?.statusText?.text = getString(R.string.lock_open)
            binding?.ivArming?.setImageResource(R.drawable.ic_arming)
            toolbarSubTitle?.text = ""
            return
        }

        if (defenceOn) {

            // Shows the arming success dialog once, for the update that follows a user's arm
            // request.
            if (arming) {
                arming = false
                DialogHelp(activity!!, DialogHelp.DialogType.Execute,
                    R.string.arming_success, R.string.arming_success).run {
                    setDetail(resources.getString(R.string.arming_success))
                    setProgressBarImage(
                        ResourceUtils.getDrawable(
                            activity!!, R.drawable.ic_arming_big
                        )
                    )
                    show(1000)
                }
            }

            binding?.lockImage?.setImageResource(R.drawable.ic_lock_close_red)
            binding?.statusText?.text = getString(R.string.lock_arming)
            binding?.ivArming?.setImageResource(R.drawable.ic_arming_p)
            toolbarSubTitle?.text = getString(R.string.arming)
            return
        }

        // Locked and not armed: blue closed icon and an empty subtitle.
        binding?.lockImage?.setImageResource(R.drawable.ic_lock_close_blue)
        binding?.statusText?.text = getString(R.string.lock_lock)
        binding?.ivArming?.setImageResource(R.drawable.ic_arming)
        toolbarSubTitle?.text = ""
    }

    // Message 0 fires when the password check got no answer in time
    @SuppressLint("HandlerLeak")
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                // The timeout ends the wait and closes the loading dialog, then shows the same
                // error dialog as a wrong password.
                0 -> {
                    waitingCheck = false
                    closeLoadingDialog()
                    removeMessages(0)
                    DialogHelp(activity!!, DialogHelp.DialogType.Execute,
                        R.string.lock_password_error, R.string.lock_password_error).run {
                        setDetail(resources.getString(R.string.lock_password_error))
                        setProgressBarImage(
                            ResourceUtils.getDrawable(
                                this@SmartLockFrag.activity!!,
                                R.drawable.ic_dlg_failure
                            )
                        )
                        show(1000)
                    }
                }
            }
        }
    }

    fun setSelect(count: Int) {
        // The !! requires the binding and the dot layout to exist. Dot i is filled when i < count,
        // so a count of 2 fills dots 0 and 1.
        val childViewCount = binding?.layLockPoint?.childCount!!
        for (i in 0 until childViewCount) {
            val childAt = binding?.layLockPoint?.getChildAt(i)
            val childAtTextView = childAt as ImageView
            childAtTextView.setBackgroundResource(
                if (i < count) R.drawable.lock_point_p_shape else R.drawable.lock_point_shape
            )
        }

        // A full six-digit password is sent to the lock for checking
        if (count == 6) {
            waitingCheck = true
            it1Sdk?.lock_check_psw(curDevice, password2.trim())
            // The timeout constant is multiplied by 1000 because sendEmptyMessageDelayed takes
            // milliseconds. refreshView or onDestroyView removes this message if it has not fired
            // yet.
            handler.sendEmptyMessageDelayed(0, LOGIC_EDIT_DATA_TIME_OUT * 1000L)
            showLoadingDialog(getString(R.string.lock_checking))
        }
    }

}
