package li.yapp.sdk.features.photoframe.presentation.view

// Creates the adapter for the frame list.
class AdapterFactory : () -> YLPhotoFrameFragment.YLPhotoFrameAdapter
{
    // Each call returns a new adapter, so no two lists share one.
    override fun invoke(): YLPhotoFrameFragment.YLPhotoFrameAdapter {
        return YLPhotoFrameFragment.YLPhotoFrameAdapter()
    }
}
