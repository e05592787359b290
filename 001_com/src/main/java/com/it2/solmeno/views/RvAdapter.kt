/*
 * Shows a list of Actor items as cells with an image and a name in a RecyclerView. setData
 * replaces the list and redraws all rows. onCreateViewHolder stores the parent's context, which
 * onBindViewHolder later uses to load the placeholder drawable. Each row's itemView tag remembers
 * the last localPath bound to it.
 */
package com.it2.solmeno.views

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.solmeno.moogen.ui.R
import com.it2.solmeno.utils.BindingAdapterEx
import com.it2.solmeno.views.skin.utils.ResourceUtils
import com.pelleza.vidon.sdk.data.Actor

class RvAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    var mDataList = ArrayList<Actor>()
    lateinit var  mContext: Context

    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val actor = mDataList[position]
        var view = viewHolder.itemView.findViewById<ImageView>(R.id.id_index_gallery_item_image)
        viewHolder.itemView.findViewById<Solmeno2TextView>(R.id.id_index_gallery_item_text).text = actor.name
        if(TextUtils.isEmpty(actor.localPath)){
            // 加载过渡图
            viewHolder.itemView.findViewById<ImageView>(R.id.id_index_gallery_item_image).setImageDrawable(ResourceUtils.getDrawable(mContext,R.drawable.ic_vidon_artist_back))
        }else{
            // A recycled row whose tag holds another actor's path is reset to the placeholder
            // first, so the old picture does not show while the new one loads; a null tag, as on a
            // row's first bind, skips this.
            if (viewHolder.itemView.tag != null && viewHolder.itemView.tag != actor.localPath) {
                viewHolder.itemView.findViewById<ImageView>(R.id.id_index_gallery_item_image).setImageDrawable(ResourceUtils.getDrawable(mContext,R.drawable.ic_vidon_artist_back))
            }
            BindingAdapterEx.imageUrl(viewHolder.itemView.findViewById<ImageView>(R.id.id_index_gallery_item_image), actor.localPath, R.drawable.ic_vidon_artist_back, R.drawable.ic_vidon_artist_back)
        }
        // Stored even when empty, so the next bind of this row can tell whether its picture
        // belongs to a different actor.
        viewHolder.itemView.tag = actor.localPath
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // mContext is lateinit, so onBindViewHolder relies on this having run for some row before
        // any bind.
        mContext = parent.context
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_horizontalscroll_pic, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!)

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list do not
     * reach the adapter until setData is called again.
     */
    fun setData(dataList: List<Actor>) {
        mDataList.clear()
        mDataList.addAll(dataList)
        notifyDataSetChanged()
    }
}
