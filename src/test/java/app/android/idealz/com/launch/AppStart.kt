package app.android.idealz.com.launch

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import app.android.idealz.com.AppTestRunner
import app.android.idealz.com.R
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): a first launch from the manifest's launcher activity against the replacement
 * server, walked as a user would, up to the main screen (its demo walked, the Idealz One guider closed) on a
 * phone screen; prints the texts it shows and saves a screenshot of it.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val main = AppDriver.firstLaunchToMain("AED")
        AppDriver.mainScreenWithCampaigns(main)
        AppDriver.walkDemo(main)
        val guider = main.findViewById<View>(R.id.main_guider_idealz_layout)
        AppDriver.waitFor("the Idealz One guider") { guider.visibility == View.VISIBLE }
        guider.performClick()
        AppDriver.waitFor("the home feed to unlock") { main.findViewById<View>(R.id.home_lock_view).visibility == View.GONE }
        val root = main.window.decorView
        println("The main screen shows:")
        onScreenTexts(root).forEach { println("  $it") }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/main-screen.png").absoluteFile
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot of the main screen: $file")
    }

    /** The texts of the shown text views that lie on the screen (not on the pager's other pages). */
    private fun onScreenTexts(view: View): List<String> = when {
        view.visibility != View.VISIBLE || !view.getGlobalVisibleRect(Rect()) -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { onScreenTexts(view.getChildAt(it)) }
        else -> AppDriver.texts(view)
    }
}
