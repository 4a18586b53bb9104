/*
 * Keeps, per key object, a first-in-first-out queue of reusable items; push fills it, pop drains
 * it, and both run under the instance lock. Keys are held weakly by a WeakHashMap, so a key's
 * whole queue goes away once the key is unreachable. Each item is held only through a
 * SoftReference, so memory pressure can drop it, and finalize then runs onFinalize for items still
 * queued.
 */
package li.yapp.sdk.core.util

import java.lang.ref.SoftReference
import java.util.WeakHashMap

/**
 * プールの紐付け先がオブジェクト ([KEY_OBJECT]) であるプール
 *
 * プールに紐付け先があるので普通に見ればただのHashMapだが、紐付け先オブジェクトの参照を保持しないため後片付けをしなくても良くなる
 *
 * @see WeakHashMap
 */
class ObjectRelatedWeakQueue<KEY_OBJECT : Any, ITEM : Any>(
    /**
     * アイテムの回収時処理
     */
    private val onFinalize: ((ITEM) -> Unit)? = null
) {
    /**
     * [KEY_OBJECT]ごとのプールのあつまり
     */
    private val queuesByKey = WeakHashMap<KEY_OBJECT, ArrayDeque<SoftReference<FinalizableItem>>>()


    fun pop(keyObject: KEY_OBJECT): ITEM? {
        synchronized(this) {
            val queue0 = queuesByKey.getOrPut(keyObject) { ArrayDeque() }
            // Drops entries whose soft referent was already cleared, so removeFirst only sees live
            // items.
            queue0.removeAll(queue0.filter { it.get() == null })
            val finalizableItem = if (queue0.isEmpty()) null else queue0.removeFirst()
            val item = finalizableItem?.get()?.let { finalizable ->
                val value = finalizable.item
                // 取り出したアイテムは回収時処理の対象から外す
                finalizable.item = null
                value ?: throw UnsupportedOperationException()
            }
            return item
        }
    }

    fun push(keyObject: KEY_OBJECT, item: ITEM) {
        synchronized(this) {
            val queue0 = queuesByKey.getOrPut(keyObject) { ArrayDeque() }
            queue0.addLast(SoftReference(FinalizableItem(item)))
        }
    }

    /**
     * インナークラス化して onFinalize を参照しているので、GC回収時に実行可能
     */
    inner class FinalizableItem(var item: ITEM?) {
        fun finalize() {
            item?.let { onFinalize?.invoke(it) }
        }
    }

}
