/*
 * Holds a personal-name form field built from last-name and first-name text inputs plus optional
 * kana inputs. It exposes them together as components and joins their current values into one
 * display string. The display text and the value check both read each sub-field's value at call
 * time, so they follow later changes to those sub-fields.
 */
package li.yapp.sdk.features.form2.domain.entity.components

import android.content.Context
import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import li.yapp.sdk.features.form2.domain.entity.appearance.MarginAppearance

/**
 * 氏名コンポーネント
 */
@Parcelize
data class InputNameComponentInfo(
    override val widthPercent: Float,
    override val name: String,
    override val required: Boolean,
    val lastNameFieldInfo: InputTextComponentInfo,
    val firstNameFieldInfo: InputTextComponentInfo,
    val lastNameKanaFieldInfo: InputTextComponentInfo?,
    val firstNameKanaFieldInfo: InputTextComponentInfo?,
    val appearance: Appearance,
) : CompositeInputComponentInfo {
    @Parcelize
    data class Appearance(
        val margin: MarginAppearance,
    ) : Parcelable

    /**
     * Built once at construction and not written to the parcel, so it is rebuilt from the
     * constructor fields after unparceling. Null kana fields are dropped, leaving two to four
     * entries in last, first, last kana, first kana order.
     */
    @IgnoredOnParcel
    override val components: List<InputTextComponentInfo> = listOfNotNull(
        lastNameFieldInfo,
        firstNameFieldInfo,
        lastNameKanaFieldInfo,
        firstNameKanaFieldInfo
    )

    // 1行目に姓名、カナがあれば改行して2行目にカナを表示する
    override fun getDisplayText(context: Context): String {
        val lastName = lastNameFieldInfo.value
        val firstName = firstNameFieldInfo.value
        val lastNameKana = lastNameKanaFieldInfo?.value.orEmpty()
        val firstNameKana = firstNameKanaFieldInfo?.value.orEmpty()
        // Example: last "Yamada", first "Taro", kana "ヤマダ" and "タロウ" gives "Yamada Taro\nヤマダ タロウ".
        // An empty last name leaves no leading space.
        return (lastName.takeIf { it.isNotEmpty() }?.plus(" ") ?: "") +
                firstName +
                (if (lastNameKana.isNotEmpty() || firstNameKana.isNotEmpty()) {
                    "\n"
                } else {
                    ""
                }) +
                (lastNameKana.takeIf { it.isNotEmpty() }?.plus(" ") ?: "") +
                firstNameKana
    }

    /**
     * True when any present sub-field reports a value; a missing kana field counts as having none.
     */
    override fun hasValue(): Boolean = firstNameFieldInfo.hasValue() ||
            lastNameFieldInfo.hasValue() ||
            firstNameKanaFieldInfo?.hasValue() == true ||
            lastNameKanaFieldInfo?.hasValue() == true
}
