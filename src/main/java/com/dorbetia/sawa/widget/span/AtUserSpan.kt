package com.dorbetia.sawa.widget.span

/**
 * Marks an "@nickname" mention in input text with the mentioned user, so the sender can read the
 * mentions back from the spans.
 */
class AtUserSpan(val id: Int, val nickname: String)
