/*
 * Lets the user edit up to three tags for one category and saves them through an API call. The
 * launching screen passes title, explanation, existing tags and category as extras built by
 * getLaunch. onCreate copies the tags into originTags, a fixed snapshot, and into newTags, the
 * working list, which starts with at least one entry. Text watchers write each field's trimmed
 * text into newTags by position, add and delete change newTags, and updateItem redraws the three
 * rows from it. Back and save both call save, which finishes at once when the non-blank tags match
 * the snapshot; otherwise back asks for confirmation first and save sends the request directly.
 */
package com.dorbetia.pk.arab.ui.personal

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.appsflyer.R
import com.dorbetia.pk.arab.adapter.TextWatchAdapter
import com.dorbetia.pk.arab.api.ApiTools
import com.dorbetia.pk.arab.base.Action2
import com.dorbetia.pk.arab.base.BaseActivity
import com.dorbetia.pk.arab.utils.StatusBarUtils
import com.dorbetia.pk.arab.widgets.ConfirmDialog
import com.dorbetia.pk.arab.widgets.LoadingDialog

class EditFavoriteActivity :BaseActivity(), View.OnClickListener{
    /**
     * Working tag list; position i backs row i, edit field i and delete button i.
     */
    lateinit var newTags: MutableList<String>
    /**
     * Tags as launched, used only to tell in save whether anything changed.
     */
    lateinit var originTags:List<String>
    lateinit var category : String
    lateinit var items:List<View>
    lateinit var edits:List<EditText>
    lateinit var deletes:List<ImageView>
    lateinit var add:View

    companion object{
        const val EXTRA_TITLE = "title"
        const val EXTRA_EXPLAIN = "explain"
        const val EXTRA_TAGS = "tags"
        const val EXTRA_CATEGORY = "category"
        const val CATEGORY_SPORT = "sport"
        const val CATEGORY_MOVIE = "movie"
        const val CATEGORY_MUSIC = "music"
        const val CATEGORY_ANIMAL = "animal"

        /**
         * 新建Intent, 必须使用此方法创建Intent
         */
        @JvmStatic
        fun getLaunch(activity: Activity, title: String, explain: String, tags:List<String>?,category: String): Intent {
            return Intent(activity, EditFavoriteActivity::class.java).apply {
                putExtra(EXTRA_TITLE, title)
                putExtra(EXTRA_EXPLAIN, explain)
                tags?.let {
                    putStringArrayListExtra(EXTRA_TAGS, ArrayList(tags))
                }
                putExtra(EXTRA_CATEGORY, category)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_favorite)
        StatusBarUtils.setRootViewFitsSystemWindows(this, true)
        StatusBarUtils.setStatusBarDarkTheme(this, true)
        intent.apply {
            findViewById<TextView>(R.id.title).text = getStringExtra(EXTRA_TITLE)
            findViewById<TextView>(R.id.explain).text = getStringExtra(EXTRA_EXPLAIN)
            // Throws if the launcher did not supply a category.
            category = getStringExtra(EXTRA_CATEGORY)!!
            originTags = getStringArrayListExtra(EXTRA_TAGS)?.let {
                ArrayList(it)
            } ?: emptyList()
            // Builds a second, separate list so edits to newTags never change the originTags
            // snapshot.
            newTags = if (getStringArrayListExtra(EXTRA_TAGS) != null) {
                ArrayList(getStringArrayListExtra(EXTRA_TAGS))
            } else {
                ArrayList()
            }
        }
        // Gives the user one empty field to type in; blank entries are dropped again in save.
        if (newTags.isEmpty()){
            newTags.add("")
        }
        items = listOf(findViewById(R.id.first_favorite),findViewById(R.id.second_favorite),findViewById(R.id.third_favorite))
        edits = listOf(findViewById(R.id.et_first),findViewById(R.id.et_second),findViewById(R.id.et_third))
        deletes = listOf(findViewById(R.id.delete_first),findViewById(R.id.delete_second),findViewById(R.id.delete_third))
        add = findViewById(R.id.add)
        add.setOnClickListener(this)
        deletes.forEach {
            it.setOnClickListener(this)
        }
        findViewById<View>(R.id.back).setOnClickListener(this)
        findViewById<View>(R.id.save).setOnClickListener(this)
        // The watcher also fires when updateItem calls setText, writing the same text back
        // trimmed; the size guard ignores fields whose row has no tag.
        edits.forEachIndexed { index, editText -> 
            editText.addTextChangedListener(object :TextWatchAdapter(){
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (newTags.size > index){
                        newTags[index] = s.toString().trim()
                    }
                }
            })
        }
        updateItem()
    }

    /**
     * Rows past the end of newTags are made INVISIBLE, which keeps their layout space, and their
     * fields are cleared; add stays visible only while a row is free. Example: newTags ["a","b"]
     * shows rows 0 and 1, hides row 2 and shows add.
     */
    fun updateItem(){
        items.forEachIndexed { index, view ->
            view.visibility = if (newTags.size > index){
                View.VISIBLE
            }else{
                View.INVISIBLE
            }
            edits[index].setText(if (newTags.size > index){
                newTags[index]
            }else{
                ""
            })
        }
        add.visibility = if (newTags.size < items.size){
            View.VISIBLE
        }else{
            View.INVISIBLE
        }
    }

    /**
     * Back goes through the same change check, so unsaved edits prompt instead of being lost.
     */
    override fun onBackPressed() {
        save(true)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.delete_first -> {
                delete(0)

            }
            R.id.delete_second -> {
                delete(1)

            }
            R.id.delete_third -> {
                delete(2)

            }
            R.id.add -> {
                // Caps the list at the three rows the layout provides.
                if (newTags.size < items.size){
                    newTags.add("")
                    updateItem()
                }

            }
            R.id.back -> {
                save(true)
            }
            R.id.save -> {
                save(false)
            }
        }
    }

    /**
     * Later tags shift up a row: ["a","b","c"] with delete(0) becomes ["b","c"], and updateItem
     * rewrites field 0 to "b". An index with no tag does nothing.
     */
    fun delete(index: Int){
        if (newTags.size > index){
            newTags.removeAt(index)
            updateItem()
        }
    }

    fun save(confirm:Boolean){
        val filterTags = newTags.filter {
            it.trim().isNotEmpty()
        }
        // Two-way containsAll treats order and repeats as equal: originTags ["a","b"] and
        // filterTags ["b","a"] finish with no request.
        if (filterTags.containsAll(originTags) && originTags.containsAll(filterTags)){
            //没变, 直接退
            finish()
            return
        }
        // Only the back paths pass true; the save button skips the dialog.
        if (confirm) {
            ConfirmDialog.Builder(this)
                .config {
                    it.explain.text = getString(R.string.party_tag_need_save)
                    it.confirm.text = getString(R.string.save)
                    it.cancel.text = getString(R.string.drop_out)
                    it.cancel.visibility = View.VISIBLE
                    it.setCanceledOnTouchOutside(false)
                }
                .setClickListener { dialog, which ->
                    // The dialog never closes itself, so every button closes it here.
                    dialog.dismiss()
                    when(which){
                        ConfirmDialog.WHICH_CONFIRM -> {
                            saveRequest(filterTags)
                        }
                        ConfirmDialog.WHICH_CANCEL -> {
                            this.finish()
                        }
                        else -> Unit
                    }
                }
                .create()
                .show()
        } else {
            saveRequest(filterTags)
        }
    }

    fun saveRequest(tags:List<String>) {
        // The loading dialog is closed in the callback whatever the result; success shows a toast
        // and finishes, failure shows a toast and keeps the screen open so the user can try again.
        LoadingDialog.showDialog(this)
        ApiTools.Personal.saveFavorite(category, tags, add(Action2<Int, String> { errCode, errorMessage ->
                    LoadingDialog.dismissDialog(this)
                    if (errCode == 0) {
                        //保存成功
                        Toast.makeText(this@EditFavoriteActivity, R.string.modify_success_tip, Toast.LENGTH_LONG).show()
                        this@EditFavoriteActivity.finish()
                    } else {
                        //保存失败
                        Toast.makeText(this@EditFavoriteActivity, R.string.fail_tip, Toast.LENGTH_LONG).show()
                    }
        }))
    }

}
