package li.yapp.sdk.features.valvilia.data.api

import androidx.annotation.Keep
import ye.b_2

@Keep
data class ChildQueryParamsResponse(
    @b_2("child_query_params") val childQueryParams: ChildQueryParamsInfo
) {

    /**
     * Colors and sizes come as two lists side by side. Nothing here joins an entry of one list to
     * an entry of the other.
     */
    @Keep
    data class ChildQueryParamsInfo(
        @b_2("colors") val colors: List<Color>,
        @b_2("sizes") val sizes: List<Size>
    ) {

        /**
         * Each field is a non-null String taken from the key named in its b_2 annotation.
         */
        @Keep
        data class Color(
            @b_2("id") val id: String,
            @b_2("name") val name: String,
            @b_2("image_url") val imageUrl: String
        )

        @Keep
        data class Size(
            @b_2("id") val id: String,
            @b_2("name") val name: String,
            @b_2("description") val description: String
        )
    }
}
