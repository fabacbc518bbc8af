package app.android.idealz.com

import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.internal.bytecode.Sandbox

/**
 * Robolectric runner that starts the app as Android does: the content providers of the manifest (the libraries'
 * start-up providers among them) are installed before the Application's onCreate. Its sandbox also shares the
 * replacement server's classes with the JVM that started the server, so a test can reach the running server's
 * state (app settings, OTP codes, tokens) through its static hooks.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    companion object {
        init {
            // Retrofit (and OkHttp) pick their platform from this property when first loaded: read as
            // a device, Retrofit calls back on the main looper, as the app's presenters expect.
            System.setProperty("java.vm.name", "Dalvik")
        }
    }

    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .doNotAcquirePackage("stubserver")
            // Robolectric reuses a sandbox for an equal configuration, and its equality ignores the
            // packages above; naming a class too keeps plain RobolectricTestRunner tests from
            // handing this runner a sandbox with its own copy of the server's classes.
            .doNotAcquireClass("stubserver.StubServer")
            .build()

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    override fun finallyAfterTest(method: FrameworkMethod) {
        // A cart presenter's executor still at work when a test ends posts its result to the main looper,
        // where the next test's start would run it against this test's finished screens. Let it finish
        // (for at most two seconds) so the looper reset below drops what it posts.
        val deadline = System.currentTimeMillis() + 2000
        while (System.currentTimeMillis() < deadline && Thread.getAllStackTraces().values.any { stack ->
                stack.any { it.className.startsWith("app.android.idealz.com.presenters.") && it.className.contains("CartPresenter") }
            }) Thread.sleep(20)
        super.finallyAfterTest(method)
    }
}
