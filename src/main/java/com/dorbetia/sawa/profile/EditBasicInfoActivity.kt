/*
 * Screen for editing either a user's nickname or signature, chosen by an intent extra. onCreate
 * registers the view model's state observer, hands the incoming user info to the view model, then
 * sets the input height, its length filter and the character counter for the chosen mode. The
 * counter is redrawn on each text change, and the done and cancel buttons go to separate listener
 * classes that hold this activity. Focus is requested on resume and the keyboard is hidden on
 * pause.
 */
package com.dorbetia.sawa.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.BaseActivity
import com.dorbetia.pk.arab.bean.UserSubInfo
import com.dorbetia.pk.arab.extension.observe
import com.dorbetia.pk.arab.utils.StatusBarUtils
import com.dorbetia.pk.arab.utils.Utils
import com.lorrelix.baselibrary.utils.AppUtils

class EditBasicInfoActivity : BaseActivity() {
    lateinit var viewModel: PersonalEditViewModel
    private val stateObserver: Observer<PersonalEditViewModel.ViewState> = EditBasicInfoActivityStateObserver(this)
    /**
     * Any value other than EDIT_TYPE_SIGN gets the nickname layout and limit, but only
     * EDIT_TYPE_NICKNAME also makes the input single-line.
     */
    var type = 0// 0:编辑昵称 1:编辑签名
    /**
     * This matches the active LengthFilter cap so that the counter shows the real limit; onCreate
     * sets it to 300 or 20.
     */
    var maxLength = 20

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setRootViewFitsSystemWindows(this, true)
        StatusBarUtils.setStatusBarDarkTheme(this, true)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        setContentView(R.layout.activity_edit_basic_info)
        viewModel =
            ViewModelProvider(this)[PersonalEditViewModel::class.java]
        observe(viewModel.stateLiveData, stateObserver)
        type = intent.getIntExtra(EXTRA_TYPE, EDIT_TYPE_NICKNAME)
        val userInfo = intent.getParcelableExtra<UserSubInfo>(EXTRA_CONTENT)
        // Without the content extra the view model gets no user info, but navigateForResult never
        // starts this screen without it.
        userInfo?.let {
            viewModel.updateUserInfo(it)
        }
        if (type == EDIT_TYPE_SIGN) {
            findViewById<TextView>(R.id.tv_title).text = getString(R.string.edit_sign)
            findViewById<EditText>(R.id.et_input).apply {
                height = AppUtils.dip2px(this@EditBasicInfoActivity, 210f)
                filters = arrayOf<InputFilter>(InputFilter.LengthFilter(300))
            }
            maxLength = 300
        } else {
            findViewById<TextView>(R.id.tv_title).text =
                getString(R.string.me_page_edit_user_name)
            findViewById<EditText>(R.id.et_input).apply {
                height = AppUtils.dip2px(this@EditBasicInfoActivity, 44f)
                filters = arrayOf<InputFilter>(InputFilter.LengthFilter(20))
            }
            maxLength = 20
        }
        // The counter reads limit/current length: for example "300/0" for a fresh signature, and
        // "20/5" after five characters of a nickname.
        findViewById<TextView>(R.id.tv_num).text = "$maxLength/0"
        findViewById<EditText>(R.id.et_input).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                findViewById<TextView>(R.id.tv_num).text = "$maxLength/${s?.length ?: 0}"
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        findViewById<TextView>(R.id.tv_done).setOnClickListener(EditBasicInfoActivityConfirmClickListener(this))
        findViewById<ImageView>(R.id.iv_cancel).setOnClickListener(EditBasicInfoActivityBackClickListener(this))
        if (type == EDIT_TYPE_NICKNAME) {
            findViewById<EditText>(R.id.et_input).setSingleLine()
        }
    }

    override fun onPause() {
        super.onPause()

        // windowToken is null while the view is detached, so the keyboard is hidden only when
        // there is a window to take it from.
        findViewById<EditText>(R.id.et_input).windowToken?.let {
            Utils.hideKeyboard(it)
        }
    }

    override fun onResume() {
        super.onResume()
        findViewById<EditText>(R.id.et_input).requestFocus()
    }

    companion object {
        const val EDIT_TYPE_NICKNAME = 0
        const val EDIT_TYPE_SIGN = 1
        const val EXTRA_TYPE = "extra_type"
        const val EXTRA_CONTENT = "extra_content"

        /**
         * This returns without starting anything when userInfo is null; type defaults to nickname
         * editing, and the result comes back to the caller's onActivityResult under requestCode.
         */
        fun navigateForResult(
            context: Activity,
            type: Int = EDIT_TYPE_NICKNAME,
            requestCode: Int,
            userInfo: UserSubInfo?
        ) {
            if (userInfo == null) return
            val intent = Intent()
            intent.setClass(context, EditBasicInfoActivity::class.java)
            intent.putExtra(EXTRA_CONTENT, userInfo)
            intent.putExtra(EXTRA_TYPE, type)
            context.startActivityForResult(intent, requestCode)
        }
    }
}
