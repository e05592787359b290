/*
 * Holds the row list and keeps RecyclerView notifications in step with each change. Most mutators
 * call notifyDataSetChanged. append sends a ranged insert only when it extends a non-empty list,
 * and swap sends no notification at all.
 */
package com.it2.solmeno.base

import com.draroro.superrecyclerview.swipe.BaseSwipeAdapter
import java.util.Collections

abstract class SwipeAdapter :
    BaseSwipeAdapter<SwipeViewHolder>() {
    /**
     * Starts empty; it is nullable, but the mutators unwrap it with !! and throw if it is set to
     * null.
     */
    internal var data: ArrayList<Any>? = ArrayList()

    fun getData(): ArrayList<Any>? {
        return data
    }

    fun setData(objects: ArrayList<*>) {
        // Clearing first makes append see oldSize 0, so setData always ends in a full refresh.
        data!!.clear()
        append(objects)
    }

    fun add(any: Any) {
        data!!.add(any)
        notifyDataSetChanged()
    }

    fun append(objects: ArrayList<*>) {
        val oldSize = data!!.size
        val extraSize = objects.size
        // Unchecked cast, so the elements are added as they are, without any type check.
        data!!.addAll(objects as ArrayList<Any>)
        // Example: 10 rows plus 5 gives notifyItemRangeInserted(10, 5); appending to an empty
        // list, or appending nothing, falls back to a full refresh.
        if (oldSize > 0 && extraSize > 0) {
            notifyItemRangeInserted(oldSize, extraSize)
        } else {
            notifyDataSetChanged()
        }
    }

    /**
     * Moves one row to the front and shifts the rows before it down, so [a,b,c] with topData(2)
     * becomes [c,a,b]. A position at or past itemCount returns silently.
     */
    fun topData(postion:Int){
        if (postion>=itemCount){
            return
        }
        val remove = data?.removeAt(postion)
        data?.add(0,remove!!)
        notifyDataSetChanged()
    }

    fun clear() {
        data!!.clear()
        notifyDataSetChanged()
    }

    operator fun contains(o: Any): Boolean {
        return data != null && data!!.contains(o)
    }

    /**
     * Sends no notification, so this call alone does not update the view.
     */
    fun swap(fromPos: Int, toPos: Int) {
        Collections.swap(data, fromPos, toPos)
    }

    fun getItem(position: Int): Any? {
        return if (data == null) null else data!![position]
    }

    override fun getItemId(position: Int): Long {
        // The id is the position itself, so an item's id changes whenever it moves.
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return if (data == null) 0 else data!!.size
    }

    override fun onBindViewHolder(
        viewHolder: SwipeViewHolder,
        position: Int
    ) {
        viewHolder.bindViewHolder(position, getItem(position))
    }

    fun index(o: Any): Int {
        // Returns -1 when the item is absent, which set ignores.
        return data!!.indexOf(o)
    }

    fun remove(position: Int) {
        data!!.removeAt(position)
        notifyDataSetChanged()
    }

    fun remove(`object`: Any) {
        // Removes only the first equal element.
        data!!.remove(`object`)
        notifyDataSetChanged()
    }

    fun set(index: Int, any: Any) {
        if (index == -1) return
        data!![index] = any
        notifyDataSetChanged()
    }

    fun insert(index: Int, any: Any) {
        data!!.add(index, any)
        notifyDataSetChanged()
    }
}
