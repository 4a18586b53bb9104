/*
 * Fetches a point-card layout and saves authenticated responses as JSON under point_card in the
 * cache root, reading that file back when the request fails. Both paths map the JSON through
 * PointCardLayoutMapper with the stored density. Logout deletes a tab's file.
 */
package li.yapp.sdk.features.point2.data

import android.net.Uri
import li.yapp.sdk.features.point2.data.api.YLPointCardJSON
import li.yapp.sdk.features.point2.domain.entity.PointCardLayout
import li.yapp.sdk.features.point2.domain.entity.RequestPointCardBody
import li.yapp.sdk.model.api.YLService
import li.yapp.sdk.core.util.YLGsonUtil
import java.io.File
import java.io.FileReader
import java.io.FileWriter

class YLPointCardRepository(private val service: YLService, private val cacheRootDir: File, private val density: Float) {

    companion object {}

    suspend fun getPointCardLayout(url: String, token: String?, sizeFactor: Float): PointCardLayout{
        // Any request exception becomes a null response, which routes to the cache fallback.
        val response = try {
            val body = RequestPointCardBody(token)
            service.requestPointCard(url, body)
        } catch (e: Exception) {
            null
        }
        // The last path segment names the cache file, so logout must get the same value as tabId
        // to delete it.
        val tabId = Uri.parse(url).lastPathSegment
        // Fresh data needs a successful status and a real network response; anything else falls
        // back to the cached JSON.
        if(response != null && response.isSuccessful && response.raw().networkResponse != null){
            response.body()?.let{
                val jsonResponse = it
                YLGsonUtil.gson().fromJson(jsonResponse, YLPointCardJSON::class.java).let { yapjson ->
                    if(yapjson.authentication){
                        val filename = "$tabId.json"
                        try {
                            val cacheDir = File(cacheRootDir, "point_card")
                            if (!cacheDir.exists()) {
                                cacheDir.mkdirs()
                            }
                            FileWriter(File(cacheDir, filename)).use {
                                it.write(jsonResponse)
                            }
                        } catch (e: Exception) {
                            //キャッシュの保存に失敗しても処理は続ける
                        }
                    }
                    // The third mapper argument is false here and true on the cache path.
                    return PointCardLayoutMapper.mapToEntity(yapjson, yapjson.errorMessage ?: "", false, sizeFactor, this@YLPointCardRepository.density) ?: throw Exception("レスポンスが取得できなかった")
                }
            }
            // Reached only when a successful response has a null body.
            throw Exception("レスポンスが取得できなかった")
        }else{
            var fromNet: YLPointCardJSON? = null
            try {
                // With no error body, the empty string parses to null, which leaves the error
                // message empty.
                val json = response?.errorBody()?.string() ?: ""
                fromNet = YLGsonUtil.gson().fromJson(json, YLPointCardJSON::class.java)
            } catch (e: Exception) {
                //エラーレスポンスが解析できない場合は無視する
            }
            val fileName = "$tabId.json"
            val cached = try {
                val cacheFile = File(cacheRootDir, "point_card/$fileName")
                if(cacheFile.exists())FileReader(
                    cacheFile
                ).use {
                    it.readText()
                } else null
            } catch (e: Exception) {
                null
            }
            cached?.let {
                // A corrupt cache file is not caught, so its parse exception reaches the caller.
                val yapjson: YLPointCardJSON = YLGsonUtil.gson().fromJson(it, YLPointCardJSON::class.java)
                return PointCardLayoutMapper.mapToEntity(yapjson, fromNet?.errorMessage ?: "", true, sizeFactor, this@YLPointCardRepository.density ) ?: throw Exception("キャッシュが取得できなかった")
            }
            throw Exception("キャッシュが取得できなかった")
        }
    }

    suspend fun logout(tabId: String): Boolean{
        val response = try {
            service.logoutFromPointCard()
        } catch (e: Exception) {
            null
        }
        // A thrown request or a failed status keeps the cache and returns false.
        val success = response?.isSuccessful ?: false
        if(success){
            val file = File(File(cacheRootDir, "point_card"), "$tabId.json")
            if(file.isFile)file.delete()
        }
        return success
    }
}
