/*
 * Names the seat layout states and maps each one to the view that draws it; getLayout builds a new
 * ISeatLayout on every call, so callers decide when a state change is worth rebuilding.
 */
package com.dorbetia.sawa.live.seat.ui.seatmanage

import android.content.Context

enum class SeatLayoutEnum {
    InitSate,
    NormalState,
    HostState,
    PKSingle2,
    PKSingle4,
    PKGroup2V2,
    PKGroup3V3,
    PKGroup4V4;

    fun getLayout(context: Context) : ISeatLayout {
        return when (this) {
            // InitSate builds the same normal layout as NormalState, so even the starting state
            // has a usable view.
            InitSate -> {
                SeatLayoutNormal(context)
            }
            NormalState -> {
                SeatLayoutNormal(context)
            }
            HostState -> {
                SeatLayoutHost(context)
            }
            PKSingle2 -> {
                SeatLayoutPKSingle2(context)
            }
            PKSingle4 -> {
                SeatLayoutPKSingle4(context)
            }
            PKGroup2V2 -> {
                SeatLayoutGroup2V2(context)
            }
            PKGroup3V3 -> {
                SeatLayoutGroup3V3(context)
            }
            PKGroup4V4 -> {
                SeatLayoutGroup4V4(context)
            }
        }
    }
}
