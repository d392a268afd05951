/*
 * Gathers device facts and environment checks: system properties, hardware features, sensor and
 * app counts, memory, screen size, identifiers, and root, Xposed and virtual-app signals. Most
 * methods are thin wrappers over CommandUtil, EasyProtectorLib, VirtualApkCheckUtil, Utils or
 * Android system services reached through the injected application context. getDeviceInfo calls
 * the non-suspending getters in turn and packs their results into one DeviceInfo. The suspend
 * identifier getters turn exceptions into an empty string, and getUUIDFromSDCard chains them into
 * a fallback order.
 */
package com.dorbetia.sawa.module

import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.util.DisplayMetrics
import com.dorbetia.pk.arab.base.BaseApp
import com.dorbetia.pk.arab.protector.CommandUtil
import com.dorbetia.pk.arab.protector.EasyProtectorLib
import com.dorbetia.pk.arab.protector.VirtualApkCheckUtil
import com.dorbetia.pk.arab.utils.Utils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.sqrt

/**
 * Hilt keeps one instance per application component, and holding only the application context
 * means the singleton keeps no Activity alive.
 */
@Singleton
class DeviceInfoManager @Inject constructor(
    @ApplicationContext private val appContext: Context
) {
    /**
     * 检查是否有虚拟App包名
     */
    fun checkEmulatorPackage(packages: MutableList<String>): String? {
        return VirtualApkCheckUtil.getSingleInstance()
            .checkByInstallApp(appContext, packages)
    }

    /**
     * 检查Socket创建
     */
    fun checkVirtualApkByLocalServerSocket(): Boolean {
        return VirtualApkCheckUtil.getSingleInstance()
            .checkByCreateLocalServerSocket(appContext.packageName, null)
    }

    /**
     * 检查创建私有目录
     */
    fun checkVirtualApkByPrivateFilePath(packages: MutableList<String>): String? {
        return VirtualApkCheckUtil.getSingleInstance()
            .checkByPrivateFilePath(appContext, packages)
    }

    /**
     * 检查应用包名
     */
    fun checkVirtualApkBySo(packages: MutableList<String>): String? {
        return VirtualApkCheckUtil.getSingleInstance()
            .checkByMultiApkPackageName(packages)
    }

    /**
     *  控制台输出进程的cgroup值
     */
    fun getCgroup(): String? {
        return CommandUtil.getSingleInstance().exec("cat /proc/self/cgroup")
    }

    /**
     *  获取APP的UUID
     */
    suspend fun getAppLifeUUID(): String {
        return try {
            BaseApp.getAppLifeUUID()
        } catch (e: Exception) {
            ""
        }
    }

    /**
     *  获取SD卡的UUID
     */
    suspend fun getUUIDFromSDCard(): String {
        // Lookup order: a UUID already on the SD card wins, then the device UUID, then the
        // app-life UUID, and the chosen value is written back so the next call stops at the first
        // step. An exception at any step ends the whole call with an empty string instead of
        // trying the next source.
        val sdCardUUID = try {
            Utils.getUUIDFromSDCard()
        } catch (e: Exception) {
            return ""
        }

        // Null and empty both count as missing, so an empty stored value falls through to the
        // device UUID.
        if (!sdCardUUID.isNullOrEmpty()) {
            return sdCardUUID
        }
        val deviceUUID = try {
            getDeviceUUID()
        } catch (e: Exception) {
            return ""
        }

        val uuid = if (deviceUUID.isNullOrEmpty()) {
            try {
                getAppLifeUUID()
            } catch (e: Exception) {
                return ""
            }
        } else {
            deviceUUID
        }

        try {
            // An empty UUID is never saved, so an empty result leaves the SD card untouched.
            if (uuid.isNotEmpty()) {
                Utils.saveUUIDToSDCard(uuid)
            }
        } catch (e: Exception) {
            return ""
        }
        return uuid
    }

    /**
     *  读取设备内存大小
     */
    fun getDeviceMemorySize(): Long {
        val am = appContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val outInfo = ActivityManager.MemoryInfo()
        // getMemoryInfo fills outInfo in place; totalMem is the kernel-visible RAM in bytes.
        am.getMemoryInfo(outInfo)

        return outInfo.totalMem
    }

    /**
     *  检查是否root
     */
    fun isRootDevice(): Boolean {
        return EasyProtectorLib.checkIsRoot()
    }

    /**
     *  检查Xposed
     */
    fun isXposedExist(): Boolean {
        return EasyProtectorLib.checkIsXposedExist()
    }

    /**
     *  检查是否存在同包名应用
     */
    fun haveSamePackage(): Boolean {
        return VirtualApkCheckUtil.getSingleInstance()
            .checkByOriginApkPackageName(appContext, null)
    }

    /**
     *  获取设备UUID
     */
    suspend fun getDeviceUUID(): String {
        return try {
            Utils.getDeviceUUID(appContext)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     *  读取系统属性
     */
    fun getSysProperty(name: String): String? {
        // Every property getter below routes through here and returns exactly what
        // CommandUtil.getProperty yields, null included.
        return CommandUtil.getSingleInstance().getProperty(name)
    }

    /**
     *  获取硬件名称
     */
    fun getHardware(): String? {
        return getSysProperty("ro.hardware")
    }

    /**
     *  获取buildFlavor
     */
    fun getBuildFlavor(): String? {
        return getSysProperty("ro.build.flavor")
    }

    /**
     *  获取设备Mac地址
     */
    suspend fun getMacAddress(): String {
        return try {
            Utils.getMacAddress(appContext)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     *  获取设备Model
     */
    fun getModel(): String? {
        return getSysProperty("ro.product.model")
    }

    /**
     *  获取设备制造商
     */
    fun getManufacturer(): String? {
        return getSysProperty("ro.product.manufacturer")
    }

    /**
     *  获取主板名称
     */
    fun getBoard(): String? {
        return getSysProperty("ro.product.board")
    }

    /**
     *  获取平台名称
     */
    fun getPlatform(): String? {
        return getSysProperty("ro.board.platform")
    }

    /**
     * baseband version
     */
    fun getBaseband(): String? {
        return getSysProperty("gsm.version.baseband")
    }
    
    /**
     *  判断是否支持Camera
     */
    fun getSupportCamera(): Boolean {
        // hasSystemFeature checks the features the system declares, not whether the hardware is
        // currently usable.
        return appContext.packageManager
            .hasSystemFeature(PackageManager.FEATURE_CAMERA)
    }

    /**
     *  判断是否支持Flash
     */
    fun getSupportFlash(): Boolean {
        return appContext.packageManager
            .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
    }

    /**
     *  判断是否支持蓝牙
     */
    fun getSupportBluetooth(): Boolean {
        return appContext.packageManager
            .hasSystemFeature(PackageManager.FEATURE_BLUETOOTH)
    }

    /**
     *  判断是否存在光线传感器
     */
    fun getSupportLightSensor(): Boolean {
        val sensorManager = appContext.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // Without a light sensor getDefaultSensor returns null, which maps to false.
        return sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT) != null
    }

    /**
     *  设备屏幕尺寸（英寸）
     */
    fun getScreenInches(): Double {
        // Pixel diagonal divided by densityDpi gives inches; e.g. 1080 by 2400 at 440 dpi gives
        // sqrt(6926400) ≈ 2631.8 pixels, about 5.98 inches. The squares are summed as Int before
        // conversion to Double.
        val dm: DisplayMetrics = appContext.resources.displayMetrics
        //屏幕宽度（像素）
        val width = dm.widthPixels
        //屏幕高度（像素）
        val height = dm.heightPixels
        //屏幕密度
        val density = dm.densityDpi
        //屏幕尺寸
        return sqrt((width * width + height * height).toDouble()) / density
    }

    /**
     *  传感器个数
     */
    fun getSensorNumber(): Int {
        val sensorManager = appContext.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        return sensorManager.getSensorList(Sensor.TYPE_ALL).size
    }

    /**
     *  安装的应用程序个数
     */
    fun getUserAppNumber(): Int {
        // The -3 flag limits the listing to third-party packages.
        val result = CommandUtil.getSingleInstance().exec("pm list package -3")
        var packageCount = 0
        if (!result.isNullOrEmpty()) {
            // Each entry starts with package:, so splitting leaves one leading empty piece;
            // "package:a package:b" splits into three pieces and yields 2. Null or empty output
            // gives 0.
            val packageArray = result.split("package:")
            packageCount = packageArray.size - 1
        }
        return packageCount
    }

    //设备信息
    fun getDeviceInfo() : DeviceInfo {
        // Arguments are evaluated in the order written, including two CommandUtil.exec calls;
        // identifiers, MAC, memory and root checks are not included, and any exception from a
        // getter propagates since none is caught here.
        return DeviceInfo(
            hardware = getHardware(),
            buildFlavor = getBuildFlavor(),
            model = getModel(),
            manufacturer = getManufacturer(),
            board = getBoard(),
            platform = getPlatform(),
            baseband = getBaseband(),
            sensorNumber = getSensorNumber(),
            appNumber = getUserAppNumber(),
            flash = getSupportFlash(),
            camera = getSupportCamera(),
            bluetooth = getSupportBluetooth(),
            lightSensor = getSupportLightSensor(),
            cgroup = getCgroup(),
            screenSize = getScreenInches()
        )
    }
}
