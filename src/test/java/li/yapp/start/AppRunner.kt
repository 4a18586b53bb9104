/*
 * Runs each test in a Robolectric sandbox set up to behave like a freshly started app process.
 * Before each test, beforeTest does four things through reflection: it switches on
 * content-provider installation, nulls the static fields that hold singletons of the previous
 * test's Application, empties the API client cache, and resets the process lifecycle owner's
 * counters and registry. Only then does it hand over to Robolectric, which creates the new
 * Application. Every class is reached through the sandbox's class loader. afterTest is empty, so
 * the previous Application is never terminated.
 */
package li.yapp.start

import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox

/**
 * Robolectric as the app's host: like a device, it installs the content providers the manifest
 * declares (FileProvider, androidx.startup, Firebase's init provider) before Application.onCreate, and each
 * test's Application starts as in a fresh process: the process-wide instances that hold the last Application (the
 * app's singletons, WorkManager's instance, the shared view-model factory, androidx.startup's record of the initializers
 * it ran) are cleared, and the process's lifecycle starts again; the last one is not terminated.
 */
class AppRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        // The setter is looked up on the environment's runtime class and called before
        // super.beforeTest at the end, which is where the test's application is set up.
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        // Classes are loaded through the sandbox's loader, the same one the test's code comes
        // from; clearing fields on a class from another loader would leave the test's copies
        // untouched.
        val loader = sandbox.robolectricClassLoader
        (processWide + ("androidx.work.impl.WorkManagerImpl" to listOf("sDefaultInstance", "sDelegatedInstance")) +
            ("androidx.lifecycle.ViewModelProvider\$AndroidViewModelFactory" to listOf("_instance")) +
            ("androidx.startup.AppInitializer" to listOf("sInstance"))).forEach { (name, fields) ->
            val c = loader.loadClass(name)
            // Every field here is static, so set(null, null) clears it. If a field is renamed,
            // getDeclaredField throws NoSuchFieldException and the test fails before it runs.
            fields.forEach { c.getDeclaredField(it).apply { isAccessible = true }.set(null, null) }
        }
        // the API client and its cookie jar (the last Application's CookieManager) are the app's singletons too
        (loader.loadClass("li.yapp.sdk.model.api.YLRetrofitModule").getDeclaredField("retrofits").apply { isAccessible = true }
            .get(null) as MutableMap<*, *>).clear()
        // the process's lifecycle starts again (its initializer attaches it to the new Application): no activity
        // started yet, no observer of an earlier Application
        val lifecycle = loader.loadClass("androidx.lifecycle.ProcessLifecycleOwner").getDeclaredField("newInstance").apply { isAccessible = true }.get(null)
        // Both counters at zero and both flags true are the state of a process with no activity
        // started. A new LifecycleRegistry owned by the same ProcessLifecycleOwner drops the
        // observers registered on the old one.
        mapOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true,
            "registry" to loader.loadClass("androidx.lifecycle.LifecycleRegistry").getConstructor(loader.loadClass("androidx.lifecycle.LifecycleOwner")).newInstance(lifecycle))
            .forEach { (name, value) -> lifecycle.javaClass.getDeclaredField(name).apply { isAccessible = true }.set(lifecycle, value) }
        // This runs last, so the Application Robolectric creates sees only cleared state.
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    /** The app's process just ends after the test, as on a device, which never calls Application.onTerminate (Robolectric's does). */
    override fun afterTest(method: FrameworkMethod, bootstrappedMethod: Method) {}

    /**
     * Each short name becomes a full class with its instance field; for example,
     * "config.YLDefaultManager" becomes "li.yapp.sdk.config.YLDefaultManager" paired with
     * ["instance"]. YLRetrofitModule adds its three client fields.
     */
    private val processWide = listOf("config.YLDefaultManager", "config.YLActivationCodeManager", "model.YLActivationCenter",
        "support.YLRakutenPointCard", "support.YLRepro", "support.YLAppsFlyer").map { "li.yapp.sdk.$it" to listOf("instance") } +
        ("li.yapp.sdk.model.api.YLRetrofitModule" to listOf("okHttpClient", "service", "analyticsService"))
}
