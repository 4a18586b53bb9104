/*
 * Open base fragment whose subclasses get an injected RequestCacheObservable, which is usable only
 * after injection.
 */
package li.yapp.sdk.core.presentation.view

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.core.rx.request.RequestCacheObservable

@AndroidEntryPoint
open class RequestCacheFragment : Hilt_RequestCacheFragment() {

    @Inject lateinit var requestCacheObservable: RequestCacheObservable
}
