/*
 * Shows room members in a looping horizontal carousel where the centered page is the selection.
 * The adapter reports Int.MAX_VALUE pages and maps each position to an item with position % size.
 * setItems replaces the list and moves to the middle position or to the room owner, and page
 * changes reach Listener.onItemSelected. Each page is a new MemberView tagged with its pager
 * position, which selection and delete handling use. A page transformer scales and lifts pages by
 * their distance from center.
 */
package com.dorbetia.sawa.growth.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.dorbetia.pk.arab.R
import com.dorbetia.sawa.base.extension.dp
import com.dorbetia.sawa.growth.bean.MemberItem
import com.sensorsdata.analytics.android.sdk.util.DeviceUtils

class MemberListView(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    private val memberAdapter = MemberAdapter()
    private val _items = ArrayList<MemberItem>()
    val items: List<MemberItem>
        get() = _items

    var listener: Listener? = null
    var showDelete = false

    init {
        adapter = memberAdapter
        offscreenPageLimit = 5

        val screenWidth = DeviceUtils.getDeviceSize(context)[0]
        // 中间item占用空间
        val itemWidth = 80.dp
        // 两侧边距
        val padding = (screenWidth - itemWidth) / 2
        // 设置ViewPager内容布局到中间
        setPadding(padding, paddingTop, padding, paddingBottom)
        clipToPadding = false

        // 中间item缩放
        val centerScaleDelta = 20.dp
        // 正常偏移
        val offset = 20.dp
        // 多item间Y偏移
        val offsetY = 12.dp
        // 边缘 横向移动偏移
        val edgeOffset = (-6).dp
        // 边缘 Y偏移
        val edgeOffsetY = 30.dp
        // 偏移中心
        val centerOffset = padding.toFloat() / itemWidth
        setPageTransformer(false) { itemView, position ->
            // position=0 时，view处于中间
            // position=-1 时，view处于左边中间
            // position=1 时，view处于右边中间
            var position = position
            // At density 3 on a 1080px screen, padding is 420px and centerOffset is 1.75, which
            // this subtraction turns into 0 for the centered page.
            position -= centerOffset
            // scale范围 [0,80] -> [1,0]
            val scale = (itemWidth - centerScaleDelta * Math.abs(position)).coerceAtLeast(0f) / itemWidth
            itemView.scaleX = scale
            itemView.scaleY = scale

            // At position 0.5 the page moves 10dp sideways and 6dp up.
            if (position >= -1 && position < 1) {
                // view处于中间范围内
                itemView.translationX = offset * position
                itemView.translationY = -Math.abs(position) * offsetY
            } else if (position < -1) {
                // view处于左边范围以外
                val px = position + 1
                val positionProcess = -px * px
                itemView.translationX = positionProcess * edgeOffset - offset
                itemView.translationY = -Math.abs(positionProcess) * edgeOffsetY - offsetY
            } else {
                // view处于右边范围以外
                val px = position - 1
                val positionProcess = px * px
                itemView.translationX = positionProcess * edgeOffset + offset
                itemView.translationY = -Math.abs(positionProcess) * edgeOffsetY - offsetY
            }
        }
        addOnPageChangeListener(object : SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                listener?.onItemSelected(items[position % items.size])
                if (showDelete) {
                    val pos = currentItem
                    for (i in 0 until childCount) {
                        val child = getChildAt(i) as MemberView
                        // The page whose position tag equals currentItem shows its delete button,
                        // and the other attached pages hide theirs.
                        if (child.getTag(R.id.id_position) == pos) {
                            // 显示当前的删除按钮
                            child.showDelete()
                        } else {
                            // 隐藏其它的删除按钮
                            child.hideDelete()
                        }
                    }
                }
            }

        })
    }

    internal fun onClickDelete(position: Int) {
        listener?.onItemDelete(items[position % items.size])
    }

    internal fun onClickMember(item: MemberItem, position: Int) {
        if (currentItem == position) {
            return
        }
        currentItem = position
    }

    /**
     * Only the order of uids is compared, so changes to other fields alone do not refresh the
     * pages.
     */
    private fun shouldUpdate(items1: List<MemberItem>, items2: List<MemberItem>): Boolean {
        if (items1.size != items2.size) return true
        for (i in items1.indices) {
            if (items1[i].uid != items2[i].uid) return true
        }
        return false
    }

    var canDraw = true

    override fun draw(canvas: Canvas?) {
        if (canDraw) {
            super.draw(canvas)
        }
    }

    /**
     * Swaps the entry in place without notifyDataSetChanged and passes the old uid, the new item
     * and the current position to each attached MemberView. An unknown uid changes nothing.
     */
    fun replaceItem(oldUid: Int, item: MemberItem) {
        val index = _items.indexOfFirst { it.uid == oldUid }
        if (index >= 0) {
            _items[index] = item
            for (i in 0 until childCount) {
                val view = getChildAt(i) as? MemberView
                view?.updateItem(oldUid, item, currentItem)
            }
        }
    }

    /**
     * 设置麦位成员列表数据
     * @param items List<[MemberItem]>
     * @param resetPosition Boolean true：无论当前展示哪个成员，都重置到中间的index
     */
    fun setItems(items: List<MemberItem>, resetPosition: Boolean = false) {
        val update = shouldUpdate(_items, items)
        if (update) {
            // Drawing is paused only when the list changed, and the finally block restores it.
            canDraw = false // 更新期间禁止ViewPager绘制
            _items.clear()
            _items.addAll(items)
            memberAdapter.notifyDataSetChanged()
        }
        try {
            if (resetPosition) {
                // The midpoint leaves room to page far either way, and the return still runs the
                // finally block.
                currentItem = Int.MAX_VALUE / 2
                return
            }
            if (items.isEmpty()) {
                return
            }
            // With 5 items and current index 3, an owner at index 0 is found at i = 2, so the
            // pager advances 2 pages.
            val lastIndex = currentItem % items.size
            for (i in 0 until items.size) {
                val pos = i + lastIndex
                val item = items[pos % items.size]
                if (item.isRoomOwner) {
                    // One-pixel fake drag, done only if a drag can begin.
                    if (beginFakeDrag()) {
                        fakeDragBy(1f)
                        endFakeDrag()
                    }
                    // 移动到房主所在的Item
                    currentItem = currentItem + i
                    if (i == 0) {
                        // 位置未变化时不会触发onPageSelected，需要手动通知
                        listener?.onItemSelected(items[pos % items.size])
                    }
                    break
                }
            }
        } finally {
            // Drawing resumes on an animation frame after 100 ms, however the try block exited.
            if (!canDraw) {
                ViewCompat.postOnAnimationDelayed(this, {
                    canDraw = true
                }, 100)
            }
        }
    }

    inner class MemberAdapter : PagerAdapter() {

        override fun getCount(): Int {
            if (items.isEmpty()) {
                return 0
            }
            return Int.MAX_VALUE
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view == obj
        }

        /**
         * POSITION_NONE makes each notifyDataSetChanged recreate all pages against the new list.
         */
        override fun getItemPosition(obj: Any): Int {
            return POSITION_NONE
        }

        /**
         * The click lambdas capture this raw position. onClickMember compares it with currentItem,
         * and onClickDelete reduces it modulo the list size.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = MemberView(container.context)
            val item = items[position % items.size]
            view.bind(item)
            view.setTag(R.id.id_position, position)
            view.setOnClickListener { onClickMember(item, position) }
            view.setOnClickDeleteListener { onClickDelete(position) }
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            if (obj is View) {
                container.removeView(obj)
            }
        }
    }

    interface Listener {
        /**
         * 选中成员item
         */
        fun onItemSelected(item: MemberItem)

        /**
         * 点击删除按钮
        */
        fun onItemDelete(item: MemberItem)
    }
}
