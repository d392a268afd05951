/*
 * Hosts one preview page chosen from a UISubType that arrives as a serialized intent extra.
 * onCreate reads it, fills the title and description, then maps parentType and type either to a
 * fragment added into the container or to a separate activity. A companion-level language value
 * cycles when the title bar's end text is tapped, and getLanguageString turns Chinese preview text
 * into placeholder text for that language.
 */
package com.dorbetia.sawa.base.zpbaseui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.dorbetia.sawa.base.R
import com.dorbetia.sawa.base.databinding.ActivityUiDetailBinding
import com.dorbetia.sawa.base.ui.AppCompatBaseActivity
import com.dorbetia.sawa.base.zpbaseui.interfaces.IRefreshUI
import com.dorbetia.sawa.base.zpbaseui.liveui.RankListFragmentProvider

import kotlin.random.Random

class UIDetailActivity : AppCompatBaseActivity() {
    /**
     * First access inflates the layout and makes it the content view; LazyThreadSafetyMode.NONE
     * skips locking, so it must only be read from the main thread.
     */
    val binding: ActivityUiDetailBinding by lazy(LazyThreadSafetyMode.NONE) {
        return@lazy ActivityUiDetailBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    /**
     * Set only from the KEY_DATA extra; without it, the first read of item below throws
     * UninitializedPropertyAccessException, and an extra of another type fails the cast with
     * ClassCastException.
     */
    lateinit var item: UISubType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        intent?.let {
            it.getSerializableExtra(KEY_DATA)?.let { data ->
                item = data as UISubType
            }
        }
        binding.titleBar.title(item.name).endDesc("语言") {
            // 切换预览语言
            language = when (language) {
                "中文" -> "维语"
                "维语" -> "哈语"
                "哈语" -> "哈萨克语"
                else -> "中文"
            }
            // Only fragments currently attached to this activity's fragment manager are told to
            // refresh.
            supportFragmentManager.fragments.forEach { if (it is IRefreshUI) it.refreshUI() }
        }
            .endDescShowGone(true)
        binding.tvSubtitle.text = item.name
        binding.tvDesc.text = item.desc
        binding.tvDesc.visibility = if (item.desc.isNotEmpty()) View.VISIBLE else View.GONE

        var fragment: Fragment? = null
        // Sub-type numbers overlap with root numbers, so type is compared only inside the matching
        // parentType branch; any pair not listed leaves fragment null and nothing is added.
        when (item.parentType) {
            UISubType.TYPE_ROOT_LIVEROOM -> {
                when (item.type) {
                    UISubType.TYPE_LIVEROOM -> {
                        fragment = RegularListFragment()
                    }
                    UISubType.TYPE_USERLIST -> {
                        fragment = UserListFragment()
                    }
                    UISubType.TYPE_OPTIONLIST -> {
                        fragment = OptionListFragment()
                    }
                    UISubType.TYPE_RANKLIST -> {
                        fragment = RankListFragmentProvider.getRankUIFragment()
                    }
                    UISubType.TYPE_MESSAGELIST -> {
                        fragment = MessageListFragment()
                    }
                    else -> {}
                }
            }
            UISubType.TYPE_ROOT_COMPONENT -> {
                when (item.type) {
                    UISubType.TYPE_NAVIGATION_BAR -> {
                        fragment = NavigationBarFragment()
                    }
                    UISubType.TYPE_SEGMENT_CONTROL -> {
                        fragment = SegmentControlFragment()
                    }
                    else -> {}
                }
            }
            UISubType.TYPE_ROOT_ICON -> {
                when (item.type) {
                    UISubType.TYPE_ICON -> {
                        // Only the icon and tag previews switch the root background to white.
                        binding.root.setBackgroundColor(Color.WHITE)
                        fragment = IconsFragment()
                    }
                    UISubType.TYPE_TAGS -> {
                        binding.root.setBackgroundColor(Color.WHITE)
                        fragment = TagsPreviewFragment()
                    }
                    else -> {}
                }
            }
            UISubType.TYPE_ROOT_STATE_VIEW -> {
                when (item.type) {
                    UISubType.TYPE_STATE_VIEW_COMMON -> {
                        fragment = CommonStateFragment()
                    }
                    UISubType.TYPE_STATE_VIEW_HEIGHT_FIXED -> {
                        fragment = FixHeightStateFragment()
                    }
                    UISubType.TYPE_STATE_VIEW_TOP_CONTENT -> {
                        fragment = TopContentStateFragment()
                    }
                    UISubType.TYPE_STATE_VIEW_TOP_BOTTOM_CONTENT -> {
                        fragment = TopBottomContentStateFragment()
                    }
                    else -> {}
                }
            }
            UISubType.TYPE_ROOT_FONT -> {
                when (item.type) {
                    UISubType.TYPE_FONT -> {
                        fragment = FontFragment()
                    }
                    UISubType.TYPE_FONT_ACTIVITY -> {
                        // This case opens FontActivity on top and leaves fragment null, so this
                        // activity's container stays empty.
                        startActivity(Intent(this, FontActivity::class.java))
                    }
                }
            }
            else -> {}
        }

        fragment?.let {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, it)
                .commit()
        }
        binding.titleBar.startIcon { finish() }
    }

    companion object {
        const val KEY_DATA = "KEY_DATA"
        /**
         * "بۇ" appears twice, so getLanguageString draws it with probability 2 in 6 and each other
         * entry with 1 in 6.
         */
        private val ugCharPool = arrayListOf("تېم", "چوڭ", "بىر", "بۇ", "بۇ", "تې")
        /**
         * Markers that getLanguageString swaps for fixed text when language is 维语.
         */
        private const val STRING_TITLE = "这是一个大标题"
        private const val STRING_DES = "这是正文的文案"

        //中文，维语，哈语，哈萨克语
        internal var language = "中文"

        fun getLanguageString(cn: String?): String {
            if (cn.isNullOrEmpty()) {
                return cn.orEmpty()
            }
            // Both markers are replaced together; text containing neither falls through to the
            // per-language branches below, as do null and empty input handled above.
            if (language == "维语" && (cn.contains(STRING_TITLE) || cn.contains(STRING_DES))) {
                return cn.replace(STRING_TITLE, "بۇ بىر چوڭ تېم")
                    .replace(STRING_DES, "بۇ تېكىستنىڭ تېكىستى")
            }
            // The non-Chinese branches use only cn.length, e.g. a 4-character input becomes "Нтр"
            // four times (12 characters) for 哈萨克语, or 20 characters for 哈语.
            return when (language) {
                "哈萨克语" -> {
                    "Нтр".repeat(cn.length)
                }
                "哈语" -> {
                    " تاخت".repeat(cn.length)
                }
                "维语" -> {
                    var result = ""
                    for (i in cn.indices) {
                        // One random pool entry per input character, so the result differs on each
                        // call and its length depends on the entries drawn.
                        result += ugCharPool[Random.nextInt(ugCharPool.size)]
                    }
                    result
                }
                else -> {
                    cn
                }
            }
        }

        fun launch(context: Context, item: UISubType) {
            val intent = Intent(context, UIDetailActivity::class.java)
            // UISubType is Serializable, so it is stored as a serializable extra that onCreate
            // reads back under the same key.
            intent.putExtra(KEY_DATA, item)
            context.startActivity(intent)
        }
    }
}
