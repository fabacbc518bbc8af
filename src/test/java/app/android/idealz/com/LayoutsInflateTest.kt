/*
 * Finds the generated binding classes by listing the databinding package directory on the test
 * classpath. It calls each class's static inflate(LayoutInflater) reflectively and gathers every
 * failure into one assertion.
 */
package app.android.idealz.com

import android.app.Application
import android.view.LayoutInflater
import android.view.ContextThemeWrapper
import java.io.File
import java.lang.reflect.InvocationTargetException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Every layout bound by a generated binding class inflates and binds: each id is there with its view type. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutsInflateTest {

    @Test
    fun everyBindingInflatesItsLayout() {
        // Wrapping the plain Application in the app theme lets layouts that resolve theme
        // attributes inflate.
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val pkg = "app.android.idealz.com.databinding"
        // The lookup works only when the package's classes sit in a directory, because File
        // rejects a URI that points inside a jar.
        val dir = File(javaClass.classLoader!!.getResource(pkg.replace('.', '/'))!!.toURI())
        val bindings = dir.list()!!.filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }.sorted()
        // Only InvocationTargetException is caught; it wraps an exception thrown inside inflate,
        // and its cause is recorded. Other reflection errors, and a failed assertEquals, end the
        // test at once.
        val failures = bindings.mapNotNull { name ->
            try {
                val binding = Class.forName("$pkg.$name").getMethod("inflate", LayoutInflater::class.java)
                    .invoke(null, inflater)
                assertEquals(name, binding.javaClass.simpleName)
                null
            } catch (e: InvocationTargetException) {
                "$name: ${e.cause}"
            }
        }
        // Without this floor, finding few or no classes would leave failures empty and the test
        // would pass having checked nothing.
        assertTrue("${bindings.size} bindings", bindings.size >= 201)
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }
}
