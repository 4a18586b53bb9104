package li.yapp

import dagger.hilt.android.HiltAndroidApp

/**
 * The app's Application (named in the manifest): its generated base builds the app-wide component
 * and injects BaseApplication's fields before BaseApplication.onCreate runs.
 */
@HiltAndroidApp
class YappliApplication : Hilt_YappliApplication()
