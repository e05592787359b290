/*
 * Keeps a list of arbitrary objects behind a RecyclerView adapter and reports each change to the
 * RecyclerView. Appending to a non-empty list sends a range notification, and other changes send a
 * full refresh. onBindViewHolder hands the position and item to the holder's bindViewHolder. Most
 * methods force-unwrap items, so it must stay non-null.
 */
package com.it2.solmeno.base

import android.support.v7.widget.RecyclerView

import java.util.Collections

abstract class BaseAdapter : RecyclerView.Adapter<BaseBindingViewHolder>() {
    var items: ArrayList<in Any>? = arrayListOf()
    fun add(any: Any) {
        items!!.add(any)
        notifyDataSetChanged()
    }

    fun addMsgList(objects: List<Any>) {
        // The last element is dropped before appending, so an empty list throws here; with 5
        // items, the removal is reported at 4 and the inserts start at 4.
        items!!.removeAt(items!!.size - 1)
        val currentSize = items!!.size
        val itemCount = objects.size
        items!!.addAll(objects)
        if (currentSize > 0 && itemCount > 0) {
            notifyItemRemoved(currentSize)
            notifyItemRangeInserted(currentSize, itemCount)
        } else {
            notifyDataSetChanged()
        }
    }

    fun append(objects: List<Any>) {
        val currentSize = items!!.size
        val itemCount = objects.size

        items!!.addAll(objects)

        // With 3 existing items and 2 new ones, this reports an insertion of 2 at position 3; an
        // empty list or empty input falls back to a full refresh.
        if (currentSize > 0 && itemCount > 0) {
            notifyItemRangeInserted(currentSize, itemCount)
        } else {
            notifyDataSetChanged()
        }
    }


    fun clear() {
        items!!.clear()
        notifyDataSetChanged()
    }

    fun contains(o: Any): Boolean {
        return items != null && items!!.contains(o)
    }

    fun getData(): ArrayList<*>? = items

    /**
     * Returns null only for positions past the end; a negative position still throws.
     */
    fun getItem(position: Int): Any? = if (items != null && position < (items?.size ?: 0)) items!![position] else null

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun getItemId(position: Int): Long {
        // Ids follow position, so an item's id changes whenever it moves.
        return position.toLong()
    }

    fun index(o: Any): Int {
        return items!!.indexOf(o)
    }

    fun insert(index: Int, any: Any) {
        items!!.add(index, any)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(viewHolder: BaseBindingViewHolder, position: Int) {
        viewHolder.bindViewHolder(position, getItem(position))
    }

    fun remove(position: Int) {
        items!!.removeAt(position)
        notifyDataSetChanged()
    }

    fun remove(any: Any) {
        items!!.remove(any)
        notifyDataSetChanged()

    }

    operator fun set(index: Int, any: Any) {
        // Skipping -1 lets the result of index() for an absent object be passed in directly.
        if (index != -1) {
            items!![index] = any
            notifyItemChanged(index)
        }
    }

    fun setData(objects: List<Any>) {
        items!!.clear()
        append(objects)
    }

    fun swap(fromPos: Int, toPos: Int) {
        // No notification is sent, so the caller must refresh the view.
        Collections.swap(items, fromPos, toPos)
    }

    fun topData(postion: Int) {
        // Moves one item to the front; moving position 3 shifts the old items 0 to 2 down to 1 to
        // 3.
        if (postion >= itemCount) {
            return
        }
        val `object` = items?.removeAt(postion)
        items?.add(0, `object`!!)
        notifyDataSetChanged()
    }
}
