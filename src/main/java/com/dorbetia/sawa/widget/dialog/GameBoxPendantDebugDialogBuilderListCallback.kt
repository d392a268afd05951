/*
 * Debug list handler for the game box pendant. It maps the chosen item label to a hand-built
 * RoomGameBoxStatus and publishes that status into the current room's status model. Each status
 * branch fills in the level, icons, target, progress and second-based deadlines, and sets one
 * GameBoxStatus value. The last branch instead fires a rich-text test through a new
 * GameBoxViewModel. The room always comes from AudioRoomManager.get().room().roomId, so a room
 * must be active when an item is chosen.
 */
package com.dorbetia.sawa.widget.dialog

import android.view.View

import com.afollestad.materialdialogs.MaterialDialog
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.sawa.live.game.box.GameBoxViewModel
import com.dorbetia.sawa.live.game.box.model.GameBoxStatus
import com.dorbetia.sawa.live.game.box.model.RoomGameBoxStatus
import com.dorbetia.sawa.room.RoomStatusModel
import com.dorbetia.sawa.timer.TimestampUtils
import com.dorbetia.statussync.StatusSyncManager

/**
 * Declared as an object with no fields, so one shared instance holds no per-dialog state.
 */
object GameBoxPendantDebugDialogBuilderListCallback : MaterialDialog.ListCallback {
    /**
     * Notifies you when a list item is selected, along with the item view and the selected item index
     *
     */
    override fun onSelection(dialog: MaterialDialog,
                             itemView: View?,
                             index: Int,
                             text: CharSequence?) {
        // Starts from a default-constructed status. Fields that the matched branch does not set
        // keep their defaults, for example drawStartTs in the in-progress branch.
        val boxStatus = RoomGameBoxStatus()
        when {
            // Each label is compared as a whole string against the item text. The first equal
            // label wins, and a null text matches no branch.
            text == "进行中" -> {
                boxStatus.level = 1
                boxStatus.icon = "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fup.enterdesk.com%2Fedpic_source%2F53%2F0a%2Fda%2F530adad966630fce548cd408237ff200.jpg&refer=http%3A%2F%2Fup.enterdesk.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1640918985&t=6783721af04788010f13091755f15536"
                boxStatus.topIcon = "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fup.enterdesk.com%2Fedpic%2F00%2F4c%2Fa0%2F004ca0e4325cc5627be6f86db0452e4e.jpg&refer=http%3A%2F%2Fup.enterdesk.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1640919041&t=d37af2be108b0b91e477bf2c1ba0845d"
                boxStatus.target = 2000
                boxStatus.process = 300
                // The timestamp is divided by 1000 to get seconds, then 600 is added. For example,
                // a timestamp of 1,000,000 gives a limitTs of 1,600.
                boxStatus.limitTs = TimestampUtils.getTimestamp() / 1000 + 600  // 10分钟倒计时
                boxStatus.status = GameBoxStatus.UNDERWAY.value
            }
            // Draw branch: progress equals target (2000 of 2000) and the status is READY, with the
            // draw start set 10 seconds ahead.
            text == "抽奖" -> {
                boxStatus.level = 2
                boxStatus.icon = "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fpic9.nipic.com%2F20100914%2F2531170_171928949919_2.jpg&refer=http%3A%2F%2Fpic9.nipic.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1640918985&t=b5e7036d893022bbfb73ae71e3ace739"
                boxStatus.topIcon = "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fup.enterdesk.com%2Fedpic%2F00%2F4c%2Fa0%2F004ca0e4325cc5627be6f86db0452e4e.jpg&refer=http%3A%2F%2Fup.enterdesk.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1640919041&t=d37af2be108b0b91e477bf2c1ba0845d"
                boxStatus.target = 2000
                boxStatus.process = 2000
                boxStatus.limitTs = TimestampUtils.getTimestamp()/1000 + 600  // 10分钟倒计时
                // Each getTimestamp call reads the clock again. With a value of 1,000,000,
                // drawStartTs is 1,010, which is 590 seconds before limitTs.
                boxStatus.drawStartTs = TimestampUtils.getTimestamp()/1000 + 10     // 10s后开奖
                boxStatus.status = GameBoxStatus.READY.value
            }
            // The finished state uses level 4 and full progress, and it sets limitTs and
            // drawStartTs the same way as the draw branch.
            text == "已完成" -> {
                boxStatus.level = 4
                boxStatus.icon = "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fpic9.nipic.com%2F20100914%2F2531170_171928949919_2.jpg&refer=http%3A%2F%2Fpic9.nipic.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1640918985&t=b5e7036d893022bbfb73ae71e3ace739"
                boxStatus.topIcon = "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fup.enterdesk.com%2Fedpic%2F00%2F4c%2Fa0%2F004ca0e4325cc5627be6f86db0452e4e.jpg&refer=http%3A%2F%2Fup.enterdesk.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1640919041&t=d37af2be108b0b91e477bf2c1ba0845d"
                boxStatus.target = 2000
                boxStatus.process = 2000
                boxStatus.limitTs = TimestampUtils.getTimestamp()/1000 + 600  // 10分钟倒计时
                boxStatus.drawStartTs = TimestampUtils.getTimestamp()/1000 + 10     // 10s后开奖
                boxStatus.status = GameBoxStatus.FINISHED.value
            }
            // This branch and the next differ only in level (1 versus 2). Both leave progress at
            // 500 of 2000 and use TIMEOUT.
            text == "等级1未完成结束" -> {
                boxStatus.level = 1
                boxStatus.icon = "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fpic9.nipic.com%2F20100914%2F2531170_171928949919_2.jpg&refer=http%3A%2F%2Fpic9.nipic.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1640918985&t=b5e7036d893022bbfb73ae71e3ace739"
                boxStatus.topIcon = "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fup.enterdesk.com%2Fedpic%2F00%2F4c%2Fa0%2F004ca0e4325cc5627be6f86db0452e4e.jpg&refer=http%3A%2F%2Fup.enterdesk.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1640919041&t=d37af2be108b0b91e477bf2c1ba0845d"
                boxStatus.target = 2000
                boxStatus.process = 500
                boxStatus.limitTs = TimestampUtils.getTimestamp()/1000 + 600  // 10分钟倒计时
                boxStatus.drawStartTs = TimestampUtils.getTimestamp()/1000 + 10     // 10s后开奖
                boxStatus.status = GameBoxStatus.TIMEOUT.value
            }
            text == "其他等级未完成" -> {
                boxStatus.level = 2
                boxStatus.icon = "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fpic9.nipic.com%2F20100914%2F2531170_171928949919_2.jpg&refer=http%3A%2F%2Fpic9.nipic.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1640918985&t=b5e7036d893022bbfb73ae71e3ace739"
                boxStatus.topIcon = "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fup.enterdesk.com%2Fedpic%2F00%2F4c%2Fa0%2F004ca0e4325cc5627be6f86db0452e4e.jpg&refer=http%3A%2F%2Fup.enterdesk.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1640919041&t=d37af2be108b0b91e477bf2c1ba0845d"
                boxStatus.target = 2000
                boxStatus.process = 500
                boxStatus.limitTs = TimestampUtils.getTimestamp()/1000 + 600  // 10分钟倒计时
                boxStatus.drawStartTs = TimestampUtils.getTimestamp()/1000 + 10     // 10s后开奖
                boxStatus.status = GameBoxStatus.TIMEOUT.value
            }
            // Rich-text test: it builds a fresh GameBoxViewModel and calls richMsgTest with the
            // current room id. It sets no status fields, so the default status is still published
            // below.
            text == "测试富文本" -> {
                val viewModel = GameBoxViewModel()
                viewModel.richMsgTest(AudioRoomManager.get().room().roomId)
            }
        }
        // The cast throws if getStatusModel returns null or a model that is not a RoomStatusModel
        // for this room id.
        val statusModel = StatusSyncManager.getStatusModel(AudioRoomManager.get().room().roomId) as RoomStatusModel
        // Runs for every selection, including unmatched labels, and replaces the room's box status
        // with the object built above.
        statusModel.boxStatus.set(boxStatus)
    }
}
