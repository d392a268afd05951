/*
 * Shows a non-cancelable confirmation dialog for buying a mall decoration for oneself or, when an
 * AccountInfo is passed, for giving it to that account. show() sets tab, item and accountInfo
 * before the dialog is shown, and initViews reads them to fill the price, validity, gift tips and
 * preview; a null item dismisses the dialog at once. observe() reacts to the view model's buy
 * result. On success it refreshes the diamond balance, closes the dialog, and then either posts
 * update events with a success dialog or shows a gift toast. On error it hides the loading view
 * and shows a toast or an error dialog.
 */
package com.dorbetia.sawa.decoration.dialog

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.bean.AccountInfo
import com.dorbetia.pk.arab.databinding.DialogBuyDecorationBinding
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.sawa.base.extension.FragmentViewBindingDelegate
import com.dorbetia.sawa.base.extension.getDp
import com.dorbetia.sawa.base.extension.image.loadImage
import com.dorbetia.sawa.base.extension.image.loadImageCircle
import com.dorbetia.sawa.base.lifecycle.DefaultObserver
import com.dorbetia.sawa.base.network.ServerException
import com.dorbetia.sawa.decoration.DecorationCenterActivity
import com.dorbetia.sawa.decoration.DecorationMallActivity
import com.dorbetia.sawa.decoration.DecorationType
import com.dorbetia.sawa.decoration.bean.DecorationMallItem
import com.dorbetia.sawa.decoration.viewmodel.DecorationViewModel
import com.dorbetia.sawa.pay.WalletRepository
import com.blankj.utilcode.util.ToastUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BuyDecorationDialog : Hilt_BuyDecorationDialog() {
    val binding: DialogBuyDecorationBinding by FragmentViewBindingDelegate(this) {
        DialogBuyDecorationBinding.inflate(layoutInflater)
    }
    val decorationViewModel: DecorationViewModel by viewModels()

    /**
     * Defaults to LEVEL_FRAME and is changed only by show(). It decides the icon sizing, the tip
     * text, the preview style and which update events fire.
     */
    private var tab = DecorationMallActivity.Tab.LEVEL_FRAME
    var item: DecorationMallItem? = null
    /**
     * A non-null value means gift mode: the tips show this account's nickname and display uid, its
     * icon is preferred for the avatar, and success shows a toast instead of the success dialog.
     */
    var accountInfo: AccountInfo? = null

    override fun getLayoutResId(): Int {
        return R.layout.dialog_buy_decoration
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Returns the delegate-inflated binding root rather than inflating getLayoutResId's layout
        // here.
        return binding.root
    }

    override fun bind() {
        binding.tvPay.setOnClickListener(BuyDecorationDialogBuy(this))
        binding.tvCancel.setOnClickListener(BuyDecorationDialogDismiss(this))
        binding.layoutDiamondsBalance.setOnClickListener(BuyDecorationDialogOpenDiamond(this))
    }

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        // The local copy lets the nullable property be smart-cast for the rest of the method.
        val item = item
        if (item == null) {
            dismissAllowingStateLoss()
            return
        }

        // Enter animations get a 120dp preview box and a tighter 6dp gap above the price row.
        if (tab == DecorationMallActivity.Tab.ENTER_ANIMATION) {
            (binding.layoutIcon.layoutParams as ViewGroup.MarginLayoutParams).apply {
                width = getDp(120)
                height = getDp(120)
            }
            binding.layoutIcon.requestLayout()
            (binding.layoutConsume.layoutParams as ViewGroup.MarginLayoutParams).topMargin = getDp(6)
            binding.layoutConsume.requestLayout()
        }

        // A value of -1 means permanent. Otherwise seconds become whole days by integer division,
        // so 2,592,000 gives 30 and 90,000 gives 1.
        binding.tvTime.text = if (item.seconds == -1) {
            getString(R.string.time_validity_permanent)
        } else {
            val days = item.seconds / (24 * 60 * 60)
            getString(R.string.d_days, days)
        }

        // 送礼部分
        accountInfo?.also {
            binding.tvGiveAwayTips.visibility = View.VISIBLE
            val tips = if (tab == DecorationMallActivity.Tab.LEVEL_FRAME) {
                R.string.level_frame_gift_tips
            } else {
                R.string.enter_animation_tips
            }
            binding.tvGiveAwayTips.text = getString(tips, it.nickName ?: "", it.displayUid)
            (binding.layoutIcon.layoutParams as ConstraintLayout.LayoutParams).apply {
                topToTop = ConstraintLayout.LayoutParams.UNSET
                topToBottom = binding.tvGiveAwayTips.id
                topMargin = 0
            }
            binding.layoutIcon.requestLayout()
        }
        // 头像框显示头像和动画，其他道具只显示图标
        if (tab == DecorationMallActivity.Tab.LEVEL_FRAME) {
            // Uses the recipient's icon when gifting, falling back to the logged-in account's
            // icon.
            val url = accountInfo?.icon ?: AccountManager.get().accountInfo.value?.icon
            if (url.isNullOrEmpty()) {
                binding.ivAvatar.visibility = View.GONE
            } else {
                binding.ivAvatar.visibility = View.VISIBLE
                binding.ivAvatar.loadImageCircle(url, R.drawable.default_full_circle)
            }

            // An empty animUrl hides the animation view and falls back to the static icon.
            if (item.animUrl.isNotEmpty()) {
                binding.ivIcon.visibility = View.GONE
                binding.animView.visibility = View.VISIBLE
                binding.animView.load(item.animUrl, true)
            } else {
                binding.animView.visibility = View.GONE
                binding.ivIcon.loadImage(item.icon)
            }
        } else {
            binding.ivAvatar.visibility = View.GONE
            binding.animView.visibility = View.GONE
            binding.ivIcon.loadImage(item.icon)
        }

        binding.tvDiamond.text = "${item.coin}"
        // days is read separately from seconds above, and it also uses -1 for permanent.
        if (item.days == -1) {
            binding.tvTimeAdd.text = getString(R.string.time_validity_permanent)
        } else {
            val number = "${item.days}"
            val timeText = getString(R.string.valid_time_add_day, item.days)
            // Only the first occurrence of the number is coloured: with days 7 and a text "Add 7
            // days", start is 4 and the span covers 4 to 5. If the formatted text lacks the
            // number, start is -1 and no span is set.
            val start = timeText.indexOf(number)
            val spannableString = SpannableString(timeText)
            if (start >= 0) {
                spannableString.setSpan(
                    ForegroundColorSpan(Color.parseColor("#872cfe")),
                    start,
                    start + number.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            binding.tvTimeAdd.text = spannableString
        }
    }

    /**
     * True while the loading view is visible. The observers in this class only ever hide it.
     */
    val isLoading: Boolean get() {
        return binding.loading.visibility == View.VISIBLE
    }

    override fun observe() {
        decorationViewModel.buyItemLiveData.observe(viewLifecycleOwner, object :
            DefaultObserver<Boolean> {
            override fun onChange(t: Boolean) {
                // The order here hides loading, refreshes the shared balance and closes this
                // dialog before any follow-up UI opens.
                binding.loading.visibility = View.GONE
                WalletRepository.updateDiamondBalance()
                dismissAllowingStateLoss()
                // Only a purchase for oneself notifies the mall and the decoration center and
                // opens the success dialog.
                if (accountInfo == null) {
                    DecorationMallActivity.updateDecorationLiveData.postValue(tab)
                    // If fragmentManager is null, the update for the tab has still been posted,
                    // but no success dialog or center update follows.
                    fragmentManager?.let {
                        // This return leaves onChange, so without an item neither the success
                        // dialog nor the center update happens.
                        val item = item ?: return
                        BuySuccessDialog.show(it, tab, item)
                        // ENTER_ANIMATION maps to Approach and every other tab maps to Headdress
                        // in the pair sent to the center.
                        val itemType = if (tab == DecorationMallActivity.Tab.ENTER_ANIMATION) {
                            DecorationType.Approach
                        } else {
                            DecorationType.Headdress
                        }
                        DecorationCenterActivity.decorationUpdateLiveData.postValue(
                            Pair(
                                itemType,
                                item.itemId
                            )
                        )
                    }
                } else {
                    Toasty.showShort(R.string.gift_success)
                }
            }
        })
        decorationViewModel.buyItemLiveData.errorLiveData.observe(
            viewLifecycleOwner,
            object :
                DefaultObserver<Throwable> {
                override fun onChange(t: Throwable) {
                    binding.loading.visibility = View.GONE
                    // Any non-server throwable is treated as a network failure and only toasts,
                    // leaving the dialog open.
                    if (t is ServerException) {
                        // Result 20026 shows the insufficient-balance toast and keeps the dialog
                        // open.
                        if (t.error.result == 20026) {
                            //余额不足
                            Toasty.showShort(R.string.insufficient_balance)
                        } else {
                            val errorMessage = t.error.message
                            // An empty server message leaves the dialog open, with only the
                            // loading view hidden.
                            if (errorMessage.isNotEmpty()) {
                                //有返回错误消息，显示消息
                                dismissAllowingStateLoss()
                                // This dialog is already dismissed here, and the error dialog
                                // opens on the same manager if one is returned.
                                fragmentManager?.run {
                                    BuyErrorDialog.show(this, errorMessage)
                                }
                            }
                        }
                    } else {
                        ToastUtils.showShort(R.string.network_error)
                    }
                }
            })

        // Without a context the balance observer is never registered, so tvDiamondValue keeps
        // whatever text the layout gave it.
        if (context == null) {
            return
        }
        WalletRepository.diamondBalanceLiveData.observe(
            viewLifecycleOwner,
            object : DefaultObserver<Int?> {
                override fun onChange(t: Int?) {
                    binding.tvDiamondValue.text = "$t"
                }
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun show(
            fm: FragmentManager,
            tab: DecorationMallActivity.Tab,
            item: DecorationMallItem,
            accountInfo: AccountInfo?
        ) {
            val dialog = BuyDecorationDialog()
            // Back presses and outside touches cannot close it, so it closes only through its own
            // code paths.
            dialog.isCancelable = false
            // These fields are assigned before showing, because initViews reads them and dismisses
            // when item is missing.
            dialog.tab = tab
            dialog.item = item
            dialog.accountInfo = accountInfo
            // The tag is fixed, so repeated calls add dialogs under the same tag.
            dialog.showAllowingStateLoss(fm, "BuyDecorationDialog")
        }
    }
}
