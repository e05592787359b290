/*
 * Shows a bottom sheet of plain text rows with a single checkmark and reports the checked row's
 * index through callbacks. items and position must be set before onCreateView, which builds the
 * rows. Row clicks move the checkmark and update selectPosition, which completed and dismiss pass
 * to their callbacks.
 */
package com.it2.solmeno.views.buttomdialog

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.it2.solmeno.utils.JavaUtils
import com.it2.solmeno.utils.dp2px
import com.it2.solmeno.views.skin.utils.ResourceUtils
import com.zf.iosdialog.R

class ListDialog(var context: Context) : BottomDialogNew(context) {

    /**
     * Starts at 0, so the first row is checked unless position() is called before the view is
     * built.
     */
    private var selectPosition:Int = 0
    private var data = ArrayList<String>()
    private var itemViewList = arrayListOf<TextView>()

    override fun onCreateView(): View {
        var view = LayoutInflater.from(context).inflate(com.solmeno.moogen.ui.R.layout.layout_bottom_dialog_list, null)
        addItems(view.findViewById<LinearLayout>(com.solmeno.moogen.ui.R.id.container))
        // Appends a 16dp empty view after the rows as bottom spacing.
        view.findViewById<LinearLayout>(com.solmeno.moogen.ui.R.id.container).addView(View(context),LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            dp2px(context,16f)))
        return view
    }

    private fun addItems(container: ViewGroup) {
        container.removeAllViews()
        val it = data
        val padding = dp2px(context,20f)
        // The 20dp left inset goes on the container and the matching right inset on each row, so
        // the text and the checkmark sit 20dp from the edges.
        container.setPadding(padding,0,0,0)
        it.forEachIndexed { index, str ->
            var tvTitle = TextView(context)
            tvTitle.setPadding(0,0,padding,0)
            tvTitle.gravity = Gravity.CENTER_VERTICAL
            tvTitle.text = str
            tvTitle.textSize = 14f
            tvTitle.typeface = Typeface.DEFAULT_BOLD
            tvTitle.setTextColor(ResourceUtils.getColor(context,R.color.color_text))
            // The checkmark is the row's end compound drawable; passing null for all four
            // drawables removes it.
            if(selectPosition == index){
                tvTitle.setCompoundDrawablesWithIntrinsicBounds(null,null,ResourceUtils.getDrawable(context,com.solmeno.moogen.ui.R.drawable.ic_select),null)
            }else{
                tvTitle.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
            }
            itemViewList.add(tvTitle)
            tvTitle.setOnClickListener {
                // Looks the tapped view up in itemViewList, so its index there becomes
                // selectPosition.
                itemViewList.forEachIndexed { i, textView ->
                    if(textView == tvTitle){
                        selectPosition = i
                        textView.setCompoundDrawablesWithIntrinsicBounds(null,null,ResourceUtils.getDrawable(context,com.solmeno.moogen.ui.R.drawable.ic_select),null)
                    }else{
                        textView.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
                    }
                }
            }
            container.addView(tvTitle,LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                dp2px(context, 56f)))
            // Separators go only between rows: three items give two lines, after rows 0 and 1.
            if(index < data.size - 1){
                var line = LayoutInflater.from(context).inflate(com.solmeno.moogen.ui.R.layout.item_list_line, null)
                line.setBackgroundResource(com.solmeno.moogen.ui.R.color.red)
                container.addView(line,LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT))
            }
        }
    }

    fun items(data: ArrayList<String>): ListDialog {
        this.data = data
        return this
    }

    /**
     * Invokes the callback with the current selectPosition, then closes the dialog.
     */
    fun completed(func: Function1<@ParameterName(name = "position") Int, Unit>): ListDialog {
        this.completeListener = View.OnClickListener {
            JavaUtils.callback(func, mDialog, { func.invoke(selectPosition) })
            dismiss()
        }
        return this
    }

    /**
     * Works like completed, but through dismissListener.
     */
    fun dismiss(func: Function1<@ParameterName(name = "position") Int, Unit>): ListDialog {
        this.dismissListener = View.OnClickListener {
            JavaUtils.callback(func, mDialog, { func.invoke(selectPosition) })
            dismiss()
        }
        return this
    }

    fun position(position: Int): ListDialog {
        this.selectPosition = position
        return this
    }


}
