/*
 * Sealed runtime values; its one case holds a latitude and longitude.
 */
package li.yapp.sdk.features.atom.domain.entity

/**
 * Atomのランタイムパラメータ
 */
sealed class RuntimeParameter {

    data class CurrentLocation(
        val latitude: Double,
        val longitude: Double
    ) : RuntimeParameter()
}
