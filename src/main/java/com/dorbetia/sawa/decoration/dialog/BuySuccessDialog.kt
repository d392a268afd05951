/*
 * Confirms a completed decoration purchase and offers to apply it right away. show() sets tab and
 * item directly on the instance and makes it non-cancelable, initViews picks the message from
 * them, and the use button hands off to a listener given this dialog. Results come back through
 * the fragment-scoped DecorationViewModel: observe listens to decorateUpdateLiveData for success
 * and to its errorLiveData for failure, and both paths hide the loading view. A success also
 * notifies DecorationCenterActivity's shared live data, shows a toast and closes the dialog.
 */
package com.dorbetia.sawa.decoration.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.dorbetia.pk.arab.BuildConfig
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.DialogBuySuccessBinding
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.sawa.base.dialog.FullScreenDialogFragment
import com.dorbetia.sawa.base.extension.FragmentViewBindingDelegate
import com.dorbetia.sawa.base.lifecycle.DefaultObserver
import com.dorbetia.sawa.base.network.ServerException
import com.dorbetia.sawa.decoration.DecorationCenterActivity
import com.dorbetia.sawa.decoration.DecorationMallActivity
import com.dorbetia.sawa.decoration.DecorationType
import com.dorbetia.sawa.decoration.bean.DecorationMallItem
import com.dorbetia.sawa.decoration.viewmodel.DecorationViewModel
import com.blankj.utilcode.util.ToastUtils

class BuySuccessDialog : FullScreenDialogFragment() {

    companion object {
        fun show(fm: FragmentManager, tab: DecorationMallActivity.Tab, item: DecorationMallItem) {
            BuySuccessDialog().apply {
                // With cancel disabled, back presses and outside taps do nothing; the dialog
                // closes only through the cancel button, a successful update, or a missing item.
                isCancelable = false
                this.tab = tab
                this.item = item
            }.showAllowingStateLoss(fm, "BuySuccessDialog")
        }
    }

    // The binding is inflated reflectively through its generated inflate(LayoutInflater)
    val binding: DialogBuySuccessBinding by FragmentViewBindingDelegate(this) {
        DialogBuySuccessBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as DialogBuySuccessBinding
    }
    /**
     * viewModels() scopes this view model to the dialog itself, so its state ends when the dialog
     * is destroyed.
     */
    val decorationViewModel: DecorationViewModel by viewModels()

    /**
     * Set only by show and not kept in arguments; initViews dismisses the dialog when it is null.
     */
    var item: DecorationMallItem? = null
    /**
     * Any tab other than LEVEL_FRAME selects the gift wording.
     */
    var tab: DecorationMallActivity.Tab = DecorationMallActivity.Tab.LEVEL_FRAME

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun getLayoutResId(): Int = R.layout.dialog_buy_success

    override fun bind() {
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.tvUse.setOnClickListener(BuySuccessDialogConfirm(this))
    }

    override fun initViews() {
        val item = this.item
        if (item == null) {
            dismissAllowingStateLoss()
            return
        }
        if (tab == DecorationMallActivity.Tab.LEVEL_FRAME) {
            // A days value of -1 selects the permanent wording; any other value is formatted into
            // the text, so 30 yields the 30-day message.
            if (item.days == -1) {
                binding.tvMessage.text = getString(R.string.decoration_buy_success_tips_forever)
            } else {
                binding.tvMessage.text = getString(R.string.decoration_buy_success_tips, item.days)
            }
        } else {
            if (item.days == -1) {
                binding.tvMessage.text = getString(R.string.decoration_buy_success_gift_tips_forever)
            } else {
                binding.tvMessage.text = getString(R.string.decoration_buy_success_gift_tips, item.days)
            }
        }
    }

    override fun observe() {
        super.observe()
        // Bound to viewLifecycleOwner, so the observers stop when the dialog's view is destroyed.
        decorationViewModel.decorateUpdateLiveData.observe(viewLifecycleOwner, object : DefaultObserver<Pair<DecorationType, Int>> {
            override fun onChange(value: Pair<DecorationType, Int>) {
                binding.loading.visibility = View.GONE
                // Headdress gets its own toast text; every other DecorationType falls back to the
                // enter-animation text.
                val message = if (value.first == DecorationType.Headdress) {
                    getString(R.string.decoration_updated_headdress)
                } else {
                    getString(R.string.decoration_updated_enter_animation)
                }
                //刷新装饰中心页面
                DecorationCenterActivity.decorationUpdateLiveData.postValue(value)
                Toasty.showShort(message)
                dismissAllowingStateLoss()
            }
        })
        decorationViewModel.decorateUpdateLiveData.errorLiveData.observe(viewLifecycleOwner, object : DefaultObserver<Throwable?> {
            override fun onChange(value: Throwable?) {
                binding.loading.visibility = View.GONE
                // Only server errors carrying a non-empty message are shown; any other failure
                // just hides the loading view.
                if (value is ServerException && !value.message.isNullOrEmpty()) {
                    ToastUtils.showShort(value.message)
                }
            }
        })
    }
}
