/*
 * Collects a new user name, rejects blank names and names already in the SDK's user list, then
 * passes a fresh UserBean to UserPasswordActivity. initIntentData reads an optional "USER" extra
 * before initXmlModel seeds the bound model from it and attaches a length limiter to the name
 * field. Both the toolbar's right text and the model's okClick lead to submitAccount. The
 * companion start launches this screen for a result.
 */
package com.it2.solmeno.module.user

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import com.solmeno.moogen.ui.R
import com.solmeno.moogen.ui.databinding.ActivityUserAccountBinding
import com.solmeno.shcp.libs.bean.UserBean
import com.solmeno.shcp.libs.util.VersionUtil
import com.it2.solmeno.BaseActivity
import com.it2.solmeno.module.user.xmlmodel.UserAccountXmlModel
import com.it2.solmeno.utils.PellezaUtils
import com.it2.solmeno.utils.ToastUtils
import com.it2.solmeno.views.Solmeno2TextView
import com.it2.solmeno.views.SolmenoTabTextView
import java.io.Serializable
import java.io.UnsupportedEncodingException

class UserAccountActivity : BaseActivity<ActivityUserAccountBinding>() {

    val xmlModel by lazy {
        UserAccountXmlModel()
    }

    private var currentUser: UserBean? = null

    override fun initIntentData() {
        // With no "USER" extra this yields null, so the account field starts empty.
        currentUser = intent.getSerializableExtra("USER") as UserBean?
        title = getString(R.string.title_user_create)
    }

    override fun initToolBar() {
        super.initToolBar()
        findViewById<Solmeno2TextView>(R.id.titleBack).setOnClickListener { finish() }
        findViewById<SolmenoTabTextView>(R.id.titleRightText).text = getText(R.string.next)
        findViewById<SolmenoTabTextView>(R.id.titleRightText).setOnClickListener { submitAccount() }
    }

    override fun getLayoutID(): Int = R.layout.activity_user_account

    override fun initXmlModel() {
        xmlModel.apply {
            account.set(currentUser?.userName)
            okName.set(getString(R.string.next))
            modify.set(true)
            okClick = View.OnClickListener { submitAccount() }
        }
        // The limit is counted in weighted units rather than characters; see setEditInputLength.
        setEditInputLength(VersionUtil.getMaxUserNameLength())
        PellezaUtils.showSoftInputFromWindow(this, binding?.etName)
        binding?.xmlmodel = xmlModel
    }

    fun submitAccount() {
        // The trimmed check catches whitespace-only input: "  " passes the first test, trims to
        // empty and shows the toast.
        if (xmlModel.account.get().isNullOrEmpty() || xmlModel.account.get()?.trim()?.toString().isNullOrEmpty()) {
            ToastUtils.showToast(this@UserAccountActivity, R.string.user_input_account, R.drawable.ic_dlg_failure, Gravity.CENTER)
            return
        }
        //check name
        it1Sdk?.userList?.let { list ->
            if (list.isNotEmpty()) {
                for (user in list) {
                    // The match is exact and case-sensitive against the trimmed input, so "Bob"
                    // and "bob" are treated as different names.
                    if (user.userName == xmlModel.account.get()?.trim()?.toString()) {
                        ToastUtils.showToast(this@UserAccountActivity, getString(R.string.username_already_exists), R.drawable.ic_dlg_failure, Gravity.CENTER)
                        return
                    }
                }
            }
        }
        //create user
        currentUser = UserBean()
        // currentUser was just replaced by a new UserBean, so only the typed name carries over
        // from this screen.
        currentUser?.userName = xmlModel.account.get()?.trim()?.toString()
        UserPasswordActivity.start(this@UserAccountActivity, currentUser, false)
    }

    /**
     * Each call adds another watcher to the field. Characters in U+4E00..U+9FBB count their UTF-8
     * byte size (3), others count 1. Once the running total passes max, the text is cut from the
     * overflowing character onward.
     */
    fun setEditInputLength(max: Int) {
        binding?.etName?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (binding?.etName?.text.isNullOrEmpty()) {
                    return
                }
                var nameLength: Int
                // Trimming characters up to ' ' shifts indexes, so the delete below adds back the
                // offset of the first character above ' '.
                val strName = binding?.etName?.text.toString().trim { it <= ' ' }
                nameLength = 0
                var isNameLenOverflow: Int
                val strArray = strName.toCharArray()
                var i = 0
                val length = strArray.size
                isNameLenOverflow = nameLength
                while (i < length) {
                    // nameLength includes the character that overflowed, so nameLength - 1 is that
                    // character's index in the trimmed string.
                    nameLength++
                    val aCharName = strArray[i]
                    if (aCharName in '\u4e00'..'\u9fbb') {
                        val strt = strArray[i].toString()
                        try {
                            isNameLenOverflow += strt.toByteArray(charset("UTF-8")).size
                        } catch (ex: UnsupportedEncodingException) {
                            ex.printStackTrace()
                        }
                    } else {
                        isNameLenOverflow++
                    }
                    if (isNameLenOverflow > max) {
                        break
                    }
                    i++
                }
                if (isNameLenOverflow > max) {
                    // Example with max 6 and "ab中文": a→1, b→2, 中→5, 文→8 > 6, nameLength 4, so
                    // deletion starts at 0 + 3, leaving "ab中". The deletion re-fires
                    // afterTextChanged, which finds no overflow and stops.
                    s.delete(s.indexOfFirst { it > ' ' } + nameLength - 1, s.length)
                }
            }
        })
    }

    companion object {
        fun start(activity: Activity, user: UserBean? = null) {
            // A null user matches no branch, so no extra is written and initIntentData reads null.
            val pairs = arrayOf<Pair<String, Any?>>("USER" to user)
            val intent = Intent(activity, UserAccountActivity::class.java)
            for (pair in pairs) {
                // String is checked before Serializable, so strings take the String overload even
                // though String is also Serializable.
                when (pair.second) {
                    is String -> intent.putExtra(pair.first, pair.second as String)
                    is Int -> intent.putExtra(pair.first, pair.second as Int)
                    is Long -> intent.putExtra(pair.first, pair.second as Long)
                    is Double -> intent.putExtra(pair.first, pair.second as Double)
                    is Float -> intent.putExtra(pair.first, pair.second as Float)
                    is Boolean -> intent.putExtra(pair.first, pair.second as Boolean)
                    is Serializable -> intent.putExtra(pair.first, pair.second as Serializable)
                    is Parcelable -> intent.putExtra(pair.first, pair.second as Parcelable)
                }
            }
            // The result comes back to the caller's onActivityResult under request code 28.
            activity.startActivityForResult(intent, 28)
        }
    }
}
