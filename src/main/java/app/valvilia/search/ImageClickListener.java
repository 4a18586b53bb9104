/*
 * Forwards a click on one image of the detail pager to the adapter's image click listener. It
 * passes the clicked ImageView, the adapter's image URL list and the position fixed at
 * construction.
 */
package app.valvilia.search;

import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;

import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaDetailFragment;

public final class ImageClickListener implements View.OnClickListener {
    public final YLValviLiaDetailFragment.ImagePagerAdapter adapter;
    public final ImageView imageView;
    public final int position;

    public ImageClickListener(YLValviLiaDetailFragment.ImagePagerAdapter adapter, ImageView imageView, int position) {
        this.adapter = adapter;
        this.imageView = imageView;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        YLValviLiaDetailFragment.ImagePagerAdapter adapter = this.adapter;
        ImageView imageView = this.imageView;
        // The adapter's imageUrls field is read at click time, not when the listener was built.
        ArrayList<String> imageUrls = adapter.imageUrls;
        adapter.imageClickListener.onImageClick(imageView, imageUrls, position);
    }
}
