/*
 * A data-less marker item that RoomRankEmptyViewBinder renders as an empty-list message.
 */
package com.dorbetia.sawa.live.rank

class RoomRankEmpty
