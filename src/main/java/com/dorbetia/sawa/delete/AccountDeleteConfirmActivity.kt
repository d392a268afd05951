/*
 * Checks whether the account may be deleted and shows the matching screen. onCreate starts a
 * spinning indicator and asks AccountDeleteViewModel for the status. The observer waits until the
 * spinner has shown for two seconds since the last resume, then showResult puts a fragment into
 * contentPanel and hides the spinner. A failed request shows an error panel whose retry repeats
 * the request. Leaving finishes the activity with a result code for the caller.
 */
package com.dorbetia.sawa.delete

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.ActivityAccountDeleteConfirmBinding
import com.dorbetia.sawa.base.extension.setAntiShakeListener
import com.dorbetia.sawa.base.extension.visibleOrGone
import com.dorbetia.sawa.bean.AccountDeleteStatusResp
import com.dorbetia.sawa.widget.ContentPanelLayout
import com.dorbetia.sawa.widget.DefaultContentPanelAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 *  account deletion condition check
 */
@AndroidEntryPoint
class AccountDeleteConfirmActivity : Hilt_AccountDeleteConfirmActivity() {
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAccountDeleteConfirmBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    private val viewModel by viewModels<AccountDeleteViewModel>()

    /**
     * Set from SystemClock.elapsedRealtime in onResume, a monotonic clock unaffected by wall-clock
     * changes, and used as the start of the minimum spinner time.
     */
    var resumeTimeStamp = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.toolbar.ivRightIcon.setAntiShakeListener {
            onBackPressed()
        }

        // Turns the icon a full circle around its own centre once per second at constant speed,
        // repeating until cleared or cancelled.
        val circle = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        circle.duration = 1000
        circle.repeatCount = Animation.INFINITE
        circle.interpolator = LinearInterpolator()
        binding.checkingIV.animation = circle
        binding.checkingIV.animation?.start()

        viewModel.deleteStatusLiveData.observeState(this){
            onSuccess {
                // keep the checking animation on screen for at least two seconds after resume
                val interval = SystemClock.elapsedRealtime() - resumeTimeStamp
                // Example: resumed at 10,000 ms and answered at 10,500 ms gives interval 500, so
                // showResult runs after a further 1,500 ms.
                if (interval < 2000){
                    lifecycleScope.launch {
                        delay(2000 - interval)
                        showResult(it)
                    }
                }else{
                    showResult(it)
                }
            }
            onError {
                // Installs a fresh default adapter before showError, then points its retry at
                // loadData so a tap repeats the request through this same observer.
                binding.root.findViewById<ContentPanelLayout>(R.id.contentPanel).adapter = DefaultContentPanelAdapter()
                binding.root.findViewById<ContentPanelLayout>(R.id.contentPanel).showError()
                binding.root.findViewById<ContentPanelLayout>(R.id.contentPanel).adapter?.retryTask = Runnable { loadData() }
            }
        }

        viewModel.getAccountDeleteStatus()
    }

    fun loadData(){
        viewModel.getAccountDeleteStatus()
    }

    fun showResult(result: AccountDeleteStatusResp){
         if(result.canDelete){
             // Without the session key put in by start, no fragment is added, yet the checking
             // views below are still hidden.
             intent.getStringExtra("key_account_delete_session")?.let {
                 supportFragmentManager.beginTransaction()
                     .replace(R.id.contentPanel, AccountDeleteConformFragment.create(it))
                     .commitAllowingStateLoss()
             }
         }else{
             supportFragmentManager.beginTransaction()
                 .replace(R.id.contentPanel, AccountDeleteNotConformFragment.create(result.note))
                 .commitAllowingStateLoss()
         }

        // Cleared, not only cancelled: a parent still draws a gone child that holds an animation.
        binding.checkingIV.clearAnimation()
        binding.checkingIV.visibleOrGone(false)
        binding.checkingTV.visibleOrGone(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Has an effect only if showResult has not already cleared the animation.
        binding.checkingIV.animation?.cancel()
    }

    override fun onResume() {
        super.onResume()
        resumeTimeStamp = SystemClock.elapsedRealtime()
    }

    override fun onBackPressed() {
        gotoInfoPage()
    }

    /**
     * Each of these exits finishes with its own result code, 100, 101 or 102, for the launching
     * screen to read.
     */
    fun gotoSettingPage(){
        setResult(100)
        finish()
    }

    fun gotoInfoPage(){
        setResult(101)
        finish()
    }

    fun gotoCheckPage(){
        setResult(102)
        finish()
    }

    companion object{
        /**
         * Only builds the Intent carrying the session key; the caller must launch it.
         */
        fun start(context: Context, cancelKey: String): Intent{
            return Intent(context, AccountDeleteConfirmActivity::class.java).apply {
                putExtra("key_account_delete_session", cancelKey)
            }
        }
    }
}
