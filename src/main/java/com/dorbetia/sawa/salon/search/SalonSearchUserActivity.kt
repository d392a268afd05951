/*
 * Lets the user search for users by text and invite them from a result list, working through
 * SalonInviteViewModel. Typing restyles and enables the search button, and clearing the field
 * empties the list. Results arrive through userListLiveData into a diffing adapter, and each row's
 * invite button sends the member's uid to inviteMember. When DisplayUIDRepository holds a valid
 * display UID, a tip button offers to fill it in; the tip is hidden and the repository reset on
 * any text change and on destroy.
 */
package com.dorbetia.sawa.salon.search

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.ActivitySalonSearchUserBinding
import com.dorbetia.sawa.base.extension.getString2
import com.dorbetia.sawa.base.extension.toColor
import com.dorbetia.sawa.base.extension.toGone
import com.dorbetia.sawa.base.extension.toVisible
import com.dorbetia.sawa.base.font.FontManager
import com.dorbetia.sawa.live.im.LiveIMChatViewModel
import com.dorbetia.sawa.profile.DisplayUIDRepository
import com.dorbetia.sawa.salon.invite.SalonInviteMemberDiff
import com.dorbetia.sawa.salon.invite.SalonInviteMemberViewBinder
import com.dorbetia.sawa.salon.invite.SalonInviteViewModel
import com.dorbetia.sawa.salon.model.SalonInviteMember
import com.dorbetia.sawa.widget.DefaultContentPanelAdapter
import com.dorbetia.sawa.widget.item.DiffMultiTypeAdapter
import com.blankj.utilcode.util.KeyboardUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay

@AndroidEntryPoint
class SalonSearchUserActivity : Hilt_SalonSearchUserActivity() {

    companion object {
        /**
         * Passes the source page as the SOURCE_PAGE extra, which onCreate copies into
         * viewModel.sourcePage.
         */
        fun start(context: Context, sourcePage: String) {
            context.startActivity(Intent(context, SalonSearchUserActivity::class.java).apply {
                putExtra("SOURCE_PAGE", sourcePage)
            })
        }
    }

    // Inflates the layout on first access and sets it as the content view
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySalonSearchUserBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    /**
     * Assigned in onCreate after the TextWatcher is added; the watcher's empty-text branch writes
     * its items, so no text change may reach the watcher before that assignment.
     */
    lateinit var userAdapter: DiffMultiTypeAdapter

    val viewModel by viewModels<SalonInviteViewModel>()
    val imViewModel by viewModels<LiveIMChatViewModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading binding here triggers the lazy inflation.
        setContentView(binding.root)
        binding.layoutPanel.adapter = DefaultContentPanelAdapter().apply(){
            setRetryTask(NoOpRunnable)
        }
        binding.toolbar.setRightIconOnClickListener { finish() }
        binding.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit


            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit


            override fun afterTextChanged(s: Editable?) {
                // A null Editable counts as empty, the same as zero characters.
                val notEmpty = (null != s) && s.isNotEmpty()
                binding.btnSearch.isEnabled = notEmpty
                if (!notEmpty) {
                    binding.btnSearch.backgroundTintList = ColorStateList.valueOf("#F2F2F2".toColor())
                    binding.btnSearch.setTextColor("#C5C5C5".toColor())
                    binding.btnSearch.setIconResource(R.drawable.ic_gemini_star)
                    binding.input.typeface = FontManager.getNotoSansMedium()
                    // Clearing the field also drops previous results and leaves the panel on its
                    // content view.
                    userAdapter.items = emptyList()
                    binding.layoutPanel.showContent()
                }else{
                    binding.btnSearch.backgroundTintList = ColorStateList.valueOf("#8900FF".toColor())
                    binding.btnSearch.setTextColor("#FFFFFF".toColor())
                    binding.btnSearch.setIconResource(R.drawable.ic_gemini_star_light)
                    binding.input.typeface = FontManager.getPfDinMedium()
                }
                // Runs on every edit, so the UID tip disappears as soon as the user types, and
                // also after the tip itself fills the field.
                hideSearchTips()
            }
        })
        // Sends the raw field text; afterTextChanged disables this button whenever the field is
        // empty.
        binding.btnSearch.setOnClickListener { viewModel.search(binding.input.text.toString()) }
        userAdapter = DiffMultiTypeAdapter().apply {
            registerDiffType(
                SalonInviteMember::class.java,
                SalonInviteMemberDiff(),
                SalonInviteMemberViewBinder(::onInviteButtonClick)
            )
        }
        binding.list.layoutManager = LinearLayoutManager(binding.list.context)
        binding.list.adapter = userAdapter
        // The tip is set up only when a valid display UID exists; tapping it puts that UID in the
        // field, which triggers afterTextChanged and hides the tip.
        DisplayUIDRepository.getValidDisplayUID()?.toInt()?.let { displayUID ->
            binding.btnTips.text = getString2(R.string.salon_search_uid_tips, "{id}" to displayUID)
            binding.btnTips.toVisible()
            binding.btnTips.setOnClickListener { binding.input.setText(displayUID.toString()) }
        }
        lifecycleScope.launchWhenCreated {
            // Waits 200 ms once the lifecycle reaches CREATED, then asks for the soft keyboard on
            // the input; being in lifecycleScope, this is cancelled if the activity is destroyed
            // first.
            delay(200)
            KeyboardUtils.showSoftInput(binding.input)
        }

        // Invite errors and loading both just return the panel to content, so invites show no
        // panel loading or error state here.
        viewModel.inviteLiveData.errorLiveData.observe(this) { binding.layoutPanel.showContent() }
        viewModel.inviteLiveData.loadingLiveData.observe(this) { binding.layoutPanel.showContent() }
        viewModel.userListLiveData.loadingLiveData.observe(this, LoadingObserver(this))
        viewModel.userListLiveData.observe(this) {
            userAdapter.items = it
            binding.layoutPanel.showContent()
        }
        viewModel.userListLiveData.errorLiveData.observe(this, ErrorToastObserver)
        viewModel.sendImLiveData.observe(this, RichTextInviteObserver(this))
        // Falls back to an empty string when started without the SOURCE_PAGE extra.
        viewModel.sourcePage = intent.getStringExtra("SOURCE_PAGE") ?: ""
    }

    private fun onInviteButtonClick(item: SalonInviteMember) {
        viewModel.inviteMember(item.user.uid)
    }

    fun hideSearchTips() {
        binding.btnTips.toGone()
        DisplayUIDRepository.reset()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Also resets DisplayUIDRepository when the screen closes, even if the user never typed.
        hideSearchTips()
    }
}
