/*
 * A bottom-sheet form for a room, whose id comes in through create, where the user picks a finger
 * gesture and a gift to start a gift challenge. onViewCreated loads the gift config from the view
 * model and feeds it to the gift picker. Each picker callback stores its choice in mFinger or
 * mSelectGift and then recomputes the commit button through setBtnEnable. Commit sends the room
 * id, the gift's configId and the gesture to addChallenge. Success dismisses the sheet, and an
 * error re-derives the button state.
 */
package com.dorbetia.sawa.giftchallenge.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.dorbetia.pk.arab.databinding.DialogAddGiftChallengeBinding
import com.dorbetia.sawa.base.extension.FragmentViewBindingDelegate
import com.dorbetia.sawa.base.language.MultiLanguage
import com.dorbetia.sawa.config.SysProperties
import com.dorbetia.sawa.giftchallenge.bean.GiftChallengeConfig
import com.dorbetia.sawa.giftchallenge.utils.GiftChallengeMMkV
import com.dorbetia.sawa.giftchallenge.utils.GiftChallengeSaUtils
import com.dorbetia.sawa.giftchallenge.viewmodel.GiftChallengeViewModel
import com.dorbetia.sawa.widget.BaseTransBottomSheetDialogFragment
import kotlin.jvm.JvmStatic

class AddGiftChallengeDialog : BaseTransBottomSheetDialogFragment() {
    val viewModel: GiftChallengeViewModel by viewModels()
    val binding: DialogAddGiftChallengeBinding by FragmentViewBindingDelegate(this) {
        DialogAddGiftChallengeBinding.inflate(layoutInflater)
    }

    /**
     * Zero means no gesture chosen yet, and isBtnEnable requires a value above zero.
     */
    var mFinger: Int = 0
    var mRid: Int = 0
    var mSelectGift: GiftChallengeConfig? = null

    companion object {
        @JvmStatic
        fun create(rid:Int): AddGiftChallengeDialog {
            return AddGiftChallengeDialog().apply {
                arguments = Bundle().apply {
                    // The key must match the one read back in onCreate.
                    putInt("RID", rid)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to 0 when the dialog was built without arguments.
        mRid = arguments?.getInt("RID") ?: 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared every time the view goes away, whether or not a challenge was submitted.
        GiftChallengeMMkV.setFirstClickAdd(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        GiftChallengeSaUtils.trackFgGClick()
        // The Zh property is shown only when MultiLanguage.isZh() is true, and the default tip
        // otherwise.
        binding.tvTip.text=
            if (MultiLanguage.isZh()){
                SysProperties.giftChallengeTipZh.get()
            }else{
                SysProperties.giftChallengeTip.get()
            }
        viewModel.getConfig()

       binding.viewFinger.setOnItemSelectListener {
           GiftChallengeSaUtils.trackFgGPageClick("选择手势-${GiftChallengeSaUtils.getFingerGuesture(it)}")
           mFinger = it
           setBtnEnable()
       }
        binding.viewSelectGift.setOnItemSelectListener {
            GiftChallengeSaUtils.trackFgGPageClick("选择礼物")
            mSelectGift = it
            setBtnEnable()
        }

        binding.btCommit.setOnClickListener {
            // Returns early when no gift is chosen, so a click before a gift is picked sends
            // nothing.
            val gift = mSelectGift ?: return@setOnClickListener
            viewModel.addChallenge(mRid, gift.configId, mFinger)
        }
        binding.ivQuestion.setOnClickListener {
            binding.tvTip.visibility =
                if (binding.tvTip.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        binding.ivRecord.setOnClickListener {
            GiftChallengeRecordDialog().show(childFragmentManager, "GiftChallengeRecordDialog")
        }
        // Each config update replaces the gift picker's items.
        viewModel.configLiveData.observe(this){
            binding.viewSelectGift.setData(it)
        }


        viewModel.addChallengeLiveData.observe(this) {
            dismiss()
        }
        // On failure, the button state is rebuilt from the current picks so the user can try
        // again.
        viewModel.addChallengeLiveData.errorLiveData.observe(this){
            setBtnEnable()
        }

    }


    /**
     * Both the enabled state and the text color come from isBtnEnable. For example, with a gift
     * picked but mFinger still 0, the button is disabled and shows translucent white "#4cffffff"
     * instead of "#ffffff".
     */
    private fun setBtnEnable() {
        binding.btCommit.isEnabled = isBtnEnable()
        binding.btCommit.setTextColor(Color.parseColor(if (isBtnEnable()) "#ffffff" else "#4cffffff"))
    }

    /**
     * Both a gift and a positive gesture value are needed.
     */
    fun isBtnEnable():Boolean{
        return mSelectGift!=null && mFinger>0
    }


}
