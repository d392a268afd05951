/*
 * Shows a bottom sheet where the logged-in user answers a gift challenge from another room member.
 * It displays both users, the gift with its count, and a commit button labelled with the coin
 * amount. The arguments packed by create are read back in onCreate. The user's pick in the finger
 * selector is stored in mFinger and enables the button. Committing sends challengeId and mFinger
 * to the view model and logs a positive event; a success result dismisses the sheet, and any
 * dismissal without a commit logs a cancel event.
 */
package com.dorbetia.sawa.giftchallenge.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.BaseApp
import com.dorbetia.pk.arab.databinding.DialogAcceptGiftChallengeBinding
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.sawa.base.extension.dp
import com.dorbetia.sawa.base.extension.viewBinding
import com.dorbetia.sawa.giftchallenge.utils.GiftChallengeSaUtils
import com.dorbetia.sawa.giftchallenge.viewmodel.GiftChallengeViewModel
import com.dorbetia.sawa.widget.BaseTransBottomSheetDialogFragment
import com.dorbetia.sawa.widget.DialogBuilder
import com.bumptech.glide.Glide

class AcceptGiftChallengeDialog : BaseTransBottomSheetDialogFragment() {

    companion object{
        /**
         * Puts every value into the arguments bundle so it survives fragment recreation; the keys
         * must match the ones read in onCreate.
         */
        fun create(
            challengeId: Int,
            coin: Int,
            giftCount: Int,
            giftIcon: String,
            giftId: Int,
            senderId: Int,
        ):AcceptGiftChallengeDialog{
            return AcceptGiftChallengeDialog().apply {
                arguments = Bundle().apply {
                    putInt("GIFT_COUNT",giftCount)
                    putString("GIFT_ICON",giftIcon)
                    putInt("GIFT_ID",giftId)
                    putInt("SENDER_ID",senderId)
                    putInt("COIN",coin)
                    putInt("CHALLENGE_ID",challengeId)
                }
            }
        }
    }

    val viewModel: GiftChallengeViewModel by viewModels()
    var challengeId:Int = 0
    private var coin:Int = 0
    private var giftCount:Int = 0
    private var giftIcon:String = ""
    var giftId:Int = 0
    private var senderId:Int = 0
    /**
     * Holds the value chosen in the finger selector; it stays 0 until the user picks one, and that
     * 0 is what a cancel event then reports.
     */
    var mFinger:Int = 0
    /**
     * Set on commit and never cleared, so every later dismissal skips the cancel event.
     */
    var hasCommit:Boolean = false

    private val binding by viewBinding<DialogAcceptGiftChallengeBinding>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing ints read as 0 and a missing icon reads as an empty string; when there are no
        // arguments at all, the dialog dismisses itself instead.
        arguments?.apply {
            challengeId = getInt("CHALLENGE_ID")
            coin = getInt("COIN")
            giftIcon = getString("GIFT_ICON") ?: ""
            giftCount = getInt("GIFT_COUNT")
            giftId = getInt("GIFT_ID")
            senderId = getInt("SENDER_ID")
        }?: dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = binding.root

    /**
     * A disabled button is drawn at 30% opacity so the locked state is visible.
     */
    fun setBtnEnable(isEnable:Boolean){
        binding.btCommit.isEnabled = isEnable
        binding.btCommit.alpha = if (isEnable) 1.0f else 0.3f
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Only dismissals that happen without a commit are reported, with the current finger value
        // and the reason "Cancel".
        if (!hasCommit) {
            GiftChallengeSaUtils.trackReactFgG(
                challengeId,
                giftId,
                mFinger,
                false,
                "Cancel"
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The button starts locked, so a commit can only happen after the selector has reported a
        // choice.
        setBtnEnable(false)
        // The receiver is the logged-in user, looked up in the room audience by uid. If either
        // user is not found, their avatar and name keep the layout defaults.
        AudioRoomManager.get().users().getAudience(AccountManager.get().uid)?.apply {
            Glide.with(BaseApp.sApp).load(icon).into(binding.receive)
            binding.receiverNickName.text = nickName
        }
        AudioRoomManager.get().users().getAudience(senderId)?.apply {
            Glide.with(BaseApp.sApp).load(icon).into(binding.sender)
            binding.senderNickName.text = nickName
            binding.senderSex.isSelected = sex == 1
        }
        Glide.with(BaseApp.sApp).load(giftIcon).into(binding.giftIcon)
        binding.giftNumTv.text = "${giftCount}x"

        // Highlight the coin amount and put the coin icon one character after it
        val content = coin.toString()
        val str = getString(R.string.gift_challenge_accept,content)
        val spanTickets = SpannableString(str)
        // Example: if the number "500" sits at index 7, indexes 7 to 10 are coloured. When the
        // number is not found, the colour span is skipped.
        val startPos = str.indexOf(content)
        if(startPos>=0) spanTickets.setSpan(
            ForegroundColorSpan(Color.parseColor("#ffc333")),
            startPos,
            startPos + content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val drawable = resources.getDrawable(R.drawable.ticket)
        drawable.setBounds(0, 0, 16.dp, 16.dp)
        val imageSpan = ImageSpan(drawable, ImageSpan.ALIGN_CENTER)
        // The icon covers the single character one position past the number and leaves the
        // character right after it in place; in the example above, the icon covers index 11.
        spanTickets.setSpan(imageSpan, startPos + content.length+1, startPos + content.length + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.btCommit.text = spanTickets

        // Every selection overwrites mFinger, so the last pick before commit is the one that is
        // sent.
        binding.viewFinger.setOnItemSelectListener {
            mFinger = it
            setBtnEnable(true)
        }
        binding.btCommit.setOnClickListener {
            // The request only starts here; the sheet stays open until acceptChallengeLiveData
            // emits.
            viewModel.acceptChallenge(challengeId,mFinger)
            hasCommit = true
            GiftChallengeSaUtils.trackReactFgG(challengeId, giftId, mFinger, true, null)
        }
        binding.ivQuestion.setOnClickListener {
            DialogBuilder.showIntroduceDialog(
                    it.context,
                    R.string.giftwall_fingergame_howplay,
                    R.string.giftwall_fingergame_rule,
                    0,
                    0,
                    0,
                    R.string.giftwall_membership_oktext
            ){}
        }

        // Any emitted value closes the sheet, whatever its content; errors are handled by the
        // separate error observer below.
        viewModel.acceptChallengeLiveData.observe(this){
            dismissAllowingStateLoss()
        }

        viewModel.acceptChallengeLiveData.errorLiveData.observe(this, AcceptGiftChallengeDialogErrorObserver(this))
    }
}
