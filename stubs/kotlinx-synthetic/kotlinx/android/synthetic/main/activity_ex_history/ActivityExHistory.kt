/*
 * Stand-in for kotlinx.android.synthetic.main.activity_ex_history, the view properties the retired
 * Kotlin Android Extensions plugin made from layout/activity_ex_history.xml (no served compiler
 * plugin works with Kotlin 2.x). Each property looks its view up by the id of the same name on
 * every read.
 */
package kotlinx.android.synthetic.main.activity_ex_history

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.raldador.youzi.R

val Activity.btBackExHistory: View get() = findViewById<View>(R.id.btBackExHistory)!!
val Activity.exRecordRecycleView: RecyclerView get() = findViewById<RecyclerView>(R.id.exRecordRecycleView)!!
val Activity.noRecord: View get() = findViewById<View>(R.id.noRecord)!!
