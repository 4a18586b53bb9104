/*
 * Decides whether a Play Billing purchase carries a valid signature. verifyPurchase reads the
 * Base64 key from resources, generatePublicKey turns it into an RSA public key, and verify checks
 * the signature over the purchase's original JSON. Any missing input or any exception along the
 * way ends in false, so callers only ever get a plain yes or no.
 */
package li.yapp.sdk.core.support

import android.content.Context
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import com.android.billingclient.api.Purchase
import java.security.KeyFactory
import java.security.PublicKey
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import li.yapp.sdk.R

/**
 * Checks that a purchase was signed by the store with the app's licence key (the Base64 RSA public
 * key in R.string.billing_public_key). Without a key, or with a wrong signature, no purchase is
 * trusted.
 */
class BillingClientSecurity {

    fun verifyPurchase(context: Context, purchase: Purchase): Boolean {
        val base64PublicKey = context.getString(R.string.billing_public_key)
        if (TextUtils.isEmpty(base64PublicKey) || TextUtils.isEmpty(purchase.originalJson) ||
            TextUtils.isEmpty(purchase.signature)
        ) {
            Log.w(TAG, "Purchase verification failed: missing data.")
            return false
        }
        // Malformed Base64, a key that is not an X.509 RSA key, or an unavailable algorithm all
        // throw. They are caught here and count as a failed check.
        return try {
            verify(generatePublicKey(base64PublicKey), purchase.originalJson, purchase.signature)
        } catch (e: Exception) {
            Log.w(TAG, "Purchase verification failed.", e)
            false
        }
    }

    private fun generatePublicKey(encodedPublicKey: String): PublicKey {
        val decodedKey = Base64.decode(encodedPublicKey, Base64.DEFAULT)
        return KeyFactory.getInstance(KEY_FACTORY_ALGORITHM).generatePublic(X509EncodedKeySpec(decodedKey))
    }

    private fun verify(publicKey: PublicKey, signedData: String, signature: String): Boolean {
        val signatureBytes = Base64.decode(signature, Base64.DEFAULT)
        return Signature.getInstance(SIGNATURE_ALGORITHM).run {
            initVerify(publicKey)
            // The JSON is encoded as UTF-8 and hashed exactly as received, so any change to the
            // string makes verify return false.
            update(signedData.toByteArray())
            verify(signatureBytes)
        }
    }

    companion object {
        private const val TAG = "BillingClientSecurity"
        private const val KEY_FACTORY_ALGORITHM = "RSA"
        private const val SIGNATURE_ALGORITHM = "SHA1withRSA"
    }
}
