/*
 * Holds the bundle key name under which a request URL is passed.
 */
package li.yapp.sdk.support

object YLOCR
{
    const val BUNDLE_REQUEST_URL = "BUNDLE_REQUEST_URL"
}
