package com.lorvetix.weaponsounds

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvetix.weaponsounds.activity.MainActivity
import com.lorvetix.weaponsounds.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The README's start command: splash → main screen, printed and saved as target/main-screen.png. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    /**
     * The window is measured and laid out by hand at a fixed 1080×1920, so the RecyclerView has a
     * size and creates the row views that are read and drawn below.
     */
    @Test
    fun start() {
        val main = startApp()
        val root = main.window.decorView.rootView
        root.measure(
            android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        val rows = main.findViewById<RecyclerView>(R.id.recyclerView)
        // mapNotNull skips rows without a text1 view, such as the ad row, so only category rows
        // are counted.
        val texts = (0 until rows.childCount).mapNotNull { rows.getChildAt(it).findViewById<TextView>(R.id.text1)?.text }
        println("Title: " + main.findViewById<TextView>(R.id.txtTitle).text)
        texts.forEach { println("Row: $it") }
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target").mkdirs()
        // PNG is lossless, so the quality argument of 100 has no effect on the output.
        File("target/main-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/main-screen.png")
        // Five category rows; the ad row between them is not counted.
        assertEquals(5, texts.size)
    }
}

/** Launches the launcher activity as a user would, waits for the seed and the splash flow, and opens the main screen. */
fun startApp(): MainActivity {
    val app = org.robolectric.RuntimeEnvironment.getApplication()
    shadowOf(app.packageManager).installPackage(
        android.content.pm.PackageInfo().apply { packageName = "com.google.android.webview" })
    val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    // The app's own (single) helper: a second one racing the splash's seed would create the table twice.
    val db = ((app as AppClass).generatedComponent() as app.di.AppComponent).db.get()
    // 102 is every seeded row: the weapon lists hold 10+10+10+10+6 = 46 and the defence lists
    // 10+10+6+8+9+10+3 = 56.
    idleUntil { shadowOf(splash).peekNextStartedActivity() != null && db.allWeaponData.size >= 102 }
    val intent = shadowOf(splash).nextStartedActivity
    val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    // 20 rounds of about 20 ms give the main screen's background loads time to post their results
    // to the main looper.
    repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    return main
}

/**
 * Idles the main looper until [done] holds, for at most about 10 s (work on the IO dispatcher or a
 * Filter thread), then once more; returns whether it holds.
 */
fun idleUntil(done: () -> Boolean): Boolean {
    var tries = 0
    // 500 tries of at least 20 ms each make the bound of about 10 s.
    while (!done() && tries < 500) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
        tries++
    }
    // One more idle runs anything the last background step posted, before the final check.
    shadowOf(Looper.getMainLooper()).idle()
    return done()
}

/** Asserts that [condition] comes to hold within idleUntil's bound. */
fun waitUntil(condition: () -> Boolean) = assertTrue("condition not met in time", idleUntil(condition))
