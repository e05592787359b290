/*
 * An editable text field that shows a delete icon at its right edge while it has focus and holds
 * text, and empties itself when that icon is tapped. The view is its own focus listener, and its
 * TextWatcher callbacks pass each event on to the optional watcher field. Every change to the icon
 * goes through setClearIconVisible, which prefers the drawable set by setClearDrawable over the
 * default one and honours the showClear switch.
 */
package com.it2.solmeno.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.support.v4.content.ContextCompat
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import com.solmeno.moogen.ui.R

import skin.support.widget.SkinCompatEditText

class UIEditText : SkinCompatEditText, View.OnFocusChangeListener, TextWatcher {
    // 删除按钮的引用
    private var mClearDrawable: Drawable? = null

    /**
     * Set by setClearDrawable; when non-null it replaces mClearDrawable, and its bounds are set
     * each time it is shown.
     */
    private var newClearDrawable: Drawable? = null

    private var watcher: TextWatcher? = null

    /**
     * Changed by showClear; while false the icon stays hidden whatever the focus and text.
     */
    private var showClear:Boolean = true

    constructor(context: Context) : super(context) {
        if (mClearDrawable == null)
            mClearDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_delete)
        // Bounds must be set because setCompoundDrawables draws each drawable with the bounds it
        // already has.
        mClearDrawable!!.setBounds(0, 0, mClearDrawable!!.intrinsicWidth, mClearDrawable!!.intrinsicHeight)
        setClearIconVisible(false)
        onFocusChangeListener = this
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        if (mClearDrawable == null)
            mClearDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_delete)
        mClearDrawable!!.setBounds(0, 0, mClearDrawable!!.intrinsicWidth, mClearDrawable!!.intrinsicHeight)
        setClearIconVisible(false)
        onFocusChangeListener = this
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        if (mClearDrawable == null)
            mClearDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_delete)
        mClearDrawable!!.setBounds(0, 0, mClearDrawable!!.intrinsicWidth, mClearDrawable!!.intrinsicHeight)
        setClearIconVisible(false)
        onFocusChangeListener = this
    }

    private fun setClearIconVisible(visible: Boolean) {
        val right = if (visible && showClear) {
            this.newClearDrawable?.let {
                this.newClearDrawable!!.setBounds(0, 0, this.newClearDrawable!!.intrinsicWidth, this.newClearDrawable!!.intrinsicHeight)
                this.newClearDrawable
            }?: mClearDrawable
        } else null
        // Only the right slot changes; the left, top and bottom drawables already on the view are
        // passed back as they were.
        setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], right, compoundDrawables[3])
    }

    /**
     * 当ClearEditText焦点发生变化的时候，判断里面字符串长度设置清除图标的显示与隐藏
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        setClearIconVisible(hasFocus && text!=null && text!!.isNotEmpty())
    }

    /**
     * 当输入框里面内容发生变化的时候回调的方法
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        this.watcher?.apply {
            this.onTextChanged(s,start,before,count)
        }
        if (isFocused) {
            // Checks the new text s, so typing the first character shows the icon and deleting the
            // last one hides it, but only while the field has focus.
            setClearIconVisible(s!=null && s.isNotEmpty())
        }
        isSelected =!TextUtils.isEmpty(s)
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        this.watcher?.apply {
            this.beforeTextChanged(p0,p1,p2,p3)
        }
    }

    override fun afterTextChanged(p0: Editable?) {
        this.watcher?.apply {
            this.afterTextChanged(p0)
        }
    }

    /**
     *
     * 因为我们不能直接给EditText设置点击事件，所以我们用记住我们按下的位置来模拟点击事件
     * 当我们按下的位置 在  EditText的宽度 - 图标到控件右边的间距 - 1.5倍图标的宽度  和
     * EditText的宽度 - 图标到控件右边的间距之间我们就算点击了图标，竖直方向没有考虑
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // The right slot is null while the icon is hidden, so a tap in that area then does nothing
        // here.
        if (compoundDrawables[2] != null) {
            if (event?.action == MotionEvent.ACTION_UP) {
                // The hit zone is horizontal only, from 1.5 icon widths left of the right padding
                // up to that padding. For example, width 400, paddingRight 20 and an icon 40 wide
                // give x between 320 and 380.
                if (event.x > width - paddingRight - 1.5*compoundDrawables[2]!!.intrinsicWidth
                        && event.x < width - paddingRight) {
                    setText("")
                }
            }
        }
        return super.onTouchEvent(event)
    }

    public fun setClearDrawable(resids: Int){
        this.newClearDrawable = ContextCompat.getDrawable(getContext(), resids)
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)
        try {
            // Puts the cursor after the new text, as also happens when the icon clears the field;
            // any exception from setSelection is swallowed, so it never leaves setText.
            setSelection(text?.length ?: 0)
        }catch (e:Exception){}
    }

    public fun showClear(isShow:Boolean){
        showClear = isShow
        // Checks focus and text again so the switch takes effect at once rather than at the next
        // focus or text event.
        setClearIconVisible(isFocused && text!=null && text!!.isNotEmpty())
        invalidate()
    }
}
