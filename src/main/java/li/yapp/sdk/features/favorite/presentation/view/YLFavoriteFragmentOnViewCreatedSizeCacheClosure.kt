/*
 * Gives Gson the full generic type of a concurrent map from string keys to image sizes.
 */
package li.yapp.sdk.features.favorite.presentation.view

import com.google.gson.reflect.TypeToken
import java.util.concurrent.ConcurrentHashMap
import li.yapp.sdk.core.util.YLImageUtil

class YLFavoriteFragmentOnViewCreatedSizeCacheClosure :
    TypeToken<ConcurrentHashMap<String, YLImageUtil.Size>>()
