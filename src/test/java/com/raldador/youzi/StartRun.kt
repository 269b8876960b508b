package com.raldador.youzi

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import com.raldador.server.ServerRule
import com.raldador.youzi.activity.SplashActivity
import com.tencent.mmkv.MMKV
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The start command (README "Start"), not part of `mvn test`:
 * `mvn -B -o test -Dtest=StartRun [-DmainType=N]`. With the replacement server up it runs the
 * launcher, agrees to the privacy policy, follows every activity started, prints the chain of
 * screens and writes a PNG of each under target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class StartRun {
    @get:Rule
    val server = ServerRule(interstitial = true)
    private val dir = File("target/screens").apply { deleteRecursively(); mkdirs() }
    private var shots = 0

    @Test
    fun start() {
        System.getProperty("mainType")?.takeIf { it.isNotEmpty() }?.let { MMKV.defaultMMKV().encode("mainType", it.toInt()) }
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val chain = mutableListOf(activity.javaClass.simpleName)
        shot(activity.window.decorView, "SplashActivity")
        activity.findViewById<View>(R.id.agreeCheckBox).performClick()
        activity.findViewById<View>(R.id.agreePrivacyPolicyBt).performClick()
        settle()
        ShadowDialog.getShownDialogs().firstOrNull { it.isShowing && it.findViewById<View>(R.id.closeBtn) != null }?.let {
            shot(it.window!!.decorView, "SplashActivity-update")
            println("Update offered; ignoring it")
        }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            val next = try { server.nextStarted() } catch (e: IllegalStateException) { break }
            val cls = try { Class.forName(next.component!!.className) } catch (e: ClassNotFoundException) {
                chain += next.component!!.shortClassName + " (not in this build yet)"
                break
            }
            activity = Robolectric.buildActivity(cls.asSubclass(Activity::class.java), next).setup().get()
            chain += activity.javaClass.simpleName
            settle()
            shot(activity.window.decorView, activity.javaClass.simpleName)
            if (app.peekNextStartedActivity() == null) break
        }
        println("Chain of screens: " + chain.joinToString(" -> "))
    }

    /** Lets the screen's requests come back and its views fill. */
    private fun settle() {
        val end = System.currentTimeMillis() + 3000
        // the looper's clock moves along, so delayed posts (the article home's first page) run too
        server.until(4000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); System.currentTimeMillis() > end }
    }

    private fun shot(view: View, name: String) {
        val metrics = view.resources.displayMetrics
        val (w, h) = metrics.widthPixels to metrics.heightPixels
        if (view.width == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
            view.layout(0, 0, w, h)
        }
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File(dir, "%02d-%s.png".format(++shots, name))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen $name: $file")
    }
}
