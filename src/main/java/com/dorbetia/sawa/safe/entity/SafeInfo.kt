/*
 * Holds a serializable report on the device environment: root and Xposed flags, virtual or
 * duplicate package findings, build and hardware identifiers, sensor and app counts, hardware
 * fault flags, screen size and the app files directory. Properties with @SerialName use snake_case
 * keys; the rest keep their property names, so screenSize is encoded as "screenSize".
 */
package com.dorbetia.sawa.safe.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is non-null and has no default, so decoding fails when any key is missing or
 * null.
 */
@Serializable
data class SafeInfo(
    //手机是否有root
    val root: Boolean,
    //手机是否有xposed
    val xposed: Boolean,
    @SerialName("virtual_package")
    val virtualPackage: String,
    @SerialName("have_same_package")
    val haveSamePackage: Boolean,
    @SerialName("virtual_package_so")
    val virtualPackageSo: String,
    @SerialName("local_socket_enable")
    val localSocketEnable: Boolean,
    val hardware: String,
    //手机UI版本信息
    @SerialName("build_flavor")
    val buildFlavor: String,
    //手机型号
    val model: String,
    //手机品牌
    val manufacturer: String,
    val board: String,
    //手机生产平台
    val platform: String,
    //手机产品基带版本
    val baseband: String,
    @SerialName("sensor_number")
    val sensorNumber: Int,
    //手机中用户安装的app数量
    @SerialName("app_number")
    val appNumber: Int,
    //手机硬件闪光灯是否异常
    val flash: Boolean,
    //手机硬件摄像头是否异常
    val camera: Boolean,
    //手机硬件蓝牙是否异常
    val bluetooth: Boolean,
    //手机硬件光感传感器是否异常
    @SerialName("light_sensor")
    val lightSensor: Boolean,
    val cgroup: String,
    //手机屏幕尺寸
    val screenSize: Double,
    //模拟器存在于那些包
    @SerialName("emulator_package")
    val emulatorPackage: String,
    //Application.getApplicationContext().getFilesDir().getPath()
    @SerialName("files_dir")
    val filesDir: String
)
