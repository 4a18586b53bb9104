package li.yapp.sdk.features.valvilia.domain.entity.components

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import li.yapp.sdk.features.valvilia.domain.entity.SearchParam
import li.yapp.sdk.features.valvilia.domain.entity.appearance.FreeWordSearchViewAppearance

/**
 * 이전 검색 정보 및 상태가 보존된 전체 화면 검색창 정보
 *
 * @param currentParams 이전 검색 파라미터
 * @param appearance 전체 화면 검색창 속성
 */
@Parcelize
data class FreeWordSearchInfo(
    val currentParams: SearchParam,
    val appearance: FreeWordSearchViewAppearance,
) : Parcelable
