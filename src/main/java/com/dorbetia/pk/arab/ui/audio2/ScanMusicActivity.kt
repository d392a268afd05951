/*
 * Finds music on the device through LocalMusicManager and lets the user pick tracks to put in the
 * play list. onCreate wires the views to a MusicAdapter, registers observers for the adapter's
 * selection and the manager's music LiveData, then starts the first scan. Search, select-all and
 * the add button all work on that one adapter. Scan results never come back from searchMusic()
 * directly; they arrive later through the observed LiveData.
 */
package com.dorbetia.pk.arab.ui.audio2

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.widget.doOnTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorbetia.pk.arab.base.BaseActivity
import com.dorbetia.pk.arab.databinding.ActivityScanBinding
import com.dorbetia.pk.arab.manager.LocalMusicManager

/**
 * Scans the device for music files and adds the selected ones to the room play list
 * (LocalMusicManager), opened from MusicListActivity and the music panel.
 */
class ScanMusicActivity : BaseActivity() {
    lateinit var mSearchEmptyView: TextView
    /**
     * Nullable rather than lateinit; it is set in onCreate before any listener attached there can
     * fire.
     */
    var mMusicAdapter: MusicAdapter? = null
    lateinit var mSelectAllIcon: ImageView
    lateinit var mAddMusic: TextView
    lateinit var mProgressBar: ProgressBar
    lateinit var mMusicContainer: View
    lateinit var mEmtpyView: View
    lateinit var mSearchMusic: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityScanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mSearchEmptyView = binding.searchEmtpy
        mSelectAllIcon = binding.selectAllIcon
        mAddMusic = binding.addMusic
        mProgressBar = binding.progressBar
        mMusicContainer = binding.musicContainer
        mEmtpyView = binding.emptyView
        mSearchMusic = binding.searchEdit

        val adapter = MusicAdapter(this, true)
        mMusicAdapter = adapter
        binding.musicList.layoutManager = LinearLayoutManager(this)
        binding.musicList.adapter = adapter
        adapter.setFilterListener(SearchFilterListener(this))
        // Selection changes arrive on adapter.selected and stop with this activity's lifecycle.
        adapter.selected.observe(this, SelectionStateObserver(this))

        binding.back.setOnClickListener { finish() }
        binding.retryScan.setOnClickListener { scan() }
        binding.selectAll.setOnClickListener { adapter.switchSelectAll() }
        mSelectAllIcon.setOnClickListener { adapter.switchSelectAll() }
        binding.searchIcon.setOnClickListener {
            // The text is trimmed first, so leading or trailing spaces do not change what is
            // found.
            adapter.filter(mSearchMusic.text.toString().trim())
        }
        mSearchMusic.setOnKeyListener(SearchEnterKeyListener(this))
        mSearchMusic.doOnTextChanged { text, _, _, _ ->
            // Clearing the box restores the full list.
            if (text.isNullOrEmpty()) {
                adapter.filter("")
            }
        }
        // Disabled at start; a tap adds whatever adapter.selected holds at that moment.
        mAddMusic.isEnabled = false
        mAddMusic.setOnClickListener {
            // Hands the adapter's current selection to the manager, then closes the screen.
            LocalMusicManager.get(this).addToPlayList(adapter.selected.value)
            finish()
        }

        // The scan result comes back here rather than from scan(), both for the first scan and for
        // every retry.
        LocalMusicManager.get(this).getmMusicLiveData().observe(this, MusicListObserver(this))
        scan()
    }

    /**
     * Shows the spinner and hides the empty view before asking the manager to search; it is called
     * once from onCreate and again by the retry button.
     */
    private fun scan() {
        mProgressBar.visibility = View.VISIBLE
        mEmtpyView.visibility = View.INVISIBLE
        LocalMusicManager.get(this).searchMusic()
    }
}
