/*
 * Shows the microphone slots for both sides of a 2v2, 3v3 or 4v4 group PK. It inflates one layout
 * that holds all three sizes, and switchMode shows only the pair of side containers for the chosen
 * mode. Each slot is a PkMicSelectView, gathered by id into a left list and a right list per mode;
 * setMic fills a slot with an avatar, and the clear methods reset slots to the add state. Taps on
 * a slot come back through per-side lambdas that prepend a group index before calling
 * selectMicListener or deleteMicListener, giving the same (groupIndex, index) pair that setMic and
 * clear take.
 */
package com.dorbetia.sawa.pk.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.dorbetia.pk.arab.R
import com.dorbetia.sawa.pk.bean.RoomHostPkModeEnum

class PkGroupLayout @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, style: Int = 0
) : FrameLayout(context, attributeSet, style) {
    private lateinit var twoVerTwoLeftGroup: View
    private lateinit var twoVerTwoRightGroup: View
    private lateinit var threeVerThreeLeftGroup: View
    private lateinit var threeVerThreeRightGroup: View
    private lateinit var fourVerFourLeftGroup: View
    private lateinit var fourVerFourRightGroup: View

    /**
     * Must stay above the list properties: Kotlin runs init blocks and property initializers in
     * declaration order, so the layout has to be inflated and added here before the list
     * initializers call findViewById.
     */
    init {
        addView(LayoutInflater.from(context).inflate(R.layout.layout_pk_mic_group, this, false))
        twoVerTwoLeftGroup = findViewById(R.id.two_v_two_left)
        twoVerTwoRightGroup = findViewById(R.id.two_v_two_right)
        threeVerThreeLeftGroup = findViewById(R.id.three_v_three_left)
        threeVerThreeRightGroup = findViewById(R.id.three_v_three_right)
        fourVerFourLeftGroup = findViewById(R.id.four_v_four_left)
        fourVerFourRightGroup = findViewById(R.id.four_v_four_right)
    }

    /**
     * Position n holds the mic_n view, so setMic and clear index straight into the list; 2v2 lists
     * hold 2 slots, 3v3 three, 4v4 four, and an index past the end throws
     * IndexOutOfBoundsException.
     */
    private val twoVerTwoLeftList = arrayListOf<PkMicSelectView>(
        findViewById(R.id.two_v_two_left_mic_0),
        findViewById(R.id.two_v_two_left_mic_1)
    )

    private val twoVerTwoRightList = arrayListOf<PkMicSelectView>(
        findViewById(R.id.two_v_two_right_mic_0),
        findViewById(R.id.two_v_two_right_mic_1)
    )

    private val threeVerThreeLeftList = arrayListOf<PkMicSelectView>(
        findViewById(R.id.three_v_three_left_mic_0),
        findViewById(R.id.three_v_three_left_mic_1),
        findViewById(R.id.three_v_three_left_mic_2)
    )

    private val threeVerThreeRightList = arrayListOf<PkMicSelectView>(
        findViewById(R.id.three_v_three_right_mic_0),
        findViewById(R.id.three_v_three_right_mic_1),
        findViewById(R.id.three_v_three_right_mic_2)
    )

    private val fourVerFourLeftList = arrayListOf<PkMicSelectView>(
        findViewById(R.id.four_v_four_left_mic_0),
        findViewById(R.id.four_v_four_left_mic_1),
        findViewById(R.id.four_v_four_left_mic_2),
        findViewById(R.id.four_v_four_left_mic_3)
    )

    private val fourVerFourRightList = arrayListOf<PkMicSelectView>(
        findViewById(R.id.four_v_four_right_mic_0),
        findViewById(R.id.four_v_four_right_mic_1),
        findViewById(R.id.four_v_four_right_mic_2),
        findViewById(R.id.four_v_four_right_mic_3)
    )

    /**
     * Called as (groupIndex, index): groupIndex is 1 for a left slot and 0 for a right slot, and
     * index is the slot's own index from its XML attributes. deleteMicListener fires only from a
     * slot's delete button, never from either clear method.
     */
    var deleteMicListener: ((Int, Int) -> Unit)? = null
    var selectMicListener: ((Int, Int) -> Unit)? = null

    private fun clearInfo(list: List<PkMicSelectView>) {
        list.forEach { v ->
            v.clear()
        }
    }

    /**
     * The slot passes only its own index, so which of setLeftListener or setRightListener wrapped
     * it is what fixes the side.
     */
    private fun setLeftListener(list: List<PkMicSelectView>) {
        list.forEach { v ->
            v.selectListener = leftSelectListener
            v.deleteListener = leftDeleteListener
        }
    }

    // The left group reports group index 1, the right group 0.
    private val leftSelectListener: ((Int) -> Unit) = { index: Int ->
        selectMicListener?.invoke(1, index)
    }

    private val rightSelectListener: ((Int) -> Unit) = { index: Int ->
        selectMicListener?.invoke(0, index)
    }

    private val leftDeleteListener: ((Int) -> Unit) = { index: Int ->
        deleteMicListener?.invoke(1, index)
    }

    private val rightDeleteListener: ((Int) -> Unit) = { index: Int ->
        deleteMicListener?.invoke(0, index)
    }

    private fun setRightListener(list: List<PkMicSelectView>) {
        list.forEach { v ->
            v.selectListener = rightSelectListener
            v.deleteListener = rightDeleteListener
        }
    }

    /**
     * Resets every slot of all three modes, including slots inside hidden containers.
     */
    fun clear() {
        clearInfo(twoVerTwoLeftList)
        clearInfo(twoVerTwoRightList)
        clearInfo(threeVerThreeLeftList)
        clearInfo(threeVerThreeRightList)
        clearInfo(fourVerFourLeftList)
        clearInfo(fourVerFourRightList)
    }

    /**
     * Any mode other than GROUP_2V2 or GROUP_3V3 falls through to the 4v4 lists. For example,
     * clear(GROUP_2V2.mode, 1, 0) resets the first left 2v2 slot.
     */
    fun clear(mode: Int, groupIndex: Int, index: Int) {
        if (mode == RoomHostPkModeEnum.GROUP_2V2.mode) {
            if (groupIndex == 0) {
                twoVerTwoRightList[index].clear()
            } else {
                twoVerTwoLeftList[index].clear()
            }
        } else if (mode == RoomHostPkModeEnum.GROUP_3V3.mode) {
            if (groupIndex == 0) {
                threeVerThreeRightList[index].clear()
            } else {
                threeVerThreeLeftList[index].clear()
            }
        } else {
            if (groupIndex == 0) {
                fourVerFourRightList[index].clear()
            } else {
                fourVerFourLeftList[index].clear()
            }
        }
    }

    /**
     * Unlike clear, an unknown pkMode matches no branch and changes nothing. For example,
     * setMic(GROUP_3V3.mode, 0, 2, url) shows url in the third right 3v3 slot.
     */
    fun setMic(pkMode: Int, groupIndex: Int, index: Int, audienceIcon: String) {
        if (pkMode == RoomHostPkModeEnum.GROUP_2V2.mode) {
            if (groupIndex == 0) {
                twoVerTwoRightList[index].setAvatar(audienceIcon)
            } else {
                twoVerTwoLeftList[index].setAvatar(audienceIcon)
            }
        } else if (pkMode == RoomHostPkModeEnum.GROUP_3V3.mode) {
            if (groupIndex == 0) {
                threeVerThreeRightList[index].setAvatar(audienceIcon)
            } else {
                threeVerThreeLeftList[index].setAvatar(audienceIcon)
            }
        } else if (pkMode == RoomHostPkModeEnum.GROUP_4V4.mode) {
            if (groupIndex == 0) {
                fourVerFourRightList[index].setAvatar(audienceIcon)
            } else {
                fourVerFourLeftList[index].setAvatar(audienceIcon)
            }
        }
    }

    /**
     * Shows the two containers of the given mode and hides the other four; an unknown pkMode
     * leaves every visibility as it was.
     */
    fun switchMode(pkMode: Int) {
        if (pkMode == RoomHostPkModeEnum.GROUP_2V2.mode) {
            twoVerTwoLeftGroup.visibility = View.VISIBLE
            twoVerTwoRightGroup.visibility = View.VISIBLE
            threeVerThreeLeftGroup.visibility = View.GONE
            threeVerThreeRightGroup.visibility = View.GONE
            fourVerFourLeftGroup.visibility = View.GONE
            fourVerFourRightGroup.visibility = View.GONE
        } else if (pkMode == RoomHostPkModeEnum.GROUP_3V3.mode) {
            twoVerTwoLeftGroup.visibility = View.GONE
            twoVerTwoRightGroup.visibility = View.GONE
            threeVerThreeLeftGroup.visibility = View.VISIBLE
            threeVerThreeRightGroup.visibility = View.VISIBLE
            fourVerFourLeftGroup.visibility = View.GONE
            fourVerFourRightGroup.visibility = View.GONE
        } else if (pkMode == RoomHostPkModeEnum.GROUP_4V4.mode) {
            twoVerTwoLeftGroup.visibility = View.GONE
            twoVerTwoRightGroup.visibility = View.GONE
            threeVerThreeLeftGroup.visibility = View.GONE
            threeVerThreeRightGroup.visibility = View.GONE
            fourVerFourLeftGroup.visibility = View.VISIBLE
            fourVerFourRightGroup.visibility = View.VISIBLE
        }
    }

    /**
     * Must come after the four side-listener properties, because initializers run in declaration
     * order and an earlier block would assign them before they are set.
     */
    init {
        setLeftListener(twoVerTwoLeftList)
        setLeftListener(threeVerThreeLeftList)
        setLeftListener(fourVerFourLeftList)

        setRightListener(twoVerTwoRightList)
        setRightListener(threeVerThreeRightList)
        setRightListener(fourVerFourRightList)
    }
}
