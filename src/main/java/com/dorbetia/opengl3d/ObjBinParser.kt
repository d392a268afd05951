package com.dorbetia.opengl3d

import android.content.Context
import android.util.Log
import com.dorbetia.utils.IoUtil
import com.dorbetia.utils.ModelCache
import java.io.BufferedInputStream
import java.io.DataInputStream

/**
 * Loads a model stored as two files: an info text file that lists the objects and their
 * materials, and a binary vertex file that holds each object's arrays in the same order.
 *
 * Info file, one keyword per line (material keywords as in an .mtl file):
 * ```
 * o <object name>
 * vtm <floats in the vertex array>
 * index <ints in the index array>
 * stride <bytes per vertex>
 * newmtl <material name>
 * Kd r g b / Ka r g b / Ks r g b
 * map_Kd <texture file in the texture directory>
 * d <opacity> / Ni <optical density> / Ns <shininess>
 * ```
 * Lines after `o` belong to that object; blank lines and lines starting with # are skipped.
 * The vertex file holds, per object, its vertex floats and then its index ints, big-endian.
 */
class ObjBinParser {

    /**
     * Parses the model and caches its object list under [modelId]; null when a file is missing
     * or does not match.
     */
    fun load(
        context: Context,
        modelId: Int,
        infoPath: String,
        vertexPath: String,
        textureDirectory: String
    ): ObjModelGroup? {
        return try {
            val objList = readInfo(context, infoPath, textureDirectory) ?: return null
            val vertexStream = IoUtil.getInputStream(context, vertexPath) ?: return null
            DataInputStream(BufferedInputStream(vertexStream)).use { input ->
                var offset = 0
                for (objInfo in objList) {
                    offset = objInfo.read(input, offset)
                }
            }
            ModelCache.putObjList(modelId, objList)
            makeObjGroup(context, objList)
        } catch (e: Exception) {
            Log.e(TAG, "load $infoPath", e)
            null
        }
    }

    private fun readInfo(context: Context, infoPath: String, textureDirectory: String): MutableList<ObjInfo>? {
        val stream = IoUtil.getInputStream(context, infoPath) ?: return null
        val objList = ArrayList<ObjInfo>()
        var current: ObjInfo? = null
        stream.bufferedReader().useLines { lines ->
            for (raw in lines) {
                val line = raw.trim()
                if (line.isEmpty() || line.startsWith("#")) continue
                val parts = line.split(Regex("\\s+"), limit = 2)
                val key = parts[0]
                val value = parts.getOrElse(1) { "" }
                if (key == "o") {
                    current = ObjInfo().also {
                        it.name = value
                        objList.add(it)
                    }
                    continue
                }
                val objInfo = current ?: continue
                when (key) {
                    "vtm" -> objInfo.vtmLength = value.toInt()
                    "index" -> objInfo.indexLength = value.toInt()
                    "stride" -> objInfo.arrayBufferStride = value.toInt()
                    "newmtl" -> objInfo.materialInfo = MaterialInfo(textureDirectory, value)
                    "Kd" -> objInfo.materialInfo?.kd?.let { readColor(value, it) }
                    "Ka" -> objInfo.materialInfo?.ka?.let { readColor(value, it) }
                    "Ks" -> objInfo.materialInfo?.ks?.let { readColor(value, it) }
                    "map_Kd" -> objInfo.materialInfo?.mapKd = value
                    "d" -> objInfo.materialInfo?.d = value.toFloat()
                    "Ni" -> objInfo.materialInfo?.nf = value.toFloat()
                    "Ns" -> objInfo.materialInfo?.ns = value.toFloat()
                }
            }
        }
        return objList
    }

    private fun readColor(value: String, target: FloatArray) {
        value.split(Regex("\\s+")).take(target.size).forEachIndexed { i, v -> target[i] = v.toFloat() }
    }

    companion object {
        private const val TAG = "ObjBinParser"

        /**
         * Builds the models of [objList] into one group: objects with a texture map draw
         * textured, the others in their material colour. Objects sharing a material name share
         * one [Material].
         */
        fun makeObjGroup(context: Context, objList: List<ObjInfo>): ObjModelGroup {
            val materialMap = HashMap<String, Material>()
            val models = objList.map { objInfo ->
                val model = if (objInfo.materialInfo?.isNoTexture != false) {
                    ColorObjModel(context, objInfo.name)
                } else {
                    ObjModel(context, objInfo.name)
                }
                model.setInfo(objInfo, materialMap)
                model
            }
            return ObjModelGroup(context).apply { add(models) }
        }
    }
}
