/*
 * Turns rotation of an EarthViewer into building image changes in an EarthBuildingContainer. The
 * image list is split into groups of three, one group per 180-degree sector. The accumulated angle
 * picks the group, and the position within the current sector drives the container's transform.
 */
package com.dorbetia.sawa.growth.widget

import android.view.View

class BuildingSwitcher(earthViewer: EarthViewer, private val container: EarthBuildingContainer) {
    private val TAG = "BuildingSwitcher"
    private var sectorNum = 0//扇形数量
    private var angleSector = 180f//扇形角度
    private var preIndex = -1//合页左右切换的索引，防止重复
    private var angleAc = 0f//滑动的角度
    private var imageList: List<String>? = null
    init {
        earthViewer.setAngleChangeCallback(object : EarthViewer.AngleChangeCallback{
            override fun angleChange(angle: Float, angleDelta: Float) {

                // Rotation before setImageList is ignored and is not accumulated.
                if(imageList.isNullOrEmpty()){
                    return
                }

                angleAc += angleDelta

                //建筑物合页往左往右切换的索引
                val index = (angleAc / angleSector).toInt()
                // toInt truncates toward zero, so any angle strictly between -180 and 180 gives
                // index 0.
                if(index != preIndex){
                    if(!imageList.isNullOrEmpty()){//有图片列表的索引修改
                        container.calculateChildPosition()
                        // Wraps the index into 0 until sectorNum; e.g. with 5 images sectorNum is
                        // 2, and index -1 gives -1, corrected to 1.
                        var module = index % sectorNum
                        if(module < 0){
                            module += sectorNum
                        }
                        val center =  imageList!![module*3]
                        var topCount = 1
                        // With 5 images and module 1, slot 4 exists but slot 5 does not, so top is
                        // images[4], bottom is "" and topCount is 2.
                        val top =  if(module*3+1<=imageList!!.size - 1){
                            topCount++
                            imageList!![module*3+1]
                        }else{
                            ""
                        }

                        val bottom =  if(module*3+2<=imageList!!.size - 1){
                            topCount++
                            imageList!![module*3+2]
                        }else{
                            ""
                        }
                        if(topCount == 1){
                            container.setImageUrl("", center, "")
                        }else{
                            container.setImageUrl(center, top, bottom)
                        }
                    }
                    preIndex = index
                }
                //获取再扇形小块的比例
                val left = angleAc
                // Fraction of the current sector, e.g. angleAc 450 gives (810 % 180) / 180 = 0.5.
                val partLeft = ((left + 360f) % angleSector) / angleSector

                container.transForm(partLeft)
            }
        })

    }

    fun setImageList(list: List<String>){
        imageList = list
        //每三张图片为一个扇形
        sectorNum = list.size / 3
        // A partial last group still counts as a sector: 7 images give 2 + 1 = 3.
        val module = list.size % 3
        if(module > 0){
            sectorNum += 1
        }
        container.visibility = if(imageList.isNullOrEmpty()) {View.GONE} else View.VISIBLE
    }
}
