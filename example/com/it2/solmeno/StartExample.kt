package com.it2.solmeno

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.it2.solmeno.module.home.MainActivity
import com.it2.solmeno.module.login.HostSettingActivity
import com.it2.solmeno.module.login.IpPortActivity
import com.it2.solmeno.module.login.SignInActivity
import com.it2.solmeno.welcome.Welcome
import com.brivaro.icvss.PeepholeCloud
import com.cynonex.weiju.WeijuServer
import com.solmeno.cloud.CloudServer
import com.solmeno.gateway.HomeGateway
import com.solmeno.music.BoShengHost
import com.solmeno.music.HopeHost
import com.solmeno.music.PellezaHost
import com.solmeno.music.YodarHost
import com.solmeno.moogen.ui.databinding.ActivityIpPortBinding
import com.solmeno.moogen.ui.databinding.ActivityNetworkSettingBindingImpl
import com.solmeno.moogen.ui.databinding.ActivitySigninBinding
import com.solmeno.moogen.ui.databinding.ActivitySigninBindingImpl
import com.solmeno.shcp.libs.app.ShService
import com.solmeno.shcp.libs.constants.SdkConfig
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkInfo
import java.io.File
import java.io.FileOutputStream

/**
 * The README's start: it does the host's part and no more. It starts the stand-in home gateway and
 * the stand-in Weiju server, peephole cloud and cloud on loopback, lets Android (Robolectric) create the app and its launcher,
 * gives the phone an IMEI, grants the permissions the user would grant and binds the app's service; then it uses the screens as a user would (the host
 * and port of the gateway, the user and password), runs to the home screen, prints the texts on
 * screen and saves a picture of it to target/home-screen.png.
 * Run: mvn test -Dtest=StartExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartExample {

    @Test
    fun start() {
        ShadowLog.stream = System.out
        val gateway = HomeGateway(0, "owner", "secret")
        // the Vidon player on this machine, and the gateway's Vidon device carrying its identity (field 144)
        val vidon = com.solmeno.music.VidonPlayer("VIDONPLAYER-0001", "127.0.0.8").also { it.start() }
        gateway.devices["1000000000000016"] = HomeGateway.Device("1000000000000016", "Vidon player", "0101", 0x6D, 0, byteArrayOf(0))
                .apply { fields[144] = vidon.id.toByteArray() }
        // the music hosts on this machine, and their channels as the gateway's music devices (field 144 the UDN)
        val yodar = YodarHost("59d0da0000000001", "127.0.0.2").also { it.start() }
        gateway.devices["1000000000000011"] = HomeGateway.Device("1000000000000011", "Yodar music", "0101", 0x2D, 0, byteArrayOf(0))
                .apply { fields[144] = yodar.udn().toByteArray() }
        val boSheng = BoShengHost("b0a1c2d3e4f50001", "127.0.0.4").also { it.start() }
        gateway.devices["1000000000000012"] = HomeGateway.Device("1000000000000012", "BoSheng music", "0101", 0x2E, 0, byteArrayOf(0))
                .apply { fields[144] = boSheng.udn().toByteArray() }
        val pelleza = PellezaHost("5e11e2a000000001", "127.0.0.6").also { it.start() }
        gateway.devices["1000000000000013"] = HomeGateway.Device("1000000000000013", "Pelleza music", "0101", 0x2C, 0, byteArrayOf(0))
                .apply { fields[144] = pelleza.udn.toByteArray() }
        val hope = HopeHost("h0be00000001", "127.0.0.10").also { it.start() }
        gateway.devices["1000000000000014"] = HomeGateway.Device("1000000000000014", "Hope music", "0101", 0x65, 0, byteArrayOf(0))
                .apply { fields[144] = hope.id.toByteArray() }
        // the Weiju intercom (0xde) of apartment A1001, and the Weiju server that knows the apartment
        gateway.devices["de00000000000001"] = HomeGateway.Device("de00000000000001", "Intercom", "0101", 0xde, 0, byteArrayOf(0))
                .also { it.fields[144] = "A1001".toByteArray() }
        // the peephole (0xd2, serial PH0001 in field 144), online on the peephole cloud under the gateway's account
        gateway.devices["d200000000000001"] = HomeGateway.Device("d200000000000001", "Door eye", "0101", 0xd2, 0, byteArrayOf(0))
                .also { it.fields[144] = "PH0001".toByteArray() }
        gateway.start()
        val peephole = PeepholeCloud(0, "com.pelleza.smarthome").also { it.start() }
        peephole.accounts[HomeGateway.MAC] = listOf(PeepholeCloud.Peephole("ph0001", "PH0001"))
        val app = RuntimeEnvironment.getApplication()
        val weiju = WeijuServer(0).also { it.start() }
        weiju.list("A1001", "monitors").add(WeijuServer.item("name", "Gate", "is_online", true, "voip_username", "gate@127.0.0.1:5070", "device_code", "G1", "community_id", 1))
        // the Gate monitor: a linphone core on this machine at its SIP address, answering each call
        val gate = org.linphone.core.LinphoneCore(5070)
        gate.addListener(object : org.linphone.core.LinphoneCoreListenerBase() {
            override fun callState(lc: org.linphone.core.LinphoneCore, call: org.linphone.core.LinphoneCall, state: org.linphone.core.LinphoneCall.State, message: String?) {
                if (state == org.linphone.core.LinphoneCall.State.IncomingReceived) lc.acceptCallWithParams(call, lc.createCallParams(call))
            }
        })
        val gateTimer = java.util.Timer(true).apply { schedule(object : java.util.TimerTask() { override fun run() = gate.iterate() }, 100, 100) }
        app.getSharedPreferences("weiju_sdk", 0).edit().putString("server_url", weiju.url).commit()
        app.getSharedPreferences("ICVSSConfig", 0).edit().putString("distribute_url", peephole.host).commit()
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setDeviceId("860000000000001")
        // the phone's front camera (the intercom's VoIP core starts on it)
        ShadowCamera.addCameraInfo(0, android.hardware.Camera.CameraInfo().apply { facing = android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT })
        // the phone is on Wi-Fi: the app looks for music hosts only then
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        // the stand-in cloud, reached for the cloud's domain over plain HTTP; it knows this app's release as the latest
        val cloud = CloudServer(0).also { it.start() }
        SdkConfig.cloudHosts[SdkConfig.CLOUD_HOST_PELLEZA] = "127.0.0.1:" + cloud.port
        SdkConfig.cloudScheme = "http"
        cloud.apps[app.packageName] = CloudServer.Release(app.packageManager.getPackageInfo(app.packageName, 0).versionCode, "", "", "")
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.RECORD_AUDIO)
        // the app's SDK reads its push app id (manifest) before its service starts: this start builds the service first
        SdkConfig.appId = app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA).metaData.getString("PUSH_APPID")
        val service = Robolectric.buildService(ShService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, ShService::class.java),
                service.onBind(Intent(app, ShService::class.java)))

        val welcome = show(Welcome::class.java, Intent(app, Welcome::class.java))
        val signIn = next(SignInActivity::class.java)
        signIn.findViewById<View>(com.solmeno.moogen.ui.R.id.iv_right_1).performClick()
        val hostSetting = next(HostSettingActivity::class.java)
        (hostSetting.binding as ActivityNetworkSettingBindingImpl).networkLayout.performClick()
        val ipPort = next(IpPortActivity::class.java)
        (ipPort.binding as ActivityIpPortBinding).apply {
            etIp.setText("127.0.0.1")
            etPort.setText(gateway.port.toString())
        }
        ipPort.findViewById<View>(com.solmeno.moogen.ui.R.id.titleright).performClick()
        back()
        hostSetting.onBackPressed()
        back()
        (signIn.binding as ActivitySigninBinding).apply {
            etAccount.setText("owner")
            etPassword.setText("secret")
            (this as ActivitySigninBindingImpl).mboundView3.performClick()
        }
        val main = next(MainActivity::class.java, 30000)
        run(3000) // the music hosts answer the app's search
        main.findViewById<View>(com.solmeno.moogen.ui.R.id.lay_house).performClick()
        run(3000)

        val texts = ArrayList<String>()
        collectTexts(main.window.decorView, texts)
        println("Home screen:\n  " + texts.joinToString("\n  "))
        val root = main.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/home-screen.png")
        FileOutputStream(png).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture: " + png.absolutePath)
        vidon.stop()
        gateway.stop()
        yodar.stop()
        boSheng.stop()
        pelleza.stop()
        hope.stop()
        weiju.stop()
        gateTimer.cancel()
        gate.destroy()
        cloud.stop()
        peephole.stop()
    }

    /** Runs the main looper alongside the app's other threads, its clock as fast as the real one. */
    private fun run(millis: Long) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    private val stack = ArrayList<ActivityController<out Activity>>()

    /** Android's part: the activity that the top one started is created and shown. */
    private fun <T : Activity> next(type: Class<T>, timeout: Long = 10000): T {
        val end = System.currentTimeMillis() + timeout
        while (true) {
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            if (intent != null && intent.component?.className == type.name) return show(type, intent)
            check(System.currentTimeMillis() < end) { "${type.simpleName} did not start" }
            run(200)
        }
    }

    /** Android's part: the activity becomes the top of the task, then it is created and resumed. */
    private fun <T : Activity> show(type: Class<T>, intent: Intent): T {
        stack.lastOrNull()?.pause()?.stop()
        top(type)
        val controller = Robolectric.buildActivity(type, intent)
        stack.add(controller)
        return controller.setup().get()
    }

    /** Android's part: the finished top activity goes, the one below it comes back. */
    private fun back() {
        stack.removeAt(stack.size - 1).pause().stop().destroy()
        stack.last().apply { top(get().javaClass) }.restart().resume()
        run(500)
    }

    private fun top(type: Class<out Activity>) {
        val app = RuntimeEnvironment.getApplication()
        val task = ActivityManager.RunningTaskInfo().apply { topActivity = ComponentName(app, type) }
        shadowOf(app.getSystemService(ActivityManager::class.java)).setTasks(listOf(task))
    }

    private fun collectTexts(view: View, texts: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) texts.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), texts)
    }
}
