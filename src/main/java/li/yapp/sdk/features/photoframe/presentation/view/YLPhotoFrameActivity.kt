/*
 * Hosts the photo frame screen by reading the request url from the launching intent and placing a
 * fragment built from it in the content container.
 */
package li.yapp.sdk.features.photoframe.presentation.view

import android.os.Bundle
import androidx.fragment.app.commit
import dagger.hilt.android.AndroidEntryPoint
import java.security.InvalidParameterException
import li.yapp.sdk.R

@AndroidEntryPoint
class YLPhotoFrameActivity : Hilt_YLPhotoFrameActivity()
{
    companion object {
        const val EX_REQUEST_URL = "EX_REQUEST_URL"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_photo_frame)

        // Launching without EX_REQUEST_URL throws InvalidParameterException.
        val url = intent.getStringExtra(EX_REQUEST_URL) ?: throw InvalidParameterException()

        val fragment = YLPhotoFrameFragment.newInstance(url)
        // After recreation the fragment manager restores the earlier fragment, so the fragment is
        // added only on first creation.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                replace(R.id.content, fragment)
            }
        }
    }
}
