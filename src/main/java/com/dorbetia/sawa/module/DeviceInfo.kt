/*
 * Holds one snapshot of device facts, filled by DeviceInfoManager.getDeviceInfo; the nullable
 * String fields carry whatever the lookups returned, including null.
 */
package com.dorbetia.sawa.module

data class DeviceInfo (
    val hardware: String?,
    val buildFlavor:String?,
    val model: String?,
    val manufacturer: String?,
    val board: String?,
    val platform: String?,
    val baseband: String?,
    val sensorNumber: Int,
    val appNumber: Int,
    val flash: Boolean,
    val camera: Boolean,
    val bluetooth: Boolean,
    val lightSensor: Boolean,
    val cgroup: String?,
    val screenSize: Double
)
