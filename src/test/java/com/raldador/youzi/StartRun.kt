package com.raldador.youzi

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import com.raldador.server.YouziServer
import com.raldador.youzi.activity.SplashActivity
import com.tencent.mmkv.MMKV
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README "Start"), not part of `mvn test`:
 * `mvn -B -o test -Dtest=StartRun [-DmainType=N]`. It starts the replacement server, runs the
 * launcher, agrees to the privacy policy, follows every activity started, prints the chain of
 * screens and writes a PNG of each under target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class StartRun {
    private val dir = File("target/screens").apply { deleteRecursively(); mkdirs() }
    private val chain = mutableListOf<String>()

    @Test
    fun start() {
        val server = YouziServer.start(0)
        System.setProperty("youzi.server", server.url())
        try {
            System.getProperty("mainType")?.takeIf { it.isNotEmpty() }?.let { MMKV.defaultMMKV().encode("mainType", it.toInt()) }
            var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            shot(activity)
            activity.findViewById<View>(R.id.agreeCheckBox).performClick()
            shot(activity, "-agreed")
            activity.findViewById<View>(R.id.agreePrivacyPolicyBt).performClick()
            val app = shadowOf(RuntimeEnvironment.getApplication())
            while (true) {
                val next = try { nextStarted() } catch (e: IllegalStateException) { break }
                val cls = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
                activity = Robolectric.buildActivity(cls, next).setup().get()
                settle()
                shot(activity)
                if (app.peekNextStartedActivity() == null) break
            }
            println("Chain of screens: " + chain.joinToString(" → "))
        } finally {
            server.stop()
        }
    }

    /** Lets the screen's requests come back and its views fill. */
    private fun settle() {
        val end = System.currentTimeMillis() + 3000
        while (System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun shot(activity: Activity, suffix: String = "") {
        if (suffix.isEmpty()) chain += activity.javaClass.simpleName
        val view = activity.window.decorView
        val metrics = activity.resources.displayMetrics
        view.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
        val bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File(dir, "%02d-%s%s.png".format(chain.size, activity.javaClass.simpleName, suffix))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen ${activity.javaClass.simpleName}$suffix: $file")
    }
}
