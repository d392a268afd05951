/*
 * Collects a new account's profile (nickname, gender, birth date and avatar photo) and sends it to
 * the server through AccountViewModel. All taps go through onClick. A picked gallery image returns
 * in onActivityResult and is uploaded, and the next-step tap sends fillAccountInfo with the
 * session key of accountInfo. The fields isFemale, avatarUrl and the two text views are the shared
 * state that checkCanNextStep reads after each change to decide whether the next-step button is
 * active. Observers registered in onCreate take the view-model and account results for the life of
 * the activity.
 */
package com.dorbetia.sawa.login

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.adapter.GlideEngine
import com.dorbetia.pk.arab.adapter.TextWatchAdapter
import com.dorbetia.pk.arab.base.BaseApp
import com.dorbetia.pk.arab.bean.AccountInfo
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.utils.Utils
import com.dorbetia.pk.arab.widgets.BirthdayWindow
import com.dorbetia.pk.arab.widgets.LoadingDialog
import com.dorbetia.sawa.base.extension.animInvisible
import com.dorbetia.sawa.base.extension.animVisible
import com.dorbetia.sawa.base.extension.setLeftRoundCornerDrawable
import com.dorbetia.sawa.base.extension.setRightRoundCornerDrawable
import com.dorbetia.sawa.base.ui.AppCompatBaseActivity
import com.dorbetia.sawa.timer.TimestampUtils
import com.dorbetia.sawa.viewmodel.AccountViewModel
import com.blankj.utilcode.util.KeyboardUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.lorrelix.baselibrary.utils.AppUtils

import kotlinx.android.synthetic.main.activity_perfect_info.*

import org.json.JSONObject

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

class PerfectInfoActivity : AppCompatBaseActivity(), View.OnClickListener {
    companion object {
        @JvmStatic
        fun start(activity: Activity) {
            // Opens the screen as a new activity on top of the caller. No extras are passed, so
            // every value starts from the defaults set in onCreate.
            activity.startActivity(Intent(activity, PerfectInfoActivity::class.java))
        }
    }

    /**
     * Null means no gender has been picked yet. That keeps checkCanNextStep false and lets
     * clickGender skip un-styling on the first pick.
     */
    var isFemale: Boolean? = null //性别,true女,false男
    /**
     * Path of the last picked image file. onDestroy deletes that file when the path is non-empty.
     */
    var localImagePath: String = ""
    /**
     * Must be non-empty before the next-step button enables. It is sent unchanged as the avatar
     * argument of fillAccountInfo.
     */
    var avatarUrl: String = ""
    /**
     * Caches the last checkCanNextStep result so that a tap on tv_next_step can be ignored without
     * re-checking each field.
     */
    private var isCanClickNextStep: Boolean = false
    var accountInfo: AccountInfo? = null
    var startTime: Long = 0 //进入页面开始时间
    private val accountViewModel: AccountViewModel by lazy { ViewModelProvider(this).get(AccountViewModel::class.java) }
    /**
     * Collects values keyed "genders" and "is_modifyavatar" as the user fills the form.
     */
    val saDataMap: HashMap<String, Any> = hashMapOf()
    /**
     * A fixed English locale keeps the output in ASCII digits whatever the device language is. The
     * birth string in tv_birth_date is both shown and sent in this form.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

    /**
     * Called after every nickname edit and every gender change. It only restyles tv_next_step and
     * sets the flag; it never submits anything.
     */
    fun checkCanNextStep(){
        // The button only enables once a photo upload has succeeded and set avatarUrl. The
        // existing account avatar shown by PerfectInfoActivityAccountInfoObserver does not count. The nickname is
        // checked untrimmed here, unlike the delete-icon logic.
        if(et_input_nickname.text.isEmpty() || isFemale == null || tv_birth_date.text.isEmpty() || avatarUrl.isEmpty()){
            isCanClickNextStep = false
            tv_next_step.setTextColor(resources.getColor(R.color.color_626064))
            tv_next_step.setBackgroundResource(R.drawable.bg_confirm_btn)
        } else {
            isCanClickNextStep = true
            tv_next_step.setTextColor(Color.WHITE)
            tv_next_step.setBackgroundResource(R.drawable.bg_btn_start)
        }
    }

    fun clickGender(isFemale: Boolean){
        // The gender is recorded in saDataMap before the early return, so tapping the
        // already-selected gender still rewrites the entry.
        saDataMap["genders"] = if(isFemale) "女" else "男"
        // Tapping the current selection again changes nothing on screen.
        if(isFemale == this.isFemale) {
            return
        }
        // First resets the previously chosen side to its normal look. When isFemale is still null,
        // neither branch runs.
        if(this.isFemale == true) {
            //取消女
            ll_gender_female.setBackgroundResource(R.drawable.bg_gender_female_normal)
            iv_female.setImageResource(R.drawable.ic_gender_female)
            tv_female.setTextColor(resources.getColor(R.color.color_gender_unselected))
        } else if(this.isFemale == false) {
            //取消男
            ll_gender_male.setBackgroundResource(R.drawable.bg_gender_male_normal)
            iv_male.setImageResource(R.drawable.ic_gender_male)
            tv_male.setTextColor(resources.getColor(R.color.color_gender_unselected))
        }

        if(isFemale) {
            //选中女
            ll_gender_female.setLeftRoundCornerDrawable(Color.parseColor("#FFE3EB"), 25f)
            iv_female.setImageResource(R.drawable.ic_gender_female_selected)
            tv_female.setTextColor(Color.parseColor("#FF455B"))
        } else {
            //选中男
            ll_gender_male.setRightRoundCornerDrawable(Color.parseColor("#E4EBFF"), 25f)
            iv_male.setImageResource(R.drawable.ic_gender_male_selected)
            tv_male.setTextColor(Color.parseColor("#4247FF"))
        }
        tv_select_gender_tips.setTextColor(Color.parseColor("#FE3824"))
        // Assigned only after the styling, because the branches above must read the old value to
        // know which side to reset.
        this.isFemale = isFemale

        checkCanNextStep()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_perfect_info)
        val defaultCalendar = Calendar.getInstance()
        defaultCalendar.timeInMillis = TimestampUtils.getTimestamp()
        // The default birth date is 18 years before TimestampUtils.getTimestamp(). For example, a
        // timestamp in year Y on month M, day D gives Y−18 with the same month and day.
        // Calendar.add moves a leap day to the last valid day of February.
        defaultCalendar.add(Calendar.YEAR, -18)
        // This stays false unless PerfectInfoActivityPairObserver receives a non-empty upload URL.
        saDataMap["is_modifyavatar"] = false
        // Because the date is prefilled, the birth-date condition in checkCanNextStep is met from
        // the start.
        tv_birth_date.text = dateFormat.format(defaultCalendar.time)

        // 隐私协议
        val helper = AgreementHelper(this)
        helper.setFillInfoText(tv_privacy_policy_tip)

        et_input_nickname.onFocusChangeListener = NicknameFocusListener(this)
        et_input_nickname.addTextChangedListener(object : TextWatchAdapter() {
            override fun afterTextChanged(s: Editable?) {
                // The trim only affects the delete icon. A whitespace-only nickname hides the icon
                // but still counts as non-empty for the button.
                val str = s?.toString()?.trim() ?: ""
                if (str.isEmpty()) {
                    iv_delete.animInvisible()
                } else {
                    iv_delete.animVisible()
                }
                checkCanNextStep()
            }
        })

        // Every clickable view is routed to the single onClick below.
        iv_avatar.setOnClickListener(this)
        ll_gender_female.setOnClickListener(this)
        ll_gender_male.setOnClickListener(this)
        ll_birth.setOnClickListener(this)
        tv_next_step.setOnClickListener(this)
        iv_delete.setOnClickListener(this)
        // Each observer is bound to this activity's lifecycle, so it receives updates only while
        // the activity is active and is removed on destroy.
        AccountManager.get().getAccountInfo().observe(this, PerfectInfoActivityAccountInfoObserver(this))
        accountViewModel.photoLiveData.observe(this, PerfectInfoActivityPairObserver(this))
        accountViewModel.updateInfoLiveData.observe(this, PerfectInfoActivitySuccessObserver(this))
        accountViewModel.updateInfoLiveData.errorLiveData.observe(this, PerfectInfoActivityLoadFailObserver(this))
        accountViewModel.errorLiveData.observe(this, PerfectInfoActivityErrorObserver(this))
        startTime = System.currentTimeMillis()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the gallery request started from the iv_avatar tap is handled, and only when the
        // user confirmed a choice.
        if(requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == Activity.RESULT_OK){
            //用户选择了图片
            if (data != null) {
                val selectList = PictureSelector.obtainMultipleResult(data)
                if(selectList != null && selectList.size > 0) {
                    // The picker runs in single-selection mode, so only the first entry is used.
                    val selectedFile = selectList[0]
                    if(selectedFile != null) {
                        var path = Utils.getPath(selectedFile)
                        if (!TextUtils.isEmpty(path)) {
                            localImagePath = path
                            // PerfectInfoActivityPairObserver or PerfectInfoActivityErrorObserver
                            // cancels this dialog when the upload finishes.
                            LoadingDialog.showDialog(this)
                            accountViewModel.uploadPhoto(path)
                        } else {
                            AppUtils.showLongToast(BaseApp.sApp, R.string.choose_photos_failed)
                        }
                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {
        if(v == null) {
            return
        }
        // Any tap other than the delete icon drops focus and hides the keyboard. Dropping focus
        // makes NicknameFocusListener switch back to the unfocused background.
        if(v != iv_delete) {
            et_input_nickname.clearFocus()
            KeyboardUtils.hideSoftInput(et_input_nickname)
        }
        when(v){
            iv_avatar -> {
                // Opens the gallery for one image, cropped square to 720×720. The result returns
                // through onActivityResult with the CHOOSE_REQUEST code that it checks for.
                PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine()) // 选择器加载引擎
                    .selectionMode(PictureConfig.SINGLE) // 单选
                    .isCompress(false) // 不压缩
                    .isEnableCrop(true) //启用裁剪
                    .cropImageWideHigh(720, 720)// 裁剪宽高
                    .withAspectRatio(1, 1)
                    .cutOutQuality(50)
                    .compressFocusAlpha(false)
                    .synOrAsy(true)
                    .forResult(PictureConfig.CHOOSE_REQUEST)
            }

            ll_gender_female -> {
              clickGender(true)
            }

            ll_gender_male -> {
              clickGender(false)
            }

            ll_birth -> {
                // The popup opens on the current date text. The dismiss listener receives both the
                // window and this activity.
                val window = BirthdayWindow(this, tv_birth_date.text.toString())
                window.setOnDismissListener(PerfectInfoActivityBirthdayDismissListener(window, this))
                window.showAtLocation(v, Gravity.BOTTOM, 0, 0)
            }

            tv_next_step -> {
                // Taps are ignored until every field is filled, and also while accountInfo is
                // null.
                if(!isCanClickNextStep) {
                    return
                }
                if(accountInfo == null) {
                    return
                }
                LoadingDialog.showDialog(this)
                //上传用户头像成功后可以调fillAccountInfo，更新base_info
                val nickname = et_input_nickname.text.toString()
                // Gender is sent as 2 for female and 1 for male. isFemale cannot be null here,
                // because isCanClickNextStep needs it to be set.
                val gender = if(isFemale == true) 2 else 1
                val birth = tv_birth_date.text.toString()
                accountViewModel.fillAccountInfo(
                    accountInfo!!.sessionKey, nickname, avatarUrl,
                    gender, birth)
            }

            iv_delete -> {
                // Clearing the text fires afterTextChanged, which hides this icon and re-runs
                // checkCanNextStep.
                et_input_nickname.setText("")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the picked image file when the screen goes away and clears the path so it is not
        // used again.
        if(localImagePath.isNotEmpty()) {
            Utils.safeDeleteFile(localImagePath)
            localImagePath = ""
        }
    }

    /**
     * Changes the nickname field's background to show whether it has input focus.
     */
    private class NicknameFocusListener(val activity: PerfectInfoActivity)
        : View.OnFocusChangeListener{
        override fun onFocusChange(v: View?, hasFocus: Boolean) {

            if(hasFocus) {
                activity.et_input_nickname.setBackgroundResource(R.drawable.bg_focus_nick_name_edittext_login)
            } else {
                activity.et_input_nickname.setBackgroundResource(R.drawable.bg_nick_name_edittext_login)
            }
        }
    }
}
