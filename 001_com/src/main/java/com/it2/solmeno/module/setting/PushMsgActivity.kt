/*
 * Lists the push messages held by it1Sdk, newest first, with a date-heading row at the start of
 * each day, and lets the user open, delete or clear them. updateViews starts a LoadMessagesTask.
 * The task copies the SDK list into msgList, turns each message into a four-string display row
 * with getData (date, time, content, source), keeps those rows in dataList, and sorts messages and
 * rows together by time. showMessages then doubles the first message of each date, records the
 * display row for every adapter position in dataMap, and hands the rows to the adapter, whose
 * getItemViewType and initItemXmlModel read dataMap by position. The stored message count is
 * rewritten after each load, delete and clear.
 */
package com.it2.solmeno.module.setting

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.AsyncTask
import android.os.Parcelable
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityPushMsgListBinding
import com.solmeno.moogen.ui.databinding.ViewFooterPushMsgBinding
import com.solmeno.moogen.ui.databinding.ViewHeadPushMsgBinding
import com.solmeno.shcp.libs.bean.PushMsgBean
import com.it2.solmeno.base.BaseSwipeRecyclerViewActivity
import com.it2.solmeno.base.BaseXmlModel
import com.it2.solmeno.base.SwipeAdapter
import com.it2.solmeno.base.SwipeViewHolder
import com.it2.solmeno.module.setting.xmlmodel.PushMsgXmlModel
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.views.CustomDialog
import com.it2.solmeno.views.SwipeItemLayout
import com.draroro.superrecyclerview.SuperRecyclerView

import org.json.JSONException

import java.io.Serializable

class PushMsgActivity : BaseSwipeRecyclerViewActivity<ActivityPushMsgListBinding>() {

    /**
     * The toolbar's right-hand text view, relabelled in initToolBar as the clear-all button; it
     * stays null when the toolbar has no such view.
     */
    var clearButton: TextView? = null
    /**
     * Copy of the SDK list taken at the start of each load, in the SDK's order; its size feeds the
     * stored count in deleteMessage, and updateViews(msg) prepends to it.
     */
    var msgList: ArrayList<PushMsgBean> = ArrayList()
    /**
     * Display rows from getData, one per message: index 0 is the date with '/' separators, 1 the
     * time, 2 the content, 3 the source or title. It must stay index-aligned with the message list
     * passed to showMessages.
     */
    var dataList: ArrayList<Array<String>> = ArrayList()
    /**
     * Maps an adapter position to its display row and is rebuilt by showMessages; a day's first
     * message sits at two positions that share the same row.
     */
    var dataMap: HashMap<Int, Array<String>> = HashMap()

    /**
     * The load in flight, if any; it is cancelled before a new load starts and when the screen is
     * destroyed.
     */
    var loadTask: LoadMessagesTask? = null

    override fun initIntentData() {

    }

    /**
     * Reloads each time the screen becomes visible, so the list is reread from the SDK on every
     * return to it.
     */
    override fun onStart() {
        super.onStart()
        updateViews()
    }

    override fun onDestroy() {
        super.onDestroy()

        // cancel(true) keeps onPostExecute from running against a destroyed activity, because a
        // cancelled AsyncTask calls onCancelled instead.
        loadTask?.let {
            it.cancel(true)
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_push_msg_list
    }

    override fun pushMessageUpdated(msg: PushMsgBean?) {
        super.pushMessageUpdated(msg)
    }

    /**
     * A full reload rebuilds the date headings and dataMap positions, which removing a single row
     * would leave out of step.
     */
    override fun pushMessageDeleted(msg: PushMsgBean?) {

        updateViews()
    }

    override fun initToolBar() {
        super.initToolBar()
        setTitle(getString(R.string.logic_msg))
        val toolbar = toolbar
        // Reuses the toolbar's titleRightText view as the clear button; if findViewById finds
        // nothing, the null-checked calls below do nothing.
        clearButton = toolbar?.findViewById<TextView?>(com.pelleza.smarthome.R.id.titleRightText)
        clearButton?.let {
            it.text = getString(R.string.clear)
        }

        clearButton?.setOnClickListener(object : android.view.View.OnClickListener{
            override fun onClick(v: View?) {
                CustomDialog.showCustomDialog(this@PushMsgActivity,
                        getString(R.string.clear_logic_msg), getString(R.string.msg_clear_message), getString(org.linphone.R.string.confirm), object : DialogInterface.OnClickListener{
                    // On confirm, removes every message in the SDK and sets the stored count to 0;
                    // this handler does not reload the list itself.
                    override fun onClick(dialog: DialogInterface?, which: Int) {
                        it1Sdk?.pushMessage_delAll()
                        PellezaUtils.saveMessageNumber(this@PushMsgActivity, 0)
                    }
                })
            }
        })
    }

    override fun initXmlModel() {

    }

    override fun getRecyclerView(): SuperRecyclerView? {
        return binding?.recyclerView
    }

    /**
     * The no-argument lookup returns 0; layouts are chosen per view type by the overload below.
     */
    override fun getItemLayoutID(): Int {
        return 0
    }
    /**
     * View type 0 (a day's first row) uses the date-top layout, and every other type uses the
     * plain message row.
     */
    fun getItemLayoutID(viewTypw: Int): Int {
        return if(viewTypw == 0) R.layout.item_in_message_top else R.layout.item_push_msg
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun initRecycleView() {
        super.initRecycleView()

        // The swipe touch listener lets rows be swiped open, which is how the delete action bound
        // to deleteClick is reached.
        getRecyclerView()?.addOnItemTouchListener(SwipeItemLayout.OnSwipeItemTouchListener(this))
        // Header and footer are inflated with no parent, and only their root views are added;
        // nothing is bound to them here.
        val headBinding = DataBindingUtil.inflate<ViewHeadPushMsgBinding>(LayoutInflater.from(this),R.layout.view_head_push_msg, null, false)
        addHeaderView(headBinding.root)
        val footerBinding = DataBindingUtil.inflate<ViewFooterPushMsgBinding>(LayoutInflater.from(this), R.layout.view_footer_push_msg, null, false)
        addFooterView(footerBinding.root)
    }

    override fun initSwipeAdapter(): SwipeAdapter {
        return  object : SwipeAdapter() {
            /**
             * A row gets the day-top layout (type 0) when it is the first row, or when it and the
             * row before it both have entries in dataMap and their dates differ. In the A1, A1, A2,
             * B1, B1 example positions 0 and 3 are type 0.
             */
            override fun getItemViewType(position: Int): Int {
                var any = baseAdapter.getItem(position)
                var isType = 1
                if(any is PushMsgBean) {
                    val msgData = dataMap[position]
                    val msgData2 = dataMap[position-1]

                    // When position is above 0, this test also requires msgData2, so the !! below
                    // cannot fail; dataMap[-1] at position 0 is simply a missing key.
                    if(msgData != null && (msgData2 != null || position <= 0)) {
                        if(position <= 0) {
                            isType = 0
                        } else if(msgData2!![0] != msgData[0]){
                            isType = 0
                        }
                    }
                }
                return isType
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SwipeViewHolder {
                // The viewType from getItemViewType picks the layout, so day-first rows inflate
                // item_in_message_top.
                val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(this@PushMsgActivity),
                        getItemLayoutID(viewType), parent, false)
                return object : SwipeViewHolder(binding) {
                    override fun initXmlModel(position: Int, b: Any?): BaseXmlModel? {
                        // Passes the holder itself rather than its binding, so the call goes to
                        // the ViewHolder overload of initItemXmlModel and not to the
                        // ViewDataBinding one, which throws.
                        return initItemXmlModel(position, b, this)
                    }
                }
            }
        }
    }

    /**
     * Row models come from the ViewHolder overload below; calling this one throws
     * NotImplementedError.
     */
    override fun initItemXmlModel(position: Int, b: Any?, binding: ViewDataBinding): BaseXmlModel {
        throw NotImplementedError("An operation is not implemented: not implemented")
    }

    /**
     * Fills a row from dataMap[position]: left text is the source (index 3), right text the time
     * (1), top text the date (0). With no row in dataMap for the position, the texts stay unset
     * and no click handlers are attached.
     */
    fun initItemXmlModel(position: Int, b: Any?, viewHolder: RecyclerView.ViewHolder): BaseXmlModel {
        val xmlModel = PushMsgXmlModel()
        if (b is PushMsgBean) {
            val dataArray = dataMap[position]
            dataArray?.let {
                xmlModel.leftText.set(it[3])
                xmlModel.rightText.set(it[1])
                xmlModel.topText.set(it[0])

                val msg = b
                val pushMsgType = msg.getMsgType()
                // Doorbell and video-call messages choose their target from the JSON content: a
                // "ring" method or any thumbUrl opens SpyImagesActivity, and anything else opens
                // PushDetailActivity. All other types always open PushDetailActivity.
                if (pushMsgType == PushMsgBean.MSG_TYPE_DOORBELL || pushMsgType == PushMsgBean.MSG_TYPE_VISUAL_CALL_STAR_NET.toInt()) {

                    var msgContentJson = msg.getMsgContent()
                    try {
                        // fastjson's getString returns null for a missing key. If the content is
                        // not a JSON object, the parse or cast throws, the catch only logs it, and
                        // the row gets no item click.
                        val jsonObject: JSONObject? = JSON.parse(msgContentJson) as JSONObject?
                        val method = jsonObject?.getString("method")
                        val thumbUrl = jsonObject?.getString("thumbUrl")
                        if (method == "ring" || thumbUrl != null) {
                            xmlModel.itemClick = View.OnClickListener {
                                SpyImagesActivity.start(this@PushMsgActivity, dataArray, msg)

                            }
                        } else {
                            xmlModel.itemClick = View.OnClickListener {
                                PushDetailActivity.start(this@PushMsgActivity, dataArray, msg)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    xmlModel.itemClick = View.OnClickListener {
                        PushDetailActivity.start(this@PushMsgActivity, dataArray, msg)
                    }
                }
                // Delete is bound for every row that has display data, whatever its type.
                xmlModel.deleteClick = View.OnClickListener {
                    deleteMessage(msg)
                }
            }
        }

        // The divider is hidden only on the row at the adapter's last position.
        if (position == baseAdapter.getItemCount() - 1) {
            xmlModel.divideVisible.set(false)
        } else {
            xmlModel.divideVisible.set(true)
        }

        return xmlModel
    }

    /**
     * Reads the SDK list on the calling thread and cancels any earlier load, so an older result
     * cannot overwrite this one, then starts a new task; showMessages closes the loading dialog.
     */
    override fun updateViews() {

        var list = it1Sdk?.pushMessageList

        loadTask?.let {
            it.cancel(true)
        }
        loadTask = LoadMessagesTask()
        loadTask?.execute(list)
        showLoadingDialog(R.string.please_wait)
    }

    /**
     * Prepends one message and its display row, keeping msgList and dataList aligned at index 0,
     * then redraws from msgList without sorting.
     */
    fun updateViews(msg: PushMsgBean?) {
        msg?.let {
            msgList.add(0,it)
            dataList.add(0, getData(it, this))
            showMessages(msgList)
        }
    }

    /**
     * Deletes through the SDK only; this method does not touch the adapter, and the reload comes
     * from pushMessageDeleted.
     */
    fun deleteMessage(msg: PushMsgBean) {
        it1Sdk?.pushMessage_del(msg)

        // The saved count comes from the loaded message list, which is read before the list
        // reloads.
        PellezaUtils.saveMessageNumber(this, msgList.size-1)
    }

    /**
     * Expands messages into adapter rows. Each message adds one row, and a message whose date
     * differs from the previous one adds a second row with the same data, which getItemViewType
     * turns into the date heading. For example, three messages over two dates give five rows, with
     * dataMap keys 0 to 4.
     */
    fun showMessages(list: ArrayList<PushMsgBean>?) {
        var shortList = ArrayList<PushMsgBean>()
        dataMap.clear()
        var index = 0
        list?.let {
            it.let {
                for(i in 0..it.size-1) {
                    val msg = it[i]
                    shortList.add(msg)
                    // dataList[i] is read by the same index as list, so dataList must hold a row
                    // for every message in list, in the same order.
                    dataMap[index] = dataList[i]
                    index++
                    if (msg is PushMsgBean) {
                        val msgData = dataList[i]
                        // 日期与上一条不同时，再添加一次该条消息
                        if (i <= 0 || dataList[i - 1][0] != msgData[0]) {
                            shortList.add(msg)
                            dataMap[index] = dataList[i]
                            index++
                        }
                    }
                }
            }
        }

        // The adapter receives the expanded rows, heading copies included.
        baseAdapter.setData(shortList)
        closeLoadingDialog()

        binding?.let {
            // An empty result shows the empty icon and text and hides the recycler view.
            if(shortList.isEmpty()) {
                it.emptyMessage.visibility = View.VISIBLE
                it.emptyIcon.visibility = View.VISIBLE
                it.recyclerView.visibility = View.GONE
            } else {
                it.emptyMessage.visibility = View.GONE
                it.emptyIcon.visibility = View.GONE
                it.recyclerView.visibility = View.VISIBLE
            }
        }

        // Counts messages, not rows, so the duplicate date rows are left out; a null list stores
        // 0.
        PellezaUtils.saveMessageNumber(this, list?.size ?: 0)

        baseAdapter.notifyDataSetChanged()
    }

    /**
     * Rebuilds dataList with getData, parses each row's date and time with the pattern yyyy/MM/dd
     * HH:mm, and sorts the list newest first in place. A null or empty list returns null and
     * leaves dataList as it was.
     */
    fun sortMessagesByTime(list: ArrayList<PushMsgBean>?) : ArrayList<PushMsgBean>? {
        if(list.isNullOrEmpty())
            return null
        val timeList = ArrayList<Long>()
        var data = arrayOf("", "", "", "")
        dataList.clear()
        list?.let {
            it.let {
                for(i in 0..it.size-1) {
                    val msg = it[i]
                    val msgData = getData(msg, this)
                    dataList.add(msgData)
                    var monthDay =msgData[0]
                    var hourMin =msgData[1]
                    // Doorbell, upgrade and video-call rows hold HH:mm here, while rows from
                    // getData's generic branch keep the whole time text that followed the date.
                    val longTime = PellezaUtils.stringToLong(monthDay +" "+ hourMin, "yyyy/MM/dd HH:mm")

                    timeList.add(longTime)
                }
            }
        }
        // 按时间从新到旧冒泡排序，消息与显示数据同步交换
        for(i in 0..(timeList.size-1))
        {
            // Each pass moves the oldest remaining message to the end, and the strict < leaves
            // equal times in their original order. For example, times 10, 30, 20 become 30, 10, 20
            // and then 30, 20, 10 within the first pass.
            for(j in 0..(timeList.size-1)-i-1) {
                val longTime1 = timeList[j]
                val longTime2 = timeList[j+1]

                if(longTime1 < longTime2) {
                    // Message, time and display row are swapped together, so list[k], timeList[k]
                    // and dataList[k] keep describing the same message.
                    val tempMsg = list[j]
                    list[j] = list[j+1]
                    list[j+1] = tempMsg

                    timeList[j] = longTime2
                    timeList[j+1] = longTime1

                    val msgData1 = dataList[j]
                    dataList[j] = dataList[j+1]
                    dataList[j+1] = msgData1
                }
            }
        }
        return list
    }

    /**
     * Copies and sorts off the main thread, then shows the result on it.
     */
    inner class LoadMessagesTask : AsyncTask<ArrayList<PushMsgBean>, Void, ArrayList<PushMsgBean>?>() {

        override fun doInBackground(vararg params: ArrayList<PushMsgBean>): ArrayList<PushMsgBean>? {
            // msgList is filled before sorting, and sortMessagesByTime reorders params[0] in
            // place, so msgList keeps the SDK's order while the returned list is the sorted one.
            msgList.clear()
            msgList.addAll(params[0])
            return sortMessagesByTime(params[0])
        }

        override fun onPostExecute(result: ArrayList<PushMsgBean>?) {
            super.onPostExecute(result)

            // Runs on the main thread; a null result (no messages) shows the empty view.
            showMessages(result)
        }

        }
    companion object {
        /**
         * Each pair holds a Chinese label at index 0 and an English one at index 1.
         */
        val dataLang= arrayOf("事件", "Content")
        val timeLang =arrayOf("时间", "Time")
        val deviceLang =arrayOf("触发源", "Condition")

        /**
         * Turns one message into [date, time, content, source or title], each left as "" unless a
         * branch fills it. The branch is chosen by getMsgType, and a message with no push text
         * returns four empty strings.
         */
        fun getData(bean: PushMsgBean, context: Context): Array<String> {
            var data = arrayOf("", "", "", "")
            val push = bean.getPushMsg()
            if(push != null) {
                    val type = bean.getMsgType()
                    if (type == PushMsgBean.MSG_TYPE_DOORBELL) {
                        val strings = push?.split("\n".toRegex())
                        var displayStrings =
                                strings?.dropLastWhile { it.isEmpty() }?.toTypedArray()
                        displayStrings?.let {
                            if (it.size > 1) {
                                data[2] = displayStrings[0]
                                val times =
                                        displayStrings[1].replace('-', '/').split(" ".toRegex()).dropLastWhile {
                                        it.isEmpty() }.toTypedArray()
                                if (times.size > 1) {
                                    data[0] = times[0]
                                    data[1] = times[1].substring(0, 5)
                                }
                            }
                        }

                        // The source is the peephole's device name from the SDK, or the spyhole
                        // string when that name is null or empty.
                        val deviceName = it1Sdk?.getEyeDeviceName(bean.getMsgId())
                        data[3] =
                                if (deviceName == null || deviceName.isEmpty()) context.getString(
                                        R.string.spyhole
                                ) else deviceName
                    } else if(type == PushMsgBean.MSG_TYPE_SERVER_UPGRADE) {
                        // Server-upgrade messages take everything from the JSON content: the time
                        // is split as above, and content and title come from their keys, with ""
                        // for missing keys.
                        var jsonData = JSON.parse(bean.getMsgContent()) as JSONObject?
                            var time = jsonData?.getString("time")
                            time?.let {
                                var doDateTime = it
                                doDateTime = doDateTime.replace('-', '/')
                                var times =
                                        doDateTime.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                                                .toTypedArray()
                                if (times.size > 1) {
                                    data[0] = times[0]
                                    data[1] = times[1].substring(0, 5)
                                }
                            }
                            data[2] =  jsonData?.getString("content")?: ""
                            data[3] =  jsonData?.getString("title")?:""
                    } else if(type == PushMsgBean.MSG_TYPE_VISUAL_CALL_STAR_NET.toInt()) {
                        // Uses the same two-line time parsing as the doorbell branch, but drops
                        // trailing blank lines as well as empty ones.
                        val strings = push?.split("\n".toRegex())
                        var displayStrings =
                                strings?.dropLastWhile { it.isBlank() }?.toTypedArray()
                        displayStrings?.let {
                            if(displayStrings.size > 1) {
                                var times =
                                        displayStrings[1].replace('-', '/').split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                                                .toTypedArray()
                                if (times.size > 1) {
                                    data[0] = times[0]
                                    data[1] = times[1].substring(0, 5)
                                }
                            }
                        }
                        // Content prefers userRoom, then area, then "".
                        var jsondata = JSON.parse(bean.getMsgContent()) as JSONObject?
                        data[2] = jsondata?.getString("userRoom")?: jsondata?.getString("area")?: ""
                        // The source is the first text line when there is one, otherwise the JSON
                        // content.
                        if(!displayStrings.isNullOrEmpty()) {
                            data[3] = displayStrings[0]
                        }else {
                            data[3] = jsondata?.getString("content")?: ""
                        }
                    } else {
                        val strings = push?.split("\n".toRegex())
                        // 第一行之后的每一行为“名称：值”
                            var displayStrings =
                                    strings?.dropLastWhile { it.isBlank() }?.toTypedArray()
                        displayStrings?.let {
                            for (i in 0..displayStrings.size - 1) {
                                if (i == 0) {
                                    continue
                                }
                                val str = displayStrings[i]
                                // msgLang 为 2 时分隔符为":"，否则为全角"："
                                val separation: String = if (bean.getMsgLang() == 2) ":" else "："
                                val info =
                                        str.split(separation.toRegex()).dropLastWhile { it.isEmpty() }
                                                .toTypedArray()
                                // A line without the separator, or with nothing after it, is
                                // skipped, because split drops trailing empty parts.
                                if (info.size <= 1) {
                                    continue
                                }
                                // 值本身含有分隔符时，把后面的部分重新拼接起来
                                var result: String = info[1]
                                // For example, "Time：12：30：45" splits into four parts, and result
                                // becomes "12：30：45".
                                if (info.size > 2) {
                                    var j = 2
                                    while (j < info.size) {
                                        result += (if (bean.getMsgLang() == 2) ":" else "：") + info[j]
                                        j++
                                    }
                                }
                                when (i) {
                                    1 -> data[2] = result
                                    2 -> {
                                        // For device messages, a non-empty device name from the
                                        // SDK replaces the line's value.
                                        var targetName: String? =
                                                if (type == PushMsgBean.MSG_TYPE_DEVICE) {
                                                    val device =
                                                            it1Sdk?.getDevice(bean.getMsgId())
                                                    device?.name
                                                } else null
                                        data[3] =
                                                if (targetName == null || targetName.isEmpty()) result else targetName
                                    }
                                    3 -> {
                                        val times =
                                                result.replace('-', '/').split(" ".toRegex()).dropLastWhile {
                                                it.isEmpty() }.toTypedArray()
                                        if (times.size > 1) {
                                            data[0] = times[0]
                                            // Unlike the other branches, this one keeps the time
                                            // whole, seconds included.
                                            data[1] = times[1]
                                        }
                                    }
                                }
                            }
                        }
                    }
            }
            return data
        }

        /**
         * Starts the screen with no extras: params is empty, so the loop puts nothing, though each
         * type it matches would go to the matching putExtra overload.
         */
        fun start(activity: Activity) {
            val params = arrayOf<Pair<String, Any?>>()
            val intent = Intent(activity, PushMsgActivity::class.java)
            for ((key, value) in params) {
                when (value) {
                    is String -> intent.putExtra(key, value)
                    is Int -> intent.putExtra(key, value)
                    is Long -> intent.putExtra(key, value)
                    is Double -> intent.putExtra(key, value)
                    is Float -> intent.putExtra(key, value)
                    is Boolean -> intent.putExtra(key, value)
                    is Serializable -> intent.putExtra(key, value)
                    is Parcelable -> intent.putExtra(key, value)
                }
            }
            activity.startActivity(intent)
        }
    }

    override fun applySkin() {
        super.applySkin()

    }
}
