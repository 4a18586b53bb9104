/*
 * Hands out one RecyclerView.RecycledViewPool per Context, so lists built within the same Context
 * can reuse each other's bio cell views. A pool is created and cached on first request. It is
 * rebuilt later if the garbage collector has cleared the weakly held pool, or if the Context key
 * has gone away.
 */
package li.yapp.sdk.features.freelayout.view

import android.content.Context
import androidx.annotation.RestrictTo
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference
import java.util.WeakHashMap
import li.yapp.sdk.R

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object RecycledViewSingleton {

    /**
     * Weak keys and weakly held pools let a pool be dropped once its Context is no longer
     * referenced, so no Activity is kept alive here.
     */
    private val recyclerViewPools = WeakHashMap<Context, WeakReference<RecyclerView.RecycledViewPool>>()

    fun getSharedRecyclerViewPool(context: Context): RecyclerView.RecycledViewPool {
        // Locking the map keeps two threads from each creating a pool for the same Context and one
        // overwriting the other.
        synchronized(recyclerViewPools) {
            val result = recyclerViewPools[context]?.get()

            if (result != null) {
                return result
            }

            // Each of these five bio layouts may keep up to 40 idle views, while any other view
            // type keeps the pool's default limit.
            val newResult = RecyclerView.RecycledViewPool().apply {
                setMaxRecycledViews(R.layout.cell_bio_normal, 40);
                setMaxRecycledViews(R.layout.cell_bio_divided, 40);
                setMaxRecycledViews(R.layout.cell_bio_search_bar, 40);
                setMaxRecycledViews(R.layout.cell_bio_carousel, 40);
                setMaxRecycledViews(R.layout.cell_bio_pr_divided, 40);
            }
            // Only a weak reference is stored, so the pool survives only while some RecyclerView
            // still uses it.
            recyclerViewPools[context] = WeakReference(newResult)

            return newResult
        }
    }
}
