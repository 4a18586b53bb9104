/*
 * Passes the data source's feed flow and layout requests straight through, adding no logic of its
 * own.
 */
package li.yapp.sdk.features.photoframe.data

class YLPhotoFrameRepository(
    private val remoteDataSource: YLPhotoFrameRemoteDataSource
) {

    val photoFrameData = remoteDataSource.photoFrameData

    fun requestPhotoFrameJson(url: String) = remoteDataSource.requestLayout(url)

    companion object

}
