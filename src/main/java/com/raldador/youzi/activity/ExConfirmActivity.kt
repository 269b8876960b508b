/*
 * Shows one redeemable good taken from the launching intent, reveals the input group that matches
 * its goodsType, and submits an exchange paid in coins. initView fills the header from goods,
 * wires the clear buttons and the city picker, and shows the cached coin balance. On confirm,
 * exchangeGoods runs isIllegal, which picks a validator by goodsType. Each validator either shows
 * a toast and returns true, or copies its inputs into the phone, userName, province, address and
 * remark fields. Those fields are sent with the good's code and origin, then reset to empty once
 * the request has been issued.
 */
package com.raldador.youzi.activity

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import com.raldador.youzi.R
import com.raldador.youzi.bean.Account
import com.raldador.youzi.bean.ExGoodOrder
import com.raldador.youzi.bean.ShoppingInfo
import com.raldador.youzi.http.HttpMethods
import com.raldador.youzi.http.subscribers.ProgressSubscriber
import com.raldador.youzi.http.subscribers.SubscriberOnNextListener
import com.raldador.youzi.util.IDValidator
import com.raldador.youzi.util.TaskUtil
import com.raldador.youzi.util.Util
import com.raldador.youzi.widget.SelectorDialog
import com.raldador.youzi.widget.ZoomButton
import com.tencent.mmkv.MMKV
import org.json.JSONObject
import java.io.Serializable
import java.util.regex.Pattern

/**
 * Covers the deprecated getSerializableExtra call and the unchecked casts used to read the intent
 * extra and the order info.
 */
@Suppress("DEPRECATION", "UNCHECKED_CAST")
class ExConfirmActivity:BaseActivity()  {
    /**
     * Read by initView and by every validator, so it has to be assigned in initViewBefore before
     * either runs.
     */
    private lateinit var goods:ShoppingInfo.GoodsBean
    private lateinit var taskUtil:TaskUtil
    /**
     * Created in initView and used only to open the city picker for the delivery region.
     */
    private var selectorDialog:SelectorDialog? = null

    /**
     * Request fields, filled only by the validator that matches goodsType and sent as empty
     * strings otherwise: types 0 and 1 set phone, AliPay sets userName and phone, and the virtual
     * type sets only remark.
     */
    private var phone=""
    private var userName=""
    private var province=""
    private var address=""
    private var remark=""

    override fun initViewBefore(){
        // The target type is non-null, so the cast throws if the "goods" extra is missing or holds
        // another type.
        goods = intent.getSerializableExtra("goods") as ShoppingInfo.GoodsBean
    }

    override fun getContentId(): Int {
        return R.layout.activity_ex_confirm
    }

    override fun initView() {
        selectorDialog = SelectorDialog()
        taskUtil = TaskUtil(this)
        // Underlines the history link so it reads as a text link rather than a button.
        findViewById<TextView>(R.id.btExRecord).paint.flags = Paint.UNDERLINE_TEXT_FLAG
        findViewById<TextView>(R.id.btExRecord).paint.isAntiAlias = true
        Util.glideLoadImage(this,goods.goodImg,findViewById(R.id.exGoodImg))
        // The title is the name and goodValue joined by one space; the two lines after it append
        // the coin unit to coinNumber.
        findViewById<TextView>(R.id.exGoodTitle).text = StringBuilder().append(goods.name).append(" ").append(goods.goodValue).toString()
        findViewById<TextView>(R.id.exGoodValue).text = StringBuilder().append(goods.coinNumber).append("红包币").toString()
        // The movement method lets a long description scroll inside its fixed-size TextView.
        findViewById<TextView>(R.id.exGoodDes).movementMethod = ScrollingMovementMethod.getInstance()
        findViewById<TextView>(R.id.exGoodDes).text = goods.goodDesc
        findViewById<TextView>(R.id.exConfirmValue).text = StringBuilder().append("花费").append(goods.coinNumber).append("红包币").toString()
        // Types 0 and 1 share the account group, and any unknown type falls back to the
        // delivery-address group, the same mapping isIllegal uses to pick a validator.
        when(goods.goodsType){
            0 -> findViewById<Group>(R.id.exAccountGroup).visibility = View.VISIBLE
            1 -> findViewById<Group>(R.id.exAccountGroup).visibility = View.VISIBLE
            2 -> findViewById<Group>(R.id.exObjectGroup).visibility = View.VISIBLE
            3 -> findViewById<Group>(R.id.exAliPayGroup).visibility = View.VISIBLE
            4 -> findViewById<Group>(R.id.exVirtualGroup).visibility = View.VISIBLE
            else -> findViewById<Group>(R.id.exObjectGroup).visibility = View.VISIBLE
        }

        // Shows the balance once, from the locally cached Account.
        refreshAccount()
        findViewById<ImageView>(R.id.btBackExConfirm).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.btExRecord).setOnClickListener {
            startActivity(Intent(this,ExHistoryActivity::class.java))
        }
        findViewById<ImageView>(R.id.btReInputEdit0).setOnClickListener {
            findViewById<EditText>(R.id.exAccountEdit0).setText("")
        }
        findViewById<ImageView>(R.id.btReInputEdit1).setOnClickListener {
            findViewById<EditText>(R.id.exAccountEdit1).setText("")
        }
        findViewById<ImageView>(R.id.btObjectEdit0).setOnClickListener {
            findViewById<EditText>(R.id.exObjectEdit0).setText("")
        }
        findViewById<ImageView>(R.id.btObjectEdit1).setOnClickListener {
            findViewById<EditText>(R.id.exObjectEdit1).setText("")
        }
        findViewById<ImageView>(R.id.btObjectEdit2).setOnClickListener {
            // The address field is a TextView, not an EditText, so clearing restores the
            // placeholder text and muted colour, which isIllegalObject treats as no address
            // chosen.
            findViewById<TextView>(R.id.exObjectEdit2).text = "选择地址"
            findViewById<TextView>(R.id.exObjectEdit2).setTextColor(ContextCompat.getColor(this,R.color.messageColor))
        }
        findViewById<ImageView>(R.id.btObjectEdit3).setOnClickListener {
            findViewById<EditText>(R.id.exObjectEdit3).setText("")
        }
        findViewById<ImageView>(R.id.btAliPayEdit0).setOnClickListener {
            findViewById<EditText>(R.id.exAliPayEdit0).setText("")
        }
        findViewById<ImageView>(R.id.btAliPayEdit1).setOnClickListener {
            findViewById<EditText>(R.id.exAliPayEdit1).setText("")
        }
        findViewById<ImageView>(R.id.btVirtualEdit0).setOnClickListener {
            findViewById<EditText>(R.id.exVirtualEdit0).setText("")
        }
        findViewById<ImageView>(R.id.btVirtualEdit1).setOnClickListener {
            findViewById<EditText>(R.id.exVirtualEdit1).setText("")
        }
        findViewById<ImageView>(R.id.btVirtualEdit2).setOnClickListener {
            findViewById<EditText>(R.id.exVirtualEdit2).setText("")
        }
        findViewById<ImageView>(R.id.btVirtualEdit3).setOnClickListener {
            findViewById<EditText>(R.id.exVirtualEdit3).setText("")
        }

        findViewById<ZoomButton>(R.id.btConfirmEx).setOnClickListener {
            exchangeGoods()
        }

        // The keyboard is closed first so the picker does not open beneath it. The callback joins
        // the three parts with spaces into one line of text, which later becomes the province
        // field.
        findViewById<TextView>(R.id.exObjectEdit2).setOnClickListener {
            hideSoftKeyboard()
            this.selectorDialog?.CitySelectDialog(this) { province, city, district ->
                this.findViewById<TextView>(R.id.exObjectEdit2).text = "$province $city $district"
                this.findViewById<TextView>(R.id.exObjectEdit2).setTextColor(ContextCompat.getColor(this,R.color.titleTextColor))
            }
        }

    }

    private fun hideSoftKeyboard(){
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Only the delivery-address EditTexts are closed, because the picker can only be opened
        // from that group.
        imm.hideSoftInputFromWindow(findViewById<EditText>(R.id.exObjectEdit0).windowToken,0)
        imm.hideSoftInputFromWindow(findViewById<EditText>(R.id.exObjectEdit1).windowToken,0)
        imm.hideSoftInputFromWindow(findViewById<EditText>(R.id.exObjectEdit3).windowToken,0)
    }

    private fun refreshAccount(){
        // Reads the cached Account stored under "account"; when nothing is stored, the balance
        // shows as 0.
        val account = MMKV.defaultMMKV().decodeParcelable("account", Account::class.java)
        if(account != null){
            findViewById<TextView>(R.id.exConfirmLastCoin).text = "(红包币余额：${account.currency})"
        }else{
            findViewById<TextView>(R.id.exConfirmLastCoin).text = "(红包币余额：0)"
        }
    }

    private fun exchangeGoods(){
        // Validation also loads the request fields. On failure a toast has already been shown, and
        // nothing is sent.
        if(isIllegal()) return
        HttpMethods.getInstance(4).exchangeGoods(goods.goodCode,phone,userName,province,address,remark,goods.origin,ProgressSubscriber(this,object : SubscriberOnNextListener<ExGoodOrder> {
            override fun onNext(t: ExGoodOrder?) {
                // A null result leaves the user on this screen with the inputs intact.
                if(t == null) return
                // After taskUtil.getAccount is called, the order details open and this screen
                // finishes, so going back skips the confirm page.
                taskUtil.getAccount()
                val intent = Intent(this@ExConfirmActivity,ExDetailActivity::class.java)
                intent.putExtra("orderInfo",t.orderInfo as Serializable)
                startActivity(intent)
                finish()
            }

            override fun onError(e: Throwable?) {
            }
        }))

        // The values were already passed as arguments, so resetting here only keeps a later
        // attempt from carrying values set by this one.
        phone=""
        userName=""
        province=""
        address=""
        remark=""
    }

    private fun isIllegal():Boolean {
        // This mapping must stay in step with the group shown in initView, or a validator would
        // read fields the user cannot see.
        return when(goods.goodsType){
            0 -> isIllegalAccount()
            1 -> isIllegalAccount()
            2 -> isIllegalObject()
            3 -> isIllegalAliPay()
            4 -> isIllegalVirtual()
            else -> isIllegalObject()
        }
    }

    /**
     * Checks run in order and stop at the first failure. For example, a filled first field that
     * does not match the phone pattern is reported before the second field is looked at.
     */
    private fun isIllegalAccount():Boolean{
        val edit0 = findViewById<EditText>(R.id.exAccountEdit0).text.toString()
        val edit1 = findViewById<EditText>(R.id.exAccountEdit1).text.toString()

        if(edit0.isEmpty()){
            Util.toast("请输入充值账号")
            return true
        }
        if(!Pattern.matches(IDValidator.regexPhoneNumber,edit0)){
            Util.toast("请在充值账号处输入正确手机号码")
            return true
        }
        if(edit1.isEmpty()){
            Util.toast("请输入二次确认账号")
            return true
        }
        if(!Pattern.matches(IDValidator.regexPhoneNumber,edit1)){
            Util.toast("请在二次确认处输入正确手机号码")
            return true
        }
        // This is compared only after both entries pass the phone pattern, so a mismatch message
        // always concerns two well-formed numbers.
        if(edit0 != edit1){
            Util.toast("两次输入的账号不一致，请重新确认")
            return true
        }
        phone = edit0
        return false
    }

    private fun isIllegalObject():Boolean{
        val edit0 = findViewById<EditText>(R.id.exObjectEdit0).text.toString()
        val edit1 = findViewById<EditText>(R.id.exObjectEdit1).text.toString()
        val edit2 = findViewById<TextView>(R.id.exObjectEdit2).text.toString()
        val edit3 = findViewById<EditText>(R.id.exObjectEdit3).text.toString()

        if(edit0.isEmpty()){
            Util.toast("请输入收货人姓名")
            return true
        }
        if(edit1.isEmpty()){
            Util.toast("请输入联系方式")
            return true
        }
        // The placeholder text counts as empty, because clearing the field or never picking a
        // region leaves it in place.
        if(edit2.isEmpty() || edit2 == "选择地址"){
            Util.toast("请选择收货地址")
            return true
        }
        if(edit3.isEmpty()){
            Util.toast("请输入详细收货地址")
            return true
        }
        userName = edit0
        phone = edit1
        // The combined region text from the picker goes into province, and the free-form street
        // detail goes into address.
        province = edit2
        address = edit3
        return false
    }

    private fun isIllegalAliPay():Boolean{
        val edit0 = findViewById<EditText>(R.id.exAliPayEdit0).text.toString()
        val edit1 = findViewById<EditText>(R.id.exAliPayEdit1).text.toString()

        if(edit0.isEmpty()){
            Util.toast("请输入支付宝姓名")
            return true
        }
        if(edit1.isEmpty()){
            Util.toast("请输入支付宝账号")
            return true
        }
        // The account entered in the AliPay group travels in the phone field.
        userName = edit0
        phone = edit1
        return false
    }

    private fun isIllegalVirtual():Boolean{
        val edit0 = findViewById<EditText>(R.id.exVirtualEdit0).text.toString()
        val edit1 = findViewById<EditText>(R.id.exVirtualEdit1).text.toString()
        val edit2 = findViewById<EditText>(R.id.exVirtualEdit2).text.toString()
        val edit3 = findViewById<EditText>(R.id.exVirtualEdit3).text.toString()

        if(edit0.isEmpty()){
            Util.toast("请输入联系方式")
            return true
        }
        if(edit1.isEmpty()){
            Util.toast("请输入充值账号")
            return true
        }
        if(edit2.isEmpty()){
            Util.toast("请输入所属大区")
            return true
        }
        if(edit3.isEmpty()){
            Util.toast("请输入角色名称")
            return true
        }

        // The four entries are packed into one JSON object, with keys connection, account,
        // channelName and playerName, and sent as remark. If put throws, remark keeps its earlier
        // value, and the method still returns false, so the request is sent.
        val json = JSONObject()
        try {
            json.put("connection",edit0)
            json.put("account",edit1)
            json.put("channelName",edit2)
            json.put("playerName",edit3)
            remark = json.toString()
        }catch (e:Exception){
            e.printStackTrace()
        }
        return false
    }

}
