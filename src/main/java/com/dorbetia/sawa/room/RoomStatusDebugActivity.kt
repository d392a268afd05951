/*
 * Debug screen that feeds hand-written room status JSON into StatusSyncManager and logs what the
 * room status models emit. The full-update button wraps its payload in an envelope with "rid" 1
 * and a growing "sn" and passes it to updateStatusFull. The increment button sets a similar
 * payload directly on the model for room 1. In onCreate, observers registered with this activity
 * as lifecycle owner log booming status and player effects for room 1, and player effects for room
 * 2. launch opens the screen.
 */
package com.dorbetia.sawa.room

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import com.dorbetia.pk.arab.databinding.ActivityRoomStatusDebugBinding
import com.dorbetia.sawa.base.lifecycle.DefaultObserver
import com.dorbetia.sawa.base.ui.AppCompatBaseActivity
import com.dorbetia.sawa.room.property.BoomStatus
import com.dorbetia.sawa.room.property.PlayerEffect
import com.dorbetia.statussync.StatusSyncManager
import org.json.JSONObject

class RoomStatusDebugActivity : AppCompatBaseActivity() {
    /**
     * Used only by the room 1 observers. The button handlers pass the literal 1 and the third
     * observer the literal 2, so changing this value alone moves the observers but not the
     * updates.
     */
    private val roomId = 1
    // Inflates the layout through the generated binding's static inflate method and sets it as content view
    private val binding: ActivityRoomStatusDebugBinding by lazy(LazyThreadSafetyMode.NONE) {
        val viewBinding = ActivityRoomStatusDebugBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityRoomStatusDebugBinding
        setContentView(viewBinding.root)
        viewBinding
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sequence number captured by the click lambda. It lives as long as this activity
        // instance, starts at 1 and grows by 1 or 2 per click, so the first sn sent is 2 or 3 and
        // each later one is strictly larger. Recreating the activity starts it over at 1.
        var order = 1

        // This is the first access to binding, so the lazy block inflates the layout and calls
        // setContentView here, after super.onCreate.
        binding.btnFullUpdate.setOnClickListener {
            order += (1..2).random()
            // The status is put as a JSON string, not a JSONObject, so it travels as a string
            // value under "room_status". Its top-level keys match the @BindName keys
            // booming_status, gaming_players, player_effect and player_groups in RoomStatusModel.
            // "ring" and "array" hold the same ten players, and player_effect is an array whose
            // single entry nests a sub effect under "sub_eff".
            StatusSyncManager.updateStatusFull(JSONObject().put("rid", 1).put("sn", order).put(
                "room_status", """
            {
              "booming_status": 1,
              "gaming_players": {
                "operator": 3,
                "ring": [
                  {"player_id": 2032010, "main_card": "ب", "secondary_card": "ع"},
                  {"player_id": 2031945, "main_card": "ت", "secondary_card": "ر"},
                  {"player_id": 2031853, "main_card": "ة", "secondary_card": "ل"},
                  {"player_id": 2031626, "main_card": "خ", "secondary_card": "ق"},
                  {"player_id": 2031421, "main_card": "ع", "secondary_card": "ا"},
                  {"player_id": 2030869, "main_card": "ق", "secondary_card": "ك"},
                  {"player_id": 2000011, "main_card": "ظ", "secondary_card": "ش"},
                  {"player_id": 2029972, "main_card": "ة", "secondary_card": "م"},
                  {"player_id": 2000032, "main_card": "ح", "secondary_card": "ت"},
                  {"player_id": 2000023, "main_card": "ف", "secondary_card": "ل"}
                ],
                "array": [
                  {"player_id": 2032010, "main_card": "ب", "secondary_card": "ع"},
                  {"player_id": 2031945, "main_card": "ت", "secondary_card": "ر"},
                  {"player_id": 2031853, "main_card": "ة", "secondary_card": "ل"},
                  {"player_id": 2031626, "main_card": "خ", "secondary_card": "ق"},
                  {"player_id": 2031421, "main_card": "ع", "secondary_card": "ا"},
                  {"player_id": 2030869, "main_card": "ق", "secondary_card": "ك"},
                  {"player_id": 2000011, "main_card": "ظ", "secondary_card": "ش"},
                  {"player_id": 2029972, "main_card": "ة", "secondary_card": "م"},
                  {"player_id": 2000032, "main_card": "ح", "secondary_card": "ت"},
                  {"player_id": 2000023, "main_card": "ف", "secondary_card": "ل"}
                ],
                "order_num": 2000023,
                "game_id": "1583696599420817409"
              },
              "player_effect": [
                {
                  "eff_id": "id1",
                  "user_id": 4392000,
                  "eff_type": 1,
                  "color": "0xFF0000",
                  "img_url": "",
                  "alive": true,
                  "sub_eff": [
                    {
                      "eff_id": "id2",
                      "user_id": 0,
                      "eff_type": 2,
                      "color": "",
                      "img_url": "xxxx",
                      "alive": true
                    }
                  ]
                }
              ],
              "player_groups": [
                {
                  "group_id": "id1",
                  "user_id": 4392000,
                  "background": "https://drive.google.com/xxx",
                  "card1": {"face": "ا", "number": "A"},
                  "card2": {"face": "ب", "number": "B"}
                }
              ]
            }
        """.trimIndent()
            ))
        }

        // Apart from player_effect, the payload repeats the full update's booming_status,
        // gaming_players and player_groups values.
        binding.btnIncrementUpdate.setOnClickListener {
            // No order is passed here; the payload is set on the model directly. In this payload,
            // "player_effect" is an object that wraps a flat two-item list under "array", with the
            // former sub-effect as a sibling. This differs from the nested bare array in the full
            // update.
            StatusSyncManager.getStatusModel<RoomStatusModel>(1).set(
                """
            {
              "booming_status": 1,
              "gaming_players": {
                "operator": 3,
                "ring": [
                  {"player_id": 2032010, "main_card": "ب", "secondary_card": "ع"},
                  {"player_id": 2031945, "main_card": "ت", "secondary_card": "ر"},
                  {"player_id": 2031853, "main_card": "ة", "secondary_card": "ل"},
                  {"player_id": 2031626, "main_card": "خ", "secondary_card": "ق"},
                  {"player_id": 2031421, "main_card": "ع", "secondary_card": "ا"},
                  {"player_id": 2030869, "main_card": "ق", "secondary_card": "ك"},
                  {"player_id": 2000011, "main_card": "ظ", "secondary_card": "ش"},
                  {"player_id": 2029972, "main_card": "ة", "secondary_card": "م"},
                  {"player_id": 2000032, "main_card": "ح", "secondary_card": "ت"},
                  {"player_id": 2000023, "main_card": "ف", "secondary_card": "ل"}
                ],
                "array": [
                  {"player_id": 2032010, "main_card": "ب", "secondary_card": "ع"},
                  {"player_id": 2031945, "main_card": "ت", "secondary_card": "ر"},
                  {"player_id": 2031853, "main_card": "ة", "secondary_card": "ل"},
                  {"player_id": 2031626, "main_card": "خ", "secondary_card": "ق"},
                  {"player_id": 2031421, "main_card": "ع", "secondary_card": "ا"},
                  {"player_id": 2030869, "main_card": "ق", "secondary_card": "ك"},
                  {"player_id": 2000011, "main_card": "ظ", "secondary_card": "ش"},
                  {"player_id": 2029972, "main_card": "ة", "secondary_card": "م"},
                  {"player_id": 2000032, "main_card": "ح", "secondary_card": "ت"},
                  {"player_id": 2000023, "main_card": "ف", "secondary_card": "ل"}
                ],
                "order_num": 2000023,
                "game_id": "1583696599420817409"
              },
              "player_effect": {
                "array":[{
                  "eff_id": "id1",
                  "user_id": 4392000,
                  "eff_type": 1,
                  "color": "0xFF0000",
                  "img_url": "",
                  "alive": true
                },{
                  "eff_id": "id2",
                  "user_id": 0,
                  "eff_type": 2,
                  "color": "",
                  "img_url": "xxxx",
                  "alive": true
                }]
              },
              "player_groups": [
                {
                  "group_id": "id1",
                  "user_id": 4392000,
                  "background": "https://drive.google.com/xxx",
                  "card1": {"face": "ا", "number": "A"},
                  "card2": {"face": "ب", "number": "B"}
                }
              ]
            }
        """.trimIndent()
            )
        }
        // Each getStatusModel call takes the room id and the model type. The observers are bound
        // to this activity and are registered again on every onCreate.
        StatusSyncManager.getStatusModel<RoomStatusModel>(roomId)
            .boomingStatus
            .observe(this, DefaultObserver<BoomStatus> {
                // Logs the BoomStatus through its toString, so what appears depends on that class.
                Log.d("RoomStatusDebugActivity", it.toString())
            })
        StatusSyncManager.getStatusModel<RoomStatusModel>(roomId)
            .playerEffects
            .observe(this, DefaultObserver<List<PlayerEffect>> {
                // The room1 and room2 prefixes tell the two player effect streams apart under the
                // shared log tag.
                Log.d("RoomStatusDebugActivity", "room1, $it")
            })
        // Neither button on this screen targets room 2, and this is the only observer on that
        // room's model here.
        StatusSyncManager.getStatusModel<RoomStatusModel>(2)
            .playerEffects
            .observe(this, DefaultObserver<List<PlayerEffect>> {
                Log.d("RoomStatusDebugActivity", "room2, $it")
            })
    }

    companion object {
        @JvmStatic
        fun launch(context: Context) {
            val intent = Intent(context, RoomStatusDebugActivity::class.java)
            context.startActivity(intent)
        }
    }
}
