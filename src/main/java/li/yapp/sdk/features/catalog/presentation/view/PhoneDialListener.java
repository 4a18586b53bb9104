/*
 * Dialog button listener that opens the phone dialer for a stored URI and leaves placing the call
 * to the user. The button index is ignored, so any button wired to it dials.
 */
package li.yapp.sdk.features.catalog.presentation.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneDialListener implements DialogInterface.OnClickListener {
    public final Uri uri;
    public final YLProductDetailFragment fragment;

    public PhoneDialListener(Uri uri, YLProductDetailFragment yLProductDetailFragment) {
        this.uri = uri;
        this.fragment = yLProductDetailFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        YLProductDetailFragment.Companion companion = YLProductDetailFragment.Companion;
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // ACTION_DIAL only pre-fills the dialer, so no call permission is involved.
        Intent intent = new Intent("android.intent.action.DIAL");
        String uri = this.uri.toString();
        Intrinsics.checkNotNullExpressionValue(uri, "uri.toString()");
        // Strip slashes and dashes from the number before handing it to the dialer
        intent.setData(Uri.parse(uri.replace("//", "").replace("-", "")));
        fragment.startActivity(intent);
    }
}
