/*
 * Drops entries with null values and casts the result to a map with non-null values.
 */
package li.yapp.sdk.core.extension

@Suppress("UNCHECKED_CAST")
inline fun <K, V> Map<K, V?>.filterNotNullValues(): Map<K, V> =
    filterValues { it != null } as Map<K, V>
