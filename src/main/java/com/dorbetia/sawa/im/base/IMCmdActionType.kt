/*
 * Enumerates command action types, each carrying its string action code.
 */
package com.dorbetia.sawa.im.base

enum class IMCmdActionType(val action: String) {
    // 透传消息
    TYPE_CMD_MSG("46")
}
