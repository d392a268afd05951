/*
 * Lets the user edit the nickname, gender, birthday and country of a UserSubInfo passed in the
 * launch intent. Edits go into a working copy, newInfo, while originInfo stays as the baseline for
 * change detection. Each click handler opens a dialog or popup window, and its result updates
 * newInfo and the matching TextView. Back and Save both go through saveOrQuit. saveOrQuit either
 * finishes at once or calls saveRequest, which sends the edits through AccountManager and, on
 * result 0, returns newInfo to the caller and finishes.
 */
package com.dorbetia.pk.arab.ui.personal

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.Action1
import com.dorbetia.pk.arab.base.BaseActivity
import com.dorbetia.pk.arab.bean.Photo
import com.dorbetia.pk.arab.bean.UserSubInfo
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.utils.StatusBarUtils
import com.dorbetia.pk.arab.utils.Utils
import com.dorbetia.pk.arab.widgets.BirthdayWindow
import com.dorbetia.pk.arab.widgets.ConfirmDialog
import com.dorbetia.pk.arab.widgets.CountrySelectorWindow
import com.dorbetia.pk.arab.widgets.EditTextDialog
import com.dorbetia.pk.arab.widgets.GenderWindow
import com.dorbetia.pk.arab.widgets.LoadingDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class BasicInfoActivity : BaseActivity(), View.OnClickListener {
    companion object {
        @JvmStatic
        fun getLaunch(activity: Activity, sub: UserSubInfo): Intent {
            val intent = Intent(activity, BasicInfoActivity::class.java)
            intent.putExtra(EXTRA_USER_SUB_INFO, sub)
            return intent
        }

        const val EXTRA_USER_SUB_INFO = "extra_user_sub_info"
    }

    /**
     * Never modified here. saveOrQuit compares against it, and saveRequest takes photos, sign and
     * the fallback countryCode from it.
     */
    private lateinit var originInfo: UserSubInfo
    private lateinit var newInfo: UserSubInfo

    private lateinit var nickname: TextView
    private lateinit var gender: TextView
    private lateinit var birthday: TextView
    private lateinit var country: TextView
    /**
     * Stays null until a country is picked in CountrySelectorWindow. It then overrides
     * originInfo.countryCode in saveRequest.
     */
    private var countryCode: String? = null

    /**
     * The system back key takes the same path as the back button, so unsaved edits trigger the
     * leave prompt instead of being dropped silently.
     */
    override fun onBackPressed() {
        saveOrQuit(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_personal_base_info)
        StatusBarUtils.setRootViewFitsSystemWindows(this, true)
        StatusBarUtils.setStatusBarDarkTheme(this, true)

        // The non-null assertion throws if the activity is started without the extra.
        originInfo = intent.getParcelableExtra(EXTRA_USER_SUB_INFO)!!
        // Only the four editable fields are copied. Any other field of newInfo keeps whatever
        // UserSubInfo() gives it, and that object is what a successful save returns.
        newInfo = UserSubInfo().apply {
            nickname = originInfo.nickname
            sex = originInfo.sex
            born = originInfo.born
            country = originInfo.country
        }

        findViewById<View>(R.id.back).setOnClickListener(this)
        findViewById<View>(R.id.save).setOnClickListener(this)

        nickname = findViewById(R.id.nickname)
        nickname.setOnClickListener(this)
        gender = findViewById(R.id.gender)
        gender.setOnClickListener(this)
        birthday = findViewById(R.id.born)
        birthday.setOnClickListener(this)
        country = findViewById(R.id.country)
        country.setOnClickListener(this)

        birthday.text = newInfo.born
        country.text = newInfo.country

        nickname.text = newInfo.nickname
        // Per the branches, 1 shows female and 2 shows male. Once either is set, the gender row is
        // greyed and disabled, so it can be chosen only once. Any other value shows the male label
        // but leaves newInfo.sex unchanged, so it does not count as an edit.
        if (newInfo.sex == 1 || newInfo.sex == 2) {
            gender.setText(
                if (newInfo.sex == 1)
                    R.string.gender_female
                else
                    R.string.gender_male
            )
            gender.setTextColor(gender.resources.getColor(R.color.color_personal_detail_hint))
            gender.isEnabled = false
        } else {
            gender.setText(R.string.gender_male)
            gender.isEnabled = true
        }
    }

    /**
     * @param showConfirm true: 有变动时提示是否保存，如果没有变动不提示直接退出
     *                    false: 有变动时不提示，直接保存；没有变动直接退出
     */
    fun saveOrQuit(showConfirm: Boolean) {
        // TextUtils.equals treats two nulls as equal. For example, if nickname goes from "A" to
        // "B" and the other fields match, the check fails and the code prompts or saves. With no
        // difference, the screen closes without a request.
        if (
            TextUtils.equals(newInfo.nickname, originInfo.nickname)
            && newInfo.sex == originInfo.sex
            && TextUtils.equals(newInfo.born, originInfo.born)
            && TextUtils.equals(newInfo.country, originInfo.country)
        ) {
            finish()
            return
        } else if (showConfirm) {
            // The close icon and the explanation text are hidden, so the dialog offers only Leave
            // and Stay.
            ConfirmDialog.Builder(this)
                .config {
                    it.title.setText(R.string.edit_leave_title)
                    it.confirm.setText(R.string.common_leave)
                    it.close.visibility = View.INVISIBLE
                    it.cancel.setText(R.string.common_stay)
                    it.explain.visibility = View.GONE
                }
                .setClickListener { dialog, position ->
                    dialog.dismiss()
                    // Position 1 saves, and position 2 (Stay) keeps the screen and its edits. Any
                    // other position, including null, finishes without saving.
                    if (position != null && position == 1) {
                        saveRequest()
                    } else if (position != 2) {
                        finish()
                    }
                }
                .create()
                .show()
        } else {
            saveRequest()
        }
    }

    fun saveRequest() {
        LoadingDialog.showDialog(this)
        // Photos are not editable here. They are re-sent as a JSON list of Photo, and a null or
        // empty list is sent as null.
        var photos = originInfo.photos
        var photosJson: String? = null
        if (!photos.isNullOrEmpty()) {
            val type = object : TypeToken<List<Photo>>() {}.type
            photosJson = Gson().toJson(photos, type)
        }
        // A country code picked on this screen takes precedence over originInfo.countryCode.
        AccountManager.get().editAccountInfo(
            photosJson,
            originInfo.sign,
            newInfo.country,
            newInfo.nickname,
            newInfo.born,
            newInfo.sex,
            countryCode ?: originInfo.countryCode,
            add(
                Action1 { integer ->
                    if (isSafe) {
                        LoadingDialog.dismissDialog(this)
                        // Only a result of 0 returns newInfo to the caller under the same extra
                        // key. Any other value, including null, just dismisses the loading dialog
                        // and leaves the screen and its edits open for another try.
                        if (integer != null && integer == 0) {
                            val intent = Intent()
                            intent.putExtra(EXTRA_USER_SUB_INFO, newInfo)
                            setResult(Activity.RESULT_OK, intent)
                            finish()
                        }
                    }
                }
            )
        )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back -> {
                saveOrQuit(true)
            }
            R.id.save -> {
                saveOrQuit(false)
            }
            R.id.nickname -> {
                // Input is limited to 20 characters. The explanation line shows originInfo.remain.
                EditTextDialog.Builder(this)
                    .setLimit(20)
                    .setTitle(R.string.personal_nickname)
                    .setInit(newInfo.nickname)
                    .setEmptyRemind(R.string.personal_nickname_empty_hint)
                    .setExplain(getString(R.string.personal_edit_nickname_tips, originInfo.remain))
                    .setConfirmClickListener(DialogInterface.OnClickListener { dialog, _ ->
                        dialog.dismiss()
                        val text = (dialog as EditTextDialog).text
                        // An empty result is ignored, so the nickname cannot be cleared.
                        if (!text.isNullOrEmpty()) {
                            newInfo.nickname = text
                            nickname.text = text
                        }
                    })
                    .create()
                    .show()
            }
            R.id.gender -> {
                val genderWindow = GenderWindow(this)
                // The choice is read only when the window is dismissed. Any value other than 1 or
                // 2 leaves newInfo.sex and the label untouched.
                genderWindow.setOnDismissListener {
                    val resultGender = genderWindow.gender
                    if (resultGender == 1 || resultGender == 2) {
                        newInfo.sex = resultGender
                        gender.setText(
                            if (resultGender == 1)
                                R.string.gender_female
                            else
                                R.string.gender_male
                        )
                    }
                }
                genderWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0)
            }
            R.id.born -> {
                // The window starts from the current newInfo.born value.
                val birthdayWindow = BirthdayWindow(this, newInfo.born)
                birthdayWindow.setOnDismissListener {
                    val date = birthdayWindow.selDate
                    val formatDate = Utils.formatBirthDay(date)
                    // A null or empty formatted date leaves the birthday unchanged.
                    if (!formatDate.isNullOrEmpty()) {
                        newInfo.born = formatDate
                        birthday.text = formatDate
                    }
                }
                birthdayWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0)
            }
            R.id.country -> {
                // The lambda parameter named country shadows the TextView field, which is why the
                // label update uses this.country. The arab name is both displayed and stored in
                // newInfo.country, while the code is kept separately in countryCode.
                CountrySelectorWindow(this, Action1 { country ->
                    if (country != null) {
                        countryCode = country.code
                        newInfo.country = country.arab
                        this.country.text = country.arab
                    }
                }).showAtLocation(v, Gravity.NO_GRAVITY, 0, 0)
            }
        }
    }
}
