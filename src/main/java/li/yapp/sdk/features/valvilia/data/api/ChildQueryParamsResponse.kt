/*
 * Reads the colors and sizes lists under child_query_params. Gson turns each entry into a Color or
 * Size.
 */
package li.yapp.sdk.features.valvilia.data.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChildQueryParamsResponse(
    @SerializedName("child_query_params") val childQueryParams: ChildQueryParamsInfo
) {

    /**
     * A missing colors or sizes key can leave that list null despite its non-null type.
     */
    @Keep
    data class ChildQueryParamsInfo(
        @SerializedName("colors") val colors: List<Color>,
        @SerializedName("sizes") val sizes: List<Size>
    ) {

        /**
         * Each field is a non-null String taken from the key named in its @SerializedName annotation.
         */
        @Keep
        data class Color(
            @SerializedName("id") val id: String,
            @SerializedName("name") val name: String,
            @SerializedName("image_url") val imageUrl: String
        )

        /**
         * Same shape as Color, but the third string comes from description instead of image_url.
         */
        @Keep
        data class Size(
            @SerializedName("id") val id: String,
            @SerializedName("name") val name: String,
            @SerializedName("description") val description: String
        )
    }
}
