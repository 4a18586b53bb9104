/*
 * Gson type token that captures List<YLPhotoDetailCell>, so the element type survives generic
 * erasure.
 */
package li.yapp.sdk.features.photo.presentation.view

import com.google.gson.reflect.TypeToken
import li.yapp.sdk.features.photo.domain.entity.YLPhotoDetailCell

internal class YLPhotoAssetFragmentReloadDataListItemsClosure : TypeToken<List<YLPhotoDetailCell>>()
