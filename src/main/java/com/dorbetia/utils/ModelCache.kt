/*
 * Caches object lists for at most two model ids and evicts the earliest inserted id when full.
 * Putting an id that is already cached keeps its old list and position, so after puts 1, 2, 3 only
 * ids 2 and 3 remain.
 */
package com.dorbetia.utils

import com.dorbetia.opengl3d.ObjInfo
import java.util.HashMap
import java.util.LinkedList

object ModelCache{

    const val cacheMax = 2
    val cacheIdQueue = LinkedList<Int>()
    val objListCache = HashMap<Int, List<ObjInfo>>()

    public fun putObjList(modelId: Int, objList: List<ObjInfo>){
        if(objListCache.containsKey(modelId)){
            return
        }
        if(cacheIdQueue.size >= cacheMax){
            val toRemovedId = cacheIdQueue.poll()
            objListCache.remove(toRemovedId)
        }
        objListCache[modelId] = objList
        cacheIdQueue.offer(modelId)
    }
}
