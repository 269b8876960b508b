package com.raldador.youzi.util

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.raldador.server.ServerRule
import com.raldador.youzi.R
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The update check against the version the replacement server offers (versionCode 2). */
@RunWith(RobolectricTestRunner::class)
class AppUpdateTest {
    @get:Rule
    val rule = ServerRule()

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun aNewerVersionShowsTheDialogAndItsDownloadEndsInTheInstaller() {
        MMKV.defaultMMKV().encode("versionCode", "1")
        AppUpdate(activity).checkNewVersion(false, null, null)
        rule.until { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.updateMessage) != null }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(dialog.findViewById<TextView>(R.id.updateMessage).text.contains("新增聊天室表情"))
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.closeBtn).visibility)

        dialog.findViewById<View>(R.id.btYes).performClick()
        var install: Intent? = null
        rule.until {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { install = it } != null
        }
        assertEquals("application/vnd.android.package-archive", install!!.type)
        // the installer takes the package only from an app that declares this
        assertTrue(activity.packageManager.getPackageInfo(activity.packageName, PackageManager.GET_PERMISSIONS)
            .requestedPermissions!!.contains(Manifest.permission.REQUEST_INSTALL_PACKAGES))
        // The fake progress stops with the download: nothing is left running on the main thread.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).nextScheduledTaskTime)
    }

    @Test
    fun theLatestVersionShowsNoDialog() {
        MMKV.defaultMMKV().encode("versionCode", "2")
        var latest = false
        AppUpdate(activity).checkNewVersion(false, { latest = true }, null)
        rule.until { latest }
        assertTrue(ShadowDialog.getShownDialogs().none { it.findViewById<View>(R.id.updateMessage) != null })
    }
}
