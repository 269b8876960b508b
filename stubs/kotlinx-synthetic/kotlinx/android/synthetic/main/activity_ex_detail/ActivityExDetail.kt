/*
 * Stand-in for kotlinx.android.synthetic.main.activity_ex_detail, the view properties the retired
 * Kotlin Android Extensions plugin made from layout/activity_ex_detail.xml (no served compiler
 * plugin works with Kotlin 2.x). Each property looks its view up by the id of the same name on
 * every read.
 */
package kotlinx.android.synthetic.main.activity_ex_detail

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.raldador.youzi.R

val Activity.btBackExDetail: View get() = findViewById<View>(R.id.btBackExDetail)!!
val Activity.btExRecord: TextView get() = findViewById<TextView>(R.id.btExRecord)!!
val Activity.exResultImg: ImageView get() = findViewById<ImageView>(R.id.exResultImg)!!
val Activity.exResultMsg: TextView get() = findViewById<TextView>(R.id.exResultMsg)!!
val Activity.exGoodImg: ImageView get() = findViewById<ImageView>(R.id.exGoodImg)!!
val Activity.exGoodTitle: TextView get() = findViewById<TextView>(R.id.exGoodTitle)!!
val Activity.exGoodValue: TextView get() = findViewById<TextView>(R.id.exGoodValue)!!
val Activity.accountGroup: View get() = findViewById<View>(R.id.accountGroup)!!
val Activity.exAccountNum: TextView get() = findViewById<TextView>(R.id.exAccountNum)!!
val Activity.aliPayGroup: View get() = findViewById<View>(R.id.aliPayGroup)!!
val Activity.exAliPayContent0: TextView get() = findViewById<TextView>(R.id.exAliPayContent0)!!
val Activity.exAliPayContent1: TextView get() = findViewById<TextView>(R.id.exAliPayContent1)!!
val Activity.virtualGroup: View get() = findViewById<View>(R.id.virtualGroup)!!
val Activity.exVirtualContent0: TextView get() = findViewById<TextView>(R.id.exVirtualContent0)!!
val Activity.exVirtualContent1: TextView get() = findViewById<TextView>(R.id.exVirtualContent1)!!
val Activity.exVirtualContent2: TextView get() = findViewById<TextView>(R.id.exVirtualContent2)!!
val Activity.exVirtualContent3: TextView get() = findViewById<TextView>(R.id.exVirtualContent3)!!
val Activity.objectGroup: View get() = findViewById<View>(R.id.objectGroup)!!
val Activity.exObjectContent0: TextView get() = findViewById<TextView>(R.id.exObjectContent0)!!
val Activity.exObjectContent1: TextView get() = findViewById<TextView>(R.id.exObjectContent1)!!
val Activity.exObjectContent2: TextView get() = findViewById<TextView>(R.id.exObjectContent2)!!
val Activity.exObjectContent3: TextView get() = findViewById<TextView>(R.id.exObjectContent3)!!
val Activity.exGoodDes: TextView get() = findViewById<TextView>(R.id.exGoodDes)!!
val Activity.exOrderNum: TextView get() = findViewById<TextView>(R.id.exOrderNum)!!
val Activity.btExNumCopy: View get() = findViewById<View>(R.id.btExNumCopy)!!
val Activity.exOrderTime: TextView get() = findViewById<TextView>(R.id.exOrderTime)!!
val Activity.btExServer: View get() = findViewById<View>(R.id.btExServer)!!
