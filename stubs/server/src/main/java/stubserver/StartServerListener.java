/*
 * Part of the stand-in server for the app's back ends: starts it once in the test JVM, when the
 * test run starts and before any Robolectric test has reordered the security providers
 * (registered with surefire as a JUnit run listener).
 */
package stubserver;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

public class StartServerListener extends RunListener {

    @Override
    public void testRunStarted(Description description) {
        StubServer.start();
    }
}
