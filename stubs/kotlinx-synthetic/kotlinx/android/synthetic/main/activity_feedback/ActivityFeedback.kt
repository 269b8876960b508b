/*
 * Stand-in for kotlinx.android.synthetic.main.activity_feedback, the view properties the retired
 * Kotlin Android Extensions plugin made from layout/activity_feedback.xml (no served compiler
 * plugin works with Kotlin 2.x). The properties keep the names FeedbackActivity uses; they look
 * up the ids that ActivityFeedbackBinding binds in the same layout (user_name is R.id.userName,
 * and so on), so the one layout serves both.
 */
package kotlinx.android.synthetic.main.activity_feedback

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.raldador.youzi.R

val Activity.user_name: EditText get() = findViewById<EditText>(R.id.userName)!!
val Activity.eidt_phone: EditText get() = findViewById<EditText>(R.id.eidtPhone)!!
val Activity.text_number: TextView get() = findViewById<TextView>(R.id.textNumber)!!
val Activity.image_back: ImageView get() = findViewById<ImageView>(R.id.imageBack)!!
val Activity.sure: Button get() = findViewById<Button>(R.id.sure)!!
