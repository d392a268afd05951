/*
 * Shows and edits four short lists of hobby tags (music, movie, pet, sport) that arrive as
 * string-list intent extras. Each list is wrapped in a FavoritesAdapter and shown in a wrapping
 * flexbox RecyclerView next to its add icon. Add icons open one shared text-input overlay, and
 * delete callbacks remove tags; both paths set dataHasChanged. On done, the four adapter lists go
 * to PersonalEditViewModel.saveFavorites only if something changed, and the outcome returns
 * through stateLiveData to EditHobbyActivityResultObserver.
 */
package com.dorbetia.sawa.profile

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.BaseActivity
import com.dorbetia.pk.arab.extension.observe
import com.dorbetia.pk.arab.ui.personal.FavoritesAdapter
import com.dorbetia.pk.arab.utils.StatusBarUtils
import com.dorbetia.pk.arab.utils.Utils
import com.dorbetia.pk.arab.widgets.LoadingDialog
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/*
- 编辑资料-兴趣爱好
 */
class EditHobbyActivity : BaseActivity(), View.OnClickListener {

    /**
     * Per-category limit, applied only by disabling that category's add icon: with 2 tags the icon
     * is enabled, and with 3 it is disabled.
     */
    val MAX_CNT = 3
    lateinit var musicAdapter: FavoritesAdapter
    lateinit var movieAdapter: FavoritesAdapter
    lateinit var petAdapter: FavoritesAdapter
    lateinit var sportAdapter: FavoritesAdapter

    /**
     * Stays null when the caller left out the matching extra, and is handed to FavoritesAdapter
     * unchanged.
     */
    private var musics: ArrayList<String>? = null
    private var movies: ArrayList<String>? = null
    private var pets: ArrayList<String>? = null
    private var sports: ArrayList<String>? = null

    /**
     * Set by any add or delete and never cleared, so deleting a tag and re-adding it still counts
     * as a change when done is pressed.
     */
    var dataHasChanged = false
    private lateinit var viewModel: PersonalEditViewModel

    private val stateObserver = EditHobbyActivityResultObserver(this)

    /**
     * The watcher attached by the latest showEditDialog call, kept so the next call can detach it
     * and watchers don't stack on et_input.
     */
    private var inputWatcher: TextWatcher? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setRootViewFitsSystemWindows(this, true)
        StatusBarUtils.setStatusBarDarkTheme(this, true)
        setContentView(R.layout.activity_hobby)

        // The observer is registered here, before any save can start, so the save result from the
        // done button always reaches stateObserver.
        viewModel = ViewModelProvider(this).get(PersonalEditViewModel::class.java)
        observe(viewModel.stateLiveData, stateObserver)

        // Read before the adapters are built, because each adapter is constructed with one of
        // these lists.
        musics = intent.getStringArrayListExtra(EXTRA_MUSIC)
        movies = intent.getStringArrayListExtra(EXTRA_MOVIE)
        pets = intent.getStringArrayListExtra(EXTRA_PET)
        sports = intent.getStringArrayListExtra(EXTRA_SPORT)

        findViewById<TextView>(R.id.tv_title).text = getString(R.string.profile_edit_hobby)
        findViewById<ImageView>(R.id.iv_cancel).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_done).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_add_music).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_add_movie).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_add_pet).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_add_sport).setOnClickListener(this)

        musicAdapter = FavoritesAdapter(this, musics)
        movieAdapter = FavoritesAdapter(this, movies)
        petAdapter = FavoritesAdapter(this, pets)
        sportAdapter = FavoritesAdapter(this, sports)

        setupTags(findViewById(R.id.music_tags), musicAdapter, findViewById(R.id.iv_add_music))
        setupTags(findViewById(R.id.movie_tags), movieAdapter, findViewById(R.id.iv_add_movie))
        setupTags(findViewById(R.id.pet_tags), petAdapter, findViewById(R.id.iv_add_pet))
        setupTags(findViewById(R.id.sport_tags), sportAdapter, findViewById(R.id.iv_add_sport))
    }


    private fun setupTags(flow: RecyclerView, adapter: FavoritesAdapter, addIcon: ImageView) {
        // ROW_REVERSE lays tags out right to left, and WRAP moves them onto new lines when a row
        // is full.
        val layoutManager = FlexboxLayoutManager(this, FlexDirection.ROW_REVERSE, FlexWrap.WRAP)
        flow.layoutManager = layoutManager
        flow.adapter = adapter
        // Sets the starting state from the incoming data, so opening the screen with three music
        // tags leaves the music add icon disabled.
        addIcon.isEnabled = adapter.itemCount < MAX_CNT
        adapter.setOnDeleteItemClickListener {
            if (!dataHasChanged) {
                dataHasChanged = true
            }
            // The removal goes into adapter.datas, which is the same list the done button later
            // saves; notifyItemRangeChanged then rebinds every remaining row so rows after the
            // removed one are bound at their shifted positions.
            adapter.datas.removeAt(it)
            adapter.notifyItemRemoved(it)
            adapter.notifyItemRangeChanged(0, adapter.itemCount)
            // Going from 3 tags down to 2 re-enables the add icon.
            addIcon.isEnabled = adapter.itemCount < MAX_CNT
        }
    }


    /**
     * One overlay serves all four categories, so the confirm listener is replaced on every call
     * and captures the type of the icon that was tapped.
     */
    private fun showEditDialog(type: Int) {
        findViewById<RelativeLayout>(R.id.rl_input).visibility = View.VISIBLE
        val editText: EditText = findViewById(R.id.et_input)
        editText.requestFocus()
        val imm: InputMethodManager? = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.showSoftInput(editText, 0)
        inputWatcher?.let { editText.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Enables confirm for any non-empty text (grey and disabled when empty, purple and
                // enabled otherwise); whitespace-only input counts as non-empty.
                if (TextUtils.isEmpty(s)) {
                    findViewById<TextView>(R.id.tv_input_confirm)
                        .setTextColor(Color.parseColor("#c4c7cc"))
                    findViewById<TextView>(R.id.tv_input_confirm).isEnabled = false
                } else {
                    findViewById<TextView>(R.id.tv_input_confirm)
                        .setTextColor(Color.parseColor("#8900E1"))
                    findViewById<TextView>(R.id.tv_input_confirm).isEnabled = true
                }

            }

            override fun afterTextChanged(s: Editable?) {

            }
        }
        inputWatcher = watcher
        editText.addTextChangedListener(watcher)

        // Adds the typed tag to the list of the chosen type
        findViewById<TextView>(R.id.tv_input_confirm).setOnClickListener {
            // The text is added exactly as typed, without trimming or a duplicate check.
            val content = findViewById<EditText>(R.id.et_input).text.toString()
            // An unknown type leaves the list unchanged and keeps the overlay open.
            val (adapter, addIcon) = when (type) {
                TYPE_MUSIC -> musicAdapter to findViewById<ImageView>(R.id.iv_add_music)
                TYPE_MOVIE -> movieAdapter to findViewById<ImageView>(R.id.iv_add_movie)
                TYPE_PET -> petAdapter to findViewById<ImageView>(R.id.iv_add_pet)
                TYPE_SPORT -> sportAdapter to findViewById<ImageView>(R.id.iv_add_sport)
                else -> return@setOnClickListener
            }
            // The add itself does not check MAX_CNT; the disabled add icon is what stops a fourth
            // entry.
            adapter.datas.add(content)
            adapter.notifyDataSetChanged()
            addIcon.isEnabled = adapter.itemCount < MAX_CNT
            dataHasChanged = true
            hideInput()
        }

        // A tap on the overlay background closes it without adding anything.
        findViewById<RelativeLayout>(R.id.rl_input).setOnClickListener {
            hideInput()
        }

    }

    fun hideInput() {
        findViewById<EditText>(R.id.et_input).clearFocus()
        // Clearing the text fires the watcher with empty input, which greys out and disables
        // confirm for the next time the overlay opens.
        findViewById<EditText>(R.id.et_input).setText("")
        findViewById<RelativeLayout>(R.id.rl_input).visibility = View.GONE
        Utils.hideKeyboard(findViewById<EditText>(R.id.et_input).windowToken)
    }

    /**
     * Back closes an open input overlay first and leaves the screen only on a later press.
     */
    override fun onBackPressed() {
        if (findViewById<RelativeLayout>(R.id.rl_input).visibility == View.VISIBLE) {
            hideInput()
        } else {
            super.onBackPressed()
        }
    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_cancel -> finish()
            R.id.tv_done -> {
                // Saves only after an add or delete. Otherwise it just closes the screen. The
                // loading dialog shown here is dismissed by EditHobbyActivityResultObserver.
                if (dataHasChanged) {
                    LoadingDialog.showDialog(this)
                    // These are the live lists that the add and delete paths changed, passed
                    // without copying.
                    val musicData = musicAdapter.datas
                    val movieData = movieAdapter.datas
                    val petData = petAdapter.datas
                    val sportData = sportAdapter.datas
                    viewModel.saveFavorites(musicData, movieData, petData, sportData)
                } else {
                    finish()
                }
            }
            R.id.iv_add_movie -> showEditDialog(TYPE_MOVIE)
            R.id.iv_add_music -> showEditDialog(TYPE_MUSIC)
            R.id.iv_add_pet -> showEditDialog(TYPE_PET)
            R.id.iv_add_sport -> showEditDialog(TYPE_SPORT)
        }
        // Runs after every click, including clicks that finish the activity.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    companion object {
        /**
         * Intent extra keys the caller uses to pass in each category's existing tags as string
         * array lists.
         */
        const val EXTRA_MUSIC = "extra_music"
        const val EXTRA_MOVIE = "extra_movie"
        const val EXTRA_PET = "extra_pet"
        const val EXTRA_SPORT = "extra_sport"

        /**
         * Category codes that showEditDialog maps to an adapter and its add icon.
         */
        const val TYPE_MUSIC = 1
        const val TYPE_MOVIE = 2
        const val TYPE_PET = 3
        const val TYPE_SPORT = 4
    }


}
