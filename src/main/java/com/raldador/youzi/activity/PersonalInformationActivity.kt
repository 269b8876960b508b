/*
 * Shows the signed-in user's profile and lets each field be edited. Every resume re-fetches the
 * user through loginVisitor, and updateUI renders the result and caches it in MMKV. The name,
 * avatar and signature rows open other activities, while the sex, city and birthday rows use
 * SelectorDialog callbacks that send only the changed keys through updateUserInfo. Both server
 * replies pass through updateUI and then updateTask, which depends on taskType having been set by
 * a TaskInfo event on RxBus. The RxBus subscription is made in initView and released in onDestroy.
 */
package com.raldador.youzi.activity

import android.os.Bundle
import com.raldador.youzi.MyApplication
import com.raldador.youzi.bean.TaskInfo
import com.raldador.youzi.bean.UserInfo
import com.raldador.youzi.databinding.ActivityPersonalInformationBinding
import com.raldador.youzi.http.HttpMethods
import com.raldador.youzi.http.subscribers.ProgressSubscriber
import com.raldador.youzi.http.subscribers.SubscriberOnNextListener
import com.raldador.youzi.util.RxBus
import com.raldador.youzi.util.TaskUtil
import com.raldador.youzi.util.Util
import com.raldador.youzi.widget.SelectorDialog
import com.tencent.mmkv.MMKV
import org.json.JSONObject
import rx.Subscription
import java.util.Date

class PersonalInformationActivity : BaseActivityForBind() {
    override fun getContentRoot() =
        ActivityPersonalInformationBinding.inflate(layoutInflater).apply { binding = this }.root

    private lateinit var mSubscription: Subscription
    private lateinit var taskUtil: TaskUtil
    private lateinit var binding: ActivityPersonalInformationBinding
    var selectorDialog: SelectorDialog? = null
    var userInfo: UserInfo? = null
    /**
     * Mirrors userInfo.sex, or -1 when the server sent none, and is passed to the sex dialog as
     * the current choice.
     */
    var sexInt = -1
    /**
     * Stays -1 until a TaskInfo event arrives, and while it is -1 updateTask never refreshes the
     * task list.
     */
    private var taskType = -1
    override fun initView() {
        selectorDialog = SelectorDialog()
        binding.btBack.setOnClickListener { finish() }
        binding.flHeadPortrait.setOnClickListener {
            startActivity(HeadPortraitActivity::class.java, Bundle().apply {
                putInt("tagPage", 1)
            })
        }
        binding.flName.setOnClickListener {
            startActivity(InputActivity::class.java, Bundle().apply {
                putString("value", binding.textName.text?.trim().toString())
                // Name and signature open the same InputActivity, and tagPage 1 here versus 2
                // below is the only difference between the two launches.
                putInt("tagPage", 1)
            })
        }
        binding.flSex.setOnClickListener {
            // Like the city and birthday pickers, this callback builds a JSON object holding only
            // the changed keys and sends its string to updateUserInfo.
            selectorDialog?.sexSelectDialog(this, sexInt) { sex ->
                val jsonObject = JSONObject()
                try {
                    jsonObject.put("sex", sex)
                    updateUserInfo(jsonObject.toString())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // Birthday and constellation share one picker because its callback yields both values
        // together.
        binding.flBirthday.setOnClickListener {
            getBirthdayConstellation()
        }

        binding.flConstellation.setOnClickListener {
            getBirthdayConstellation()
        }
        binding.flCity.setOnClickListener {
            selectorDialog?.customCitySelectDialog(this) { province, city, county ->
                val jsonObject = JSONObject()
                try {
                    jsonObject.put("province", province)
                    jsonObject.put("city", city)
                    jsonObject.put("county", county)
                    updateUserInfo(jsonObject.toString())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        binding.flAutograph.setOnClickListener {
            startActivity(InputActivity::class.java, Bundle().apply {
                // updateUI shows this placeholder when sign is null, so the placeholder is turned
                // into an empty string rather than passed to the editor as a real value.
                putString("value",
                    if (binding.textAutograph.text.trim()
                            .toString() == "设置我的签名"
                    ) ""
                    else binding.textAutograph.text.trim()
                        .toString())
                putInt("tagPage", 2)
            })
        }

        taskUtil = TaskUtil(this)
        // The listener is registered before getTaskList runs and keeps only the result of
        // getTaskType(it, 19).
        mSubscription = RxBus.getDefault().toObservable<TaskInfo>(TaskInfo::class.java).subscribe {
            taskType = taskUtil.getTaskType(it, 19)
        }
        taskUtil.getTaskList()
    }

    override fun onResume() {
        super.onResume()
        // Reloading here, rather than once in initView, refreshes the profile every time the
        // screen comes back from the activities it opens.
        getUserInfoIfNull()
    }

    override fun initViewBefore() {

    }

    override fun onDestroy() {
        super.onDestroy()
        if (!mSubscription.isUnsubscribed) {
            mSubscription.unsubscribe()
        }
    }

    private fun getUserInfoIfNull() {
        HttpMethods.getInstance(4)
            .loginVisitor(
                MMKV.defaultMMKV().decodeString("subChannel", "default"),
                ProgressSubscriber(this, object : SubscriberOnNextListener<UserInfo?> {
                    override fun onError(e: Throwable) {
                        val did = MyApplication.getDID()
                        // On failure the name row falls back to the first six characters of
                        // MyApplication.getDID().
                        val substring = did.substring(0, 6)
                        binding.textName.text = substring
                    }

                    override fun onNext(userInfo: UserInfo?) {
                        Util.updateCommon(userInfo?.common, this@PersonalInformationActivity)
                        updateUI(userInfo)
                        updateTask(userInfo)
                    }
                }, false, false))
    }

    private fun getBirthdayConstellation() {
        selectorDialog?.timeSelectDialog(
            this@PersonalInformationActivity,
            binding.textBirthday.text.toString()) { callDate: Date?, callBackString: String ->
            binding.textConstellation.text = callBackString
            binding.textBirthday.text =
                selectorDialog?.format(callDate)
            val jsonObject = JSONObject()
            try {
                jsonObject.put("birthday", selectorDialog?.format(callDate))
                jsonObject.put("constellation", callBackString)
                updateUserInfo(jsonObject.toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun updateUserInfo(paramsMap: String) {
        HttpMethods.getInstance(4)
            .updateUserInfo(paramsMap,
                ProgressSubscriber(this, object : SubscriberOnNextListener<UserInfo?> {
                    override fun onError(e: Throwable) {
                        Util.d(this, "updateUserInfo onError: " + e.message)
                        Util.toast(e.message.toString())
                    }

                    override fun onNext(userInfo: UserInfo?) {
                        Util.updateCommon(userInfo?.common, this@PersonalInformationActivity)
                        Util.toast("更新成功")
                        updateUI(userInfo)
                        updateTask(userInfo)
                    }
                }, true, true))
    }

    private fun updateTask(userInfo: UserInfo?) {
        if (userInfo == null) {
            return
        }
        val sex = userInfo.sex
        val city = userInfo.city
        val birthday = userInfo.birthday
        val sign = userInfo.sign
        // The refresh needs every profile field filled. For example, sex 1 with a city, a birthday
        // and a null sign does nothing, and a city equal to the excluded literal counts as unset.
        if (taskType != -1 && (sex != null && sex >= 0) && !city.isNullOrEmpty() && "保密" != city && !birthday.isNullOrEmpty() && !sign.isNullOrEmpty()) {
            taskUtil.getTaskListFromService()
        }
    }

    private fun updateUI(userInfo: UserInfo?) {
        if (userInfo != null) {
            this.userInfo = userInfo
            // The cached copy is written before any view is touched, so it is updated even if a
            // later step throws.
            MMKV.defaultMMKV().encode("userInfo", userInfo)
            Util.glideLoadImage(this@PersonalInformationActivity,
                userInfo.head,
                binding.imageIcon)
            userInfo.headFrame?.let {
                Util.glideLoadImage(this@PersonalInformationActivity,
                    it,
                    binding.imageHeadFrame)
            }
            binding.textName.text = userInfo.nickName ?: ""
            this.sexInt = userInfo.sex ?: -1
            // A null sex maps to -1 and shows the placeholder, 0 shows the first label, and any
            // other value shows the second.
            binding.textSex.text = if (sexInt == -1) "设置我的性别" else if (userInfo.sex == 0) "女" else "男"
            binding.textBirthday.text = userInfo.birthday ?: "设置我的生日"
            binding.textConstellation.text = userInfo.constellation ?: "设置我的星座"
            // When city is null the row keeps whatever text it already had.
            userInfo.city?.let { city ->
                binding.textCity.text =
                    "${userInfo.province} $city ${userInfo.county}"
            }
            binding.textAutograph.text = userInfo.sign ?: "设置我的签名"
            // The age computed from idBirthday is stored under "idCardAge" only when idBirthday is
            // present, so an older value is otherwise kept.
            userInfo.idBirthday?.let {
                val age = Util.getAge(it)
                MMKV.defaultMMKV().encode("idCardAge", age)
            }
        }
    }

}
