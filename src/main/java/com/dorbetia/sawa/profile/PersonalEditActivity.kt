/*
 * Shows the signed-in user's profile for editing and sends each field to a dedicated editor, popup
 * window or image picker. Tapping a row opens a child screen with startActivityForResult;
 * onActivityResult passes the returned data to viewModel, whose stateLiveData drives
 * stateObserver. updateUI and setupVoice rebuild the views from fresh data, but nothing in this
 * class calls them. Voice playback uses one shared MediaPlayer plus playingVoice and
 * playingAnimationDrawable, and stopVoice is the single place that resets all three.
 */
package com.dorbetia.sawa.profile

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.GradientDrawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelProvider

import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.adapter.GlideEngine
import com.dorbetia.pk.arab.base.BaseActivity
import com.dorbetia.pk.arab.base.BaseApp
import com.dorbetia.pk.arab.bean.UserSubInfo
import com.dorbetia.pk.arab.bean.VoiceData
import com.dorbetia.pk.arab.extension.observe
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.manager.CountryCodeManager
import com.dorbetia.pk.arab.utils.StatusBarUtils
import com.dorbetia.pk.arab.utils.Utils
import com.dorbetia.pk.arab.widgets.BirthdayWindow
import com.dorbetia.pk.arab.widgets.LoadingDialog
import com.dorbetia.sawa.base.extension.getDp
import com.dorbetia.sawa.base.extension.toInvisible
import com.dorbetia.sawa.base.extension.toVisible
import com.dorbetia.sawa.base.font.FontManager
import com.dorbetia.sawa.regularization.PermissionHelper
import com.dorbetia.sawa.regularization.PermissionSettingWindow
import com.dorbetia.sawa.util.ZPImageUtil
import com.dorbetia.sawa.widget.CountryCodeWindow
import com.bumptech.glide.Glide
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.lorrelix.baselibrary.utils.AppUtils

import android.app.Activity

class PersonalEditActivity: BaseActivity() , View.OnClickListener{
    /**
     * Matches the six photo slots (ivPhoto1..6 and card1..6) that updateUI fills.
     */
    val MAX_PHOTOS_SIZE = 6
    /**
     * Only the first three voices get a row in setupVoice; any more are not drawn.
     */
    val MAX_VOICE_SIZE = 3
    lateinit var viewModel: PersonalEditViewModel
    /**
     * Attached to stateLiveData in onCreate, before either fetch is started.
     */
    private val stateObserver = PersonalEditStateObserver(this)
    /**
     * Lazy, so onDestroy creates a player if none was ever used, then releases it at once.
     */
    val mediaPlayer by lazy { MediaPlayer() }
    /**
     * Set when an item starts playing and cleared by stopVoice.
     */
    var playingVoice: VoiceData? = null
    /**
     * Kept so stopVoice can rewind and stop the icon of whichever item is playing.
     */
    var playingAnimationDrawable: AnimationDrawable? = null

    /**
     * Built once on first tap of the country row and reused; its dismiss listener is replaced on
     * each tap.
     */
    val countryCodeWindow: CountryCodeWindow by lazy { CountryCodeWindow(this@PersonalEditActivity, false) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarUtils.setRootViewFitsSystemWindows(this, true)
        StatusBarUtils.setStatusBarDarkTheme(this, true)
        setContentView(R.layout.activity_personal_edit_sawa)
        viewModel = ViewModelProvider(this).get(PersonalEditViewModel::class.java)
        viewModel.stateLiveData.observe(this, stateObserver)
        // The done button is hidden: each field is saved through its own editor rather than by one
        // confirm action.
        findViewById<TextView>(R.id.tv_done).visibility = View.GONE
        findViewById<ImageView>(R.id.iv_cancel).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_avatar).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rl_birthday).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rl_country).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rl_nickname).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rl_sign).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rl_photo).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rl_voice).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rl_interest).setOnClickListener(this)

        // Both loads start only after the observer is attached.
        viewModel.fetchUserInfo()
        viewModel.fetchVoiceInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reset runs before release, so the player and the animation are stopped before the player
        // is freed.
        stopVoice()
        mediaPlayer.release()
        LoadingDialog.dismissDialog(this)
    }

    override fun onPause() {
        super.onPause()
        // Playback does not continue while the screen is not in front.
        stopVoice()
    }

    fun setCountryNameByCode(code: String?) {
        // A null or empty code shows the city_hide text instead of a looked-up country name.
        if (code.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tv_country).setText(R.string.city_hide)
        } else {
            findViewById<TextView>(R.id.tv_country).text = CountryCodeManager.get(this).getNameByCode(code)
        }
    }

    /**
     * Clears layoutVoice and adds one rounded, gradient bubble per voice. The bubble's width grows
     * with the voice's length, and tapping it plays the recording through the shared mediaPlayer.
     */
    fun setupVoice(voices: List<VoiceData>) {
        // Views are removed first, so calling this again replaces the list rather than appending
        // to it; an empty list leaves the area blank.
        findViewById<LinearLayout>(R.id.layoutVoice).removeAllViews()
        if (voices.isNotEmpty()) {
            voices.take(MAX_VOICE_SIZE).forEachIndexed {index, voice ->
                val layout = findViewById<LinearLayout>(R.id.layoutVoice)
                val isFirst = index == 0
                val layoutVoiceItem = LinearLayout(this).apply {
                    // Width in dp is duration/15*144+72: 0s gives 72, 5s gives 120, and 15s gives
                    // 216; longer clips grow past 216 with no cap.
                    val width = getDp(voice.duration.toFloat() / 15 * 144 + 72)
                    layoutParams = LinearLayout.LayoutParams(width, getDp(40)).apply {
                        gravity = Gravity.RIGHT
                        if (!isFirst) {
                            setMargins(0, getDp(10), 0, 0)
                        }
                    }
                    gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
                    val durationView = TextView(this@PersonalEditActivity).apply {
                        text = "${voice.duration}s"
                        typeface = FontManager.getPfDinMedium()
                        textSize = 15f
                        setTextColor(Color.parseColor("#333333"))
                    }
                    addView(durationView, LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT))
                    val iconView = ImageView(this@PersonalEditActivity).apply {
                        setImageResource(R.drawable.personal_iv_voice_play5_sawa)
                        setPadding(getDp(3), getDp(3), getDp(3), getDp(3))
                    }
                    addView(iconView, LinearLayout.LayoutParams(getDp(26), getDp(26)).apply {
                        setMargins(0, 0, getDp(12), 0)
                    })


                    background = GradientDrawable().apply {
                        val itemRadius = getDp(22)
                        val radius = getDp(2)
                        // GradientDrawable takes x/y radius pairs in the order top-left,
                        // top-right, bottom-right, bottom-left, so only the top-right corner is
                        // nearly square (2dp) and the rest are 22dp.
                        cornerRadii = intArrayOf(itemRadius, itemRadius, radius, radius, itemRadius, itemRadius, itemRadius, itemRadius).map {
                            it.toFloat()
                        }.toFloatArray()
                        colors = listOf("#B3FFEA", "#8DFFDF").map {
                            Color.parseColor(it)
                        }.toIntArray()
                        gradientType = GradientDrawable.LINEAR_GRADIENT
                        shape = GradientDrawable.RECTANGLE
                        orientation = GradientDrawable.Orientation.TOP_BOTTOM
                    }

                    setOnClickListener {
                        // While anything is playing, a tap on any bubble only stops playback; a
                        // second tap is needed to start the tapped voice.
                        if (mediaPlayer.isPlaying) {
                            stopVoice()
                            return@setOnClickListener
                        }

                        // setDataSource needs the player in its idle state, and reset puts it
                        // there even after an earlier clip.
                        mediaPlayer.reset()
                        try {
                            mediaPlayer.setDataSource(this@PersonalEditActivity, Uri.parse(voice.url))
                            mediaPlayer.prepareAsync()
                        } catch (ex: Exception) {
                            // If the URL cannot be set, the handler returns before playingVoice or
                            // the animation are touched, so nothing appears to be playing.
                            ex.printStackTrace()
                            return@setOnClickListener
                        }

                        // Playback starts only when the async prepare finishes; stopVoice on
                        // completion rewinds the animation and resets the player.
                        mediaPlayer.setOnPreparedListener {
                            mediaPlayer.start()
                        }

                        mediaPlayer.setOnCompletionListener {
                            stopVoice()
                        }
                        playingVoice = voice

                        // The static icon is swapped for the animated list; after stopVoice it
                        // stays on that drawable's first frame rather than going back to the
                        // static image.
                        iconView.setImageResource(R.drawable.anim_personal_voice_play5_sawa)
                        val animationDrawable: AnimationDrawable = iconView.drawable as AnimationDrawable
                        // Rewinding a running animation before start makes it begin again from
                        // frame 0.
                        if (animationDrawable.isRunning) {
                            animationDrawable.selectDrawable(0)
                            animationDrawable.stop()
                        }
                        animationDrawable.start()
                        playingAnimationDrawable = animationDrawable
                    }
                }
                layout.addView(layoutVoiceItem)
            }
        }
    }

    /**
     * Used when a bubble is tapped during playback, when a clip finishes, and in onPause and
     * onDestroy. Calling it with nothing playing is harmless because the animation is
     * null-checked.
     */
    fun stopVoice() {
        // After reset, isPlaying is false, which is what the bubble click handler checks.
        mediaPlayer.reset()
        playingVoice = null
        playingAnimationDrawable?.let {
            it.selectDrawable(0)
            it.stop()
        }
        playingAnimationDrawable = null
    }

    /**
     * Fills every field from userInfo; a null argument leaves the screen unchanged.
     */
    fun updateUI(userInfo: UserSubInfo?) {
        userInfo?:return
        val photoUrl = userInfo.icon
        ZPImageUtil.loadCircleAvatar(photoUrl, findViewById<ImageView>(R.id.iv_avatar))

        findViewById<TextView>(R.id.tv_nickname).text = userInfo.nickname

        // Only sex == 1 shows male; any other value, including 0, shows female.
        findViewById<TextView>(R.id.tv_gender).text = getString(if (userInfo.sex == 1) R.string.male else R.string.female)

        findViewById<TextView>(R.id.tv_birthday).text = userInfo.born

        setCountryNameByCode(userInfo.countryCode)

        findViewById<TextView>(R.id.tv_sign).text = userInfo.sign

        // The count is hidden but still takes up layout space when there are no voices.
        findViewById<TextView>(R.id.tv_voice_cnt).visibility = if (userInfo.voiceCount > 0) View.VISIBLE else View.INVISIBLE
        findViewById<TextView>(R.id.tv_voice_cnt).text = getString(R.string.user_voice_size, userInfo.voiceCount.toString())

        userInfo.photos.run {
            // With no photos both rows are hidden and the method returns, so the cards and click
            // listeners keep whatever state an earlier call gave them.
            if (isNullOrEmpty()) {
                findViewById<LinearLayout>(R.id.layoutPhotoRow1).visibility = View.GONE
                findViewById<LinearLayout>(R.id.layoutPhotoRow2).visibility = View.GONE
                return@run
            }
            findViewById<LinearLayout>(R.id.layoutPhotoRow1).visibility = View.VISIBLE
            // Row 2 holds slots 4–6, so it is shown only when there are more than three photos.
            findViewById<LinearLayout>(R.id.layoutPhotoRow2).visibility = if (userInfo.photos.size > 3) View.VISIBLE else View.GONE

            // Same as min(size, 6): 8 photos give 6, and 4 give 4.
            val photoSize = if (userInfo.photos.size > MAX_PHOTOS_SIZE) {
                MAX_PHOTOS_SIZE
            } else userInfo.photos.size

            // zip already stops at the shorter list, so at most photoSize images load. With 4
            // photos, ivPhoto1..4 load and ivPhoto5..6 keep their old images.
            listOf(findViewById<ImageView>(R.id.ivPhoto1),findViewById<ImageView>(R.id.ivPhoto2),findViewById<ImageView>(R.id.ivPhoto3),
                    findViewById<ImageView>(R.id.ivPhoto4),findViewById<ImageView>(R.id.ivPhoto5),findViewById<ImageView>(R.id.ivPhoto6))
                    .zip(userInfo.photos) {photoView, photo ->
                        photoView to photo
                    }.take(photoSize).forEach {pair ->
                        Glide.with(this@PersonalEditActivity).load(pair.second.url).into(pair.first)
                    }

            // The first photoSize cards are shown and the rest hidden. With 4 photos, cards 1–4
            // are shown and cards 5–6 are hidden.
            listOf(findViewById<CardView>(R.id.card1),findViewById<CardView>(R.id.card2),findViewById<CardView>(R.id.card3),
                    findViewById<CardView>(R.id.card4),findViewById<CardView>(R.id.card5),findViewById<CardView>(R.id.card6)).apply {
                take(photoSize).forEach {
                    it.toVisible()
                }
                drop(photoSize).forEach {
                    it.toInvisible()
                }
            }.also {
                // Every slot gets a listener, but the tapped index is passed on, so the photo
                // editor opens on that photo.
                listOf(findViewById<ImageView>(R.id.ivPhoto1),findViewById<ImageView>(R.id.ivPhoto2),findViewById<ImageView>(R.id.ivPhoto3),
                        findViewById<ImageView>(R.id.ivPhoto4),findViewById<ImageView>(R.id.ivPhoto5),findViewById<ImageView>(R.id.ivPhoto6)).forEachIndexed {index, view ->
                    view.setOnClickListener {
                        goEditPhoto(userInfo, photoSize, index)
                    }
                }

            }


        }

    }

    /**
     * Opens the photo editor with the whole profile and the index to select first; the result
     * comes back under REQUEST_PHOTO.
     */
    private fun goEditPhoto(userInfo: UserSubInfo, photoSize: Int, firstIndex: Int) {
        val intent = Intent()
        intent.setClass(this, EditPhotoActivity::class.java)
        intent.putExtra(EditPhotoActivity.EXTRA_PHOTOS, userInfo)
        intent.putExtra(EditPhotoActivity.EXTRA_INIT_DATA_SELECT_INDEX, firstIndex)
        startActivityForResult(intent, REQUEST_PHOTO)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_cancel -> onBackPressed()
            R.id.rl_nickname -> {
                // The profile passed in is read from the view model's current state, so the editor
                // starts from the values shown here.
                EditBasicInfoActivity.navigateForResult(this, 0, 2, viewModel.queryUserInfo())
            }
            R.id.rl_birthday -> {
                // The birthday comes from the stored account, not from the view model, and may be
                // null when there is no account.
                val birthday = AccountManager.get().account?.birthDay
                val birthdayWindow = BirthdayWindow(this, birthday)
                birthdayWindow.setOnDismissListener(PersonalEditBirthdayDismissListener(birthdayWindow, this))
                birthdayWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0)
            }
            R.id.rl_country -> {
                // The listener is set before the window is shown, so dismissing it always uses the
                // current listener.
                countryCodeWindow.setOnDismissListener(PersonalEditCountryDismissListener(this))
                countryCodeWindow.showAtLocation(v, Gravity.NO_GRAVITY, 0, 0)
            }
            R.id.rl_sign -> {
                EditBasicInfoActivity.navigateForResult(this, 1, 1, viewModel.queryUserInfo())
            }
            R.id.iv_avatar -> {
                // Asks for camera access first, then storage access. Each step counts as passed
                // either by a direct grant or by the settings window returning GRANTED, and the
                // picker opens only after both have passed. A denial at either step just ends the
                // flow.
                PermissionHelper.requestPermissionIfNeed(this@PersonalEditActivity, "CAMERA", true, object: PermissionHelper.CallBack{
                    override fun onResult(activity: Activity, allGranted: Boolean) {
                        if (allGranted) {
                            PermissionHelper.requestPermissionIfNeed(this@PersonalEditActivity, "STORAGE_LIST",  true, object: PermissionHelper.CallBack {
                                override fun onResult(activity: Activity, allGranted: Boolean) {
                                    if (allGranted) {
                                        callPictureSelector()
                                    }
                                }

                                override fun onSettingResult(activity: Activity, result: PermissionSettingWindow.Result) {
                                    if (result == PermissionSettingWindow.Result.GRANTED) {
                                        callPictureSelector()
                                    }
                                }
                            })
                        }
                    }

                    override fun onSettingResult(activity: Activity, result: PermissionSettingWindow.Result) {
                        if (result == PermissionSettingWindow.Result.GRANTED) {
                            PermissionHelper.requestPermissionIfNeed(this@PersonalEditActivity, "STORAGE_LIST",  true, object: PermissionHelper.CallBack {
                                override fun onResult(activity: Activity, allGranted: Boolean) {
                                    if (allGranted) {
                                        callPictureSelector()
                                    }
                                }

                                override fun onSettingResult(activity: Activity, result: PermissionSettingWindow.Result) {
                                    if (result == PermissionSettingWindow.Result.GRANTED) {
                                        callPictureSelector()
                                    }
                                }
                            })
                        }
                    }
                })
            }
            R.id.rl_photo -> {
                val intent = Intent()
                intent.setClass(this, EditPhotoActivity::class.java)
                val userInfo = viewModel.queryUserInfo()
                // The profile goes out under "extra_photos", the same key onActivityResult reads
                // the edited profile from.
                intent.putExtra("extra_photos", userInfo)
                startActivityForResult(intent, REQUEST_PHOTO)
            }
            R.id.rl_voice -> {
                val intent = Intent()
                intent.setClass(this, EditVoiceActivity::class.java)
                val voiceData = viewModel.queryVoiceInfo()
                // The voice list goes out and comes back under the same "extra_voice" key.
                intent.putParcelableArrayListExtra("extra_voice", voiceData)
                startActivityForResult(intent, REQUEST_VOICE)
            }
            R.id.rl_interest -> {
                val intent = Intent()
                intent.setClass(this, EditHobbyActivity::class.java)
                // Each null list becomes an empty ArrayList, so the editor always gets four lists;
                // queryUserInfo is read once per list.
                intent.putExtra("extra_music", ArrayList(viewModel.queryUserInfo()?.musics ?: listOf<String>()))
                intent.putExtra("extra_movie", ArrayList(viewModel.queryUserInfo()?.movies ?: listOf<String>()))
                intent.putExtra("extra_pet", ArrayList(viewModel.queryUserInfo()?.animals ?: listOf<String>()))
                intent.putExtra("extra_sport", ArrayList(viewModel.queryUserInfo()?.sports ?: listOf<String>()))
                startActivityForResult(intent, REQUEST_HOBBY)
            }
        }
    }

    /**
     * Opens the gallery to pick one image, with no compression and a required crop to a 720×720
     * square at 50% quality. The picked file comes back to onActivityResult under CHOOSE_REQUEST.
     */
    private fun callPictureSelector() {
        PictureSelector.create(this@PersonalEditActivity)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .selectionMode(PictureConfig.SINGLE)
            .isCompress(false)
            .isEnableCrop(true)
            .cropImageWideHigh(720, 720)
            .withAspectRatio(1, 1)
            .cutOutQuality(50)
            .synOrAsy(true)
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    /**
     * Only RESULT_OK results are handled here, and they are not passed to super; every other
     * result goes to super untouched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Nickname and sign edits both return a full profile under "extra_content", which
                // replaces the one in the view model.
                REQUEST_NICKNAME, REQUEST_SIGN  -> {
                    data?.run {
                        val userInfo = getParcelableExtra<UserSubInfo>("extra_content")
                        userInfo?.let {
                            viewModel.updateUserInfo(userInfo)
                        }
                    }

                }
                PictureConfig.CHOOSE_REQUEST -> {
                    // 图片选择结果回调
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    // Only the first picked item is used, which matches the single-selection mode
                    // set in callPictureSelector.
                    if (selectList?.size != null && selectList.size > 0) {
                        selectList[0]?.let {localMedia ->
                            val path = Utils.getPath(localMedia)
                            // A file with no path shows a toast and the upload never starts.
                            if (TextUtils.isEmpty(path)) {
                                AppUtils.showLongToast(BaseApp.sApp, R.string.user_tip_file_path)
                                return
                            }
                            Utils.logFileSize(path)
                            // The loading dialog shows before the upload starts; onDestroy also
                            // dismisses it, so it cannot outlive the screen.
                            LoadingDialog.showDialog(this)
                            viewModel.updateAvatar(path)
                        }

                    }
                }

                REQUEST_VOICE -> {
                    // A missing intent or list quietly ends the handling, and the view model is
                    // left as it was.
                    data ?: return
                    val voiceData = data.getParcelableArrayListExtra<VoiceData>("extra_voice")
                    voiceData ?: return
                    viewModel.updateVoice(voiceData)
                }

                REQUEST_PHOTO -> {
                    data ?: return
                    // Reads the edited profile back under the same key it was sent with.
                    val userInfo = data.getParcelableExtra<UserSubInfo>("extra_photos")
                    userInfo ?: return
                    viewModel.updateUserInfo(userInfo)
                }

                REQUEST_HOBBY -> {
                    data ?: return
                    // Any of the four lists may be null and is passed on as-is; null handling is
                    // left to updateHobby.
                    val musicList = data.getStringArrayListExtra("extra_music")
                    val movieList = data.getStringArrayListExtra("extra_movie")
                    val petList = data.getStringArrayListExtra("extra_pet")
                    val sportList = data.getStringArrayListExtra("extra_sport")
                    viewModel.updateHobby(musicList, movieList, petList, sportList)
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }

    }

    /**
     * Always finishes with RESULT_OK and skips super, so the caller gets OK whether or not
     * anything was edited.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    companion object {
        /**
         * The request codes for the child editors; onActivityResult matches results against them
         * and against the picker's CHOOSE_REQUEST.
         */
        const val REQUEST_SIGN = 1
        const val REQUEST_NICKNAME = 2
        const val REQUEST_VOICE = 3
        const val REQUEST_PHOTO = 4
        const val REQUEST_HOBBY = 5
    }
}
