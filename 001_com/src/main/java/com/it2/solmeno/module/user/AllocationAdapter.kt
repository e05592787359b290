/*
 * Shows a list of rooms, scenes and sequences, each with a tick that toggles whether the item is
 * selected. The adapter keeps the selection in selectList, a list it shares by reference with
 * whoever passed it in. onCreateViewHolder inflates a row. onBindViewHolder draws the tick and
 * icon from selectList and installs a click listener. On a click, the listener changes selectList,
 * swaps the icons, reports the change through msgHandler via sendMessage, and asks for the row to
 * be rebound. The context must be non-null before any row is bound or clicked, because every
 * drawable lookup dereferences it with !!.
 */
package com.it2.solmeno.module.user

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.solmeno.moogen.ui.R
import com.solmeno.shcp.libs.bean.MainBean
import com.solmeno.shcp.libs.bean.RoomBean
import com.solmeno.shcp.libs.bean.SceneBean
import com.solmeno.shcp.libs.bean.SequenceBean
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.views.skin.utils.ResourceUtils

class AllocationAdapter(
    listInFloor: ArrayList<MainBean>,
    private var selectList: ArrayList<MainBean>,
    handler: Handler?,
    private var context: Context?
) : RecyclerView.Adapter<AllocationAdapter.MyViewHolder>() {
    /**
     * Stored by reference, as is selectList, so changes made by the click listener are seen by the
     * caller holding the same ArrayList.
     */
    private var mainList: ArrayList<MainBean> = listInFloor
    private var msgHandler: Handler? = handler
    /**
     * TYPE is the bundle key for the numeric action code. The six action strings below serve both
     * as bundle keys for the item id and as selectors for that code.
     */
    val TYPE:String = "TYPE"
    val ROOMADD:String = "ROOMADD"
    val ROOMDEL:String = "ROOMDEL"
    val SCENEADD:String = "SCENEADD"
    val SCENEDEL:String = "SCENEDEL"
    val SEQUENCEADD:String = "SEQUENCEADD"
    val SEQUENCEDEL:String = "SEQUENCEDEL"

     /**
      * Holds the four views looked up once per inflated row, so binding does not search the view
      * tree again.
      */
     inner class MyViewHolder : RecyclerView.ViewHolder{
         internal var textView:TextView
         internal var selectImg:ImageView
         internal var iconImg:ImageView
         internal var item:LinearLayout
        constructor(itemView: View):super(itemView){
             textView = itemView.findViewById(R.id.scene_name)
             selectImg = itemView.findViewById(R.id.image_statu)
             iconImg = itemView.findViewById(R.id.scene_icon)
             item = itemView.findViewById(R.id.item_view)
        }
    }

    /**
     * Posts a Message with what = 0 whose bundle maps the action name to msg and TYPE to a code
     * from 0 to 5. For example, sendMessage(SCENEDEL, "7") sends the bundle {"SCENEDEL": "7",
     * "TYPE": 3}. An action outside the six constants gets no TYPE entry. With no handler, only a
     * warning is logged and nothing is sent.
     */
    fun sendMessage(action: String, msg: String){
        if (msgHandler != null){
            val message: Message = Message.obtain()
            message.what = 0
            val bundle = Bundle()
            bundle.putString(action,msg)
            if (action.equals(ROOMADD)){
                bundle.putInt(TYPE,0)
            }else if (action.equals(ROOMDEL)){
                bundle.putInt(TYPE,1)
            }else if (action.equals(SCENEADD)){
                bundle.putInt(TYPE,2)
            }else if (action.equals(SCENEDEL)){
                bundle.putInt(TYPE,3)
            }else if (action.equals(SEQUENCEADD)){
                bundle.putInt(TYPE,4)
            }else if (action.equals(SEQUENCEDEL)){
                bundle.putInt(TYPE,5)
            }
            message.data= bundle
            msgHandler?.sendMessage(message)
        }else{
            BaseActivity.log.w("sendMessage-> mMsgHandler object is null")
        }
    }

    override fun getItemCount(): Int {
        return mainList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val mainBean = mainList[position]
        holder.textView.text = mainBean.name
        // Only the last row gets the white selector background. With five items, only position 4
        // does.
        if (position ==mainList.size-1) holder.item.background = ResourceUtils.getDrawable(context!!, R.drawable.bg_item_white_selector)
        else holder.item.background = ResourceUtils.getDrawable(context!!, R.drawable.bg_item_selector)

        // Selection is tested with contains, so it depends on how MainBean defines equality, not
        // on object identity alone.
        if (selectList.contains(mainBean)){
            holder.selectImg.setImageDrawable(ResourceUtils.getDrawable(context!!, R.drawable.ic_select))
            // A selected item gets the pressed or black icon and an unselected one the gray icon.
            // MainBean subclasses other than these three leave iconImg untouched.
            if (mainBean is RoomBean){
                holder.iconImg.setImageDrawable(ResourceUtils.getDrawable(context!!, R.drawable.bottom_rome_p))
            }else if (mainBean is SceneBean ||mainBean is SequenceBean){
                holder.iconImg.setImageDrawable(ResourceUtils.getDrawable(context!!, PellezaUtils.getBlackDeviceIcon(context!!,mainBean)))
            }
        }else{
            holder.selectImg.setImageDrawable(ResourceUtils.getDrawable(context!!, R.drawable.ic_no_select_gray))
            if (mainBean is RoomBean){
                holder.iconImg.setImageDrawable(ResourceUtils.getDrawable(context!!, R.drawable.bottom_unroom))
            }else if (mainBean is SceneBean ||mainBean is SequenceBean){
                holder.iconImg.setImageDrawable(ResourceUtils.getDrawable(context!!, PellezaUtils.getGrayDeviceIcon(context!!,mainBean)))
            }
        }

        // The listener captures mainBean and position as they were at bind time. Each rebind
        // replaces it with a fresh listener.
        holder.itemView.setOnClickListener(View.OnClickListener {
            //点击后判断状态
            if (selectList.contains(mainBean)){
                // A second click on a selected item removes it, so each click flips membership in
                // selectList and sends the matching ADD or DEL message.
                selectList.remove(mainBean)
                holder.selectImg.setImageDrawable(ResourceUtils.getDrawable(context!!, R.drawable.ic_no_select_gray))
                if (mainBean is RoomBean){
                    holder.iconImg.setImageDrawable(
                        ResourceUtils.getDrawable(context!!, R.drawable.bottom_unroom)
                    )
                    // The receiver gets only the item's objItemId, under the action key, with the
                    // action's TYPE code.
                    sendMessage(ROOMDEL,mainBean.objItemId)
                }else if (mainBean is SceneBean){
                    holder.iconImg.setImageDrawable(ResourceUtils.getDrawable(context!!, PellezaUtils.getGrayDeviceIcon(context!!,mainBean)))
                    sendMessage(SCENEDEL,mainBean.objItemId)
                }else if (mainBean is SequenceBean){
                    holder.iconImg.setImageDrawable(ResourceUtils.getDrawable(context!!, PellezaUtils.getGrayDeviceIcon(context!!,mainBean)))
                    sendMessage(SEQUENCEDEL,mainBean.objItemId)
                }
            }else{
                selectList.add(mainBean)
                holder.selectImg.setImageDrawable(ResourceUtils.getDrawable(context!!, R.drawable.ic_select))
                if (mainBean is RoomBean){
                    holder.iconImg.setImageDrawable(ResourceUtils.getDrawable(context!!, R.drawable.bottom_rome_p))
                    sendMessage(ROOMADD,mainBean.objItemId)
                }else if (mainBean is SceneBean){
                    holder.iconImg.setImageDrawable(ResourceUtils.getDrawable(context!!, PellezaUtils.getBlackDeviceIcon(context!!,mainBean)))
                    sendMessage(SCENEADD,mainBean.objItemId)
                }else if (mainBean is SequenceBean){
                    holder.iconImg.setImageDrawable(ResourceUtils.getDrawable(context!!, PellezaUtils.getBlackDeviceIcon(context!!,mainBean)))
                    sendMessage(SEQUENCEADD,mainBean.objItemId)
                }
            }
            // Rebinding redraws the row from selectList, which now reflects the toggle, so the
            // icons set above are drawn again consistently.
            this.notifyItemChanged(position)
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // attachToRoot is false because the RecyclerView adds the row itself.
        val myview=LayoutInflater.from(context).inflate(R.layout.item_scene_adddevice, parent, false)
        val viewHolder=MyViewHolder(myview)
        return viewHolder
    }

    /**
     * Swaps in new lists and context but calls no notify method, so the rows on screen stay as
     * they were until the adapter is notified.
     */
    public fun setData(MainList: ArrayList<MainBean>, SelectList: ArrayList<MainBean>, context: Context){
        this.mainList = MainList
        this.selectList =SelectList
        this.context = context
    }
}
