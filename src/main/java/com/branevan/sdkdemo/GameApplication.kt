package com.branevan.sdkdemo

import android.app.Activity
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.branevan.game.business.activity.SecondSplashActivity
import com.branevan.game.business.api.GameBusinessSdk
import com.branevan.game.business.util.ChannelUtil
import com.branevan.game.business.util.ProcessUtil
import com.branevan.game.data.net.RequestNetData
import com.branevan.game.utils.util.DateTimeUtil
import com.branevan.game.utils.util.NotificationUtil

import java.util.Calendar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

import unnamed.EventTracker
import unnamed.GameState
import unnamed.MessageEvent
import unnamed.RemindInfoStore

class GameApplication : Application() {
    private var startedActivityCount = 0
    private var splashReady = false
    private var splashJob: Job? = null
    private var backgroundJob: Job? = null

    private val scope = CoroutineScope(Dispatchers.Main)

    override fun onCreate() {
        super.onCreate()
        if (ProcessUtil.isMainProcess(this)) {
            registerLifecycleCallbacks()
            initGameSdk()
        }
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)

        appInstance = this
    }

    private fun isSplashAllowed(activity: Activity?): Boolean {
        val actName = activity?.localClassName ?: ""
        return ProcessUtil.isMainProcess(this) &&
                !GameState.isSplashSuppressed() && splashReady &&
                !actName.contains(StringDecoder.decode("axUEIBkUDA8gFx0GGCAQBA==")) &&
                !actName.contains(StringDecoder.decode("ZhoPHhUeLQoAGAYILyoQFFISFQk=")) &&
                !actName.contains(StringDecoder.decode("aw4VIwAACBAJNQobBz8NCV0="))
    }

    private fun initGameSdk() {
        GameBusinessSdk.Builder()
            .appName(getString(R.string.app_name))
            .versionCode(1000)
            .packageName(StringDecoder.decode("FVVRXkA="))
            .reportPackageName(false)
            .showPrivacyDialog(false)
            .debug(false)
            .urlChannel(StringDecoder.decode("Fk1RSEBe"))
            .channel(StringDecoder.decode("Eko="))
            .baseUrl("")
            .flowApiUrl(StringDecoder.decode("aT0WBzQ9MCkqGzMmBj8HM2UqJDIyPSgnMgMoGD0ILj9lNxgIPQo5Ey8ZCFZBPC4vS0sXJzldHhEqPQhYKStRDXAMEARFLVAnMT8uPykBNEsTEiVEJgQNBlAiEVgCPREUZgsLFBpDMzdWTQs6WzwQTEgoJh4jBlkgIAMsLi8YWUA="))
            .reportUrl("")
            .configUrl("")
            .adConfigUrl("")
            .urlMappingHost("")
            .flavor(StringDecoder.decode("EU9SSENVWQ=="))
            .appId("")
            .productId(StringDecoder.decode("EU1UREBcWltV"))
            .appKey("")
            .appToken("")
            .extra("")
            .signatureCheck(false)
            .channelLabel(if (!isSpecialChannel()) StringDecoder.decode("wf7XlMv6") else "")
            .crossChannel(1)
            .let {
                GameBusinessSdk.init(it, this)
            }
    }

    private fun isSpecialChannel(): Boolean {
        val channel = ChannelUtil.getChannel(this, StringDecoder.decode("Eko="))
        return channel == StringDecoder.decode("FQ==")
    }

    private fun getAdFlag(): Int {
        return if (AdSwitch.isOpen(this)) 1 else 0
    }

    private fun registerLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity?, savedInstanceState: Bundle?) {
            }

            override fun onActivityStarted(activity: Activity?) {
                if (ProcessUtil.isMainProcess(this@GameApplication)) {
                    startedActivityCount = startedActivityCount.plus(1)
                }
            }

            override fun onActivityResumed(activity: Activity?) {
                if (ProcessUtil.isMainProcess(this@GameApplication)) {
                    splashJob?.cancel()
                    backgroundJob?.cancel()
                    if (startedActivityCount == 1 && isSplashAllowed(activity)) {
                        if (SplashConfig.isSecondSplashEnabled()) {
                            val intent = Intent(activity, SecondSplashActivity::class.java).apply {
                                putExtra(StringDecoder.decode("RR8+AB8fABcIGwc="), StringDecoder.decode("Fko="))
                            }
                            activity?.startActivity(intent)
                        } else {
                            EventBus.getDefault().post(MessageEvent(10002))
                        }
                    }
                    splashReady = false
                }
            }

            override fun onActivityStopped(activity: Activity?) {
                if (ProcessUtil.isMainProcess(this@GameApplication)) {
                    startedActivityCount = startedActivityCount.minus(1)
                    if (startedActivityCount == 0) {
                        splashJob?.cancel()
                        splashJob = scope.launch {
                            delay(SplashConfig.getSplashIntervalSeconds() * 1000L)
                            splashReady = true
                        }

                        RequestNetData.syncData()
                        if (StringDecoder.decode("Fk1RSEBe") == StringDecoder.decode("Fk1RQkBU")) {
                            val isAvPlaying = GameState.isAvPlaying()
                            if (!isAvPlaying && NotificationUtil.isEnabled(this@GameApplication)) {
                                backgroundJob?.cancel()
                                backgroundJob = scope.launch {
                                    delay(60 * 60 * 1000L)
                                    showRemindNotification()
                                }
                            }
                        }

                    }
                }
            }

            override fun onActivityPaused(activity: Activity?) {
            }

            override fun onActivitySaveInstanceState(activity: Activity?, outState: Bundle?) {
            }

            override fun onActivityDestroyed(activity: Activity?) {
            }
        })
    }

    private fun showRemindNotification() {
        var info = RemindInfoStore.getInfo()
        var channelId = packageName + StringDecoder.decode("exUOBBkKAAAAAAAAAA==")
        val tabBar = arrayOf(StringDecoder.decode("wcXPlM/NjtnDkeXqi/fhlIb9hP/m"), StringDecoder.decode("wufhleDijdvhkdngiN7Skpj6"), StringDecoder.decode("wcXPlM/NjtnDkeXqi+3Dm5DFiPDx"))
        val tips = arrayOf(StringDecoder.decode("Fp7R/5b734bn8Y/z56/x9Q=="), StringDecoder.decode("zeLlmM/9W1NRRI3V1KzTz8Lz8ZX684DB55Hm+Q=="), StringDecoder.decode("wfTLlfnFW1OFzMOK/sSN37mU3fyV6eGG6cSM6uas2urLx+CfzO0="))
        var tabIndex = 0
        if (info != null) {
            tabIndex = info.getInt(StringDecoder.decode("ShQVGRYFCgIVHQYBMToQBEge"))
            tabIndex = (tabIndex + 1) % 3
            DateTimeUtil.isToday(info.getLong(StringDecoder.decode("ShQVGRYFCgIVHQYBMT0NEEE=")))
            info.getInt(StringDecoder.decode("ShQVGRYFCgIVHQYBMSoLCEoP"))
        }
        val notificationManager = NotificationManagerCompat.from(this)
        // Android 8.0+ 创建通知渠道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelName = StringDecoder.decode("wvTxmfb+")
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(
                channelId,
                channelName,
                importance
            )
            notificationManager.createNotificationChannel(channel)
        }

        val contentView = RemoteViews(packageName, R.layout.notification_remind).apply {
            setTextViewText(R.id.tv_title, tabBar[tabIndex])
            setTextViewText(R.id.tv_content, tips[tabIndex])
            when (tabIndex) {
                0 -> setImageViewResource(R.id.iv_btn, R.mipmap.img_notification_btn_style0)
                1 -> setImageViewResource(R.id.iv_btn, R.mipmap.img_notification_btn_style1)
            }
        }
        val tabStr = tabBar[tabIndex]
        val intent = Intent(this, MainActivity::class.java).apply {
            putExtra(StringDecoder.decode("UBIVHBU="), tabStr)
        }
        val notification = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setCustomContentView(contentView)
            .setCustomBigContentView(contentView)
            .setContentIntent(
                PendingIntent.getActivity(
                    this,
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            )
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .build()
        // 交给系统显示
        notificationManager.notify(10_000, notification)

        JSONObject().apply {
            put(StringDecoder.decode("ShQVGRYFCgIVHQYBMToQBEge"), tabIndex)
            put(StringDecoder.decode("ShQVGRYFCgIVHQYBMT0NEEE="), System.currentTimeMillis())
            put(StringDecoder.decode("ShQVGRYFCgIVHQYBMSoLCEoP"), 0)
        }.let {
            RemindInfoStore.saveInfo(it)
        }

        val cal = Calendar.getInstance()
        EventTracker.track(StringDecoder.decode("w+/Jlvjbj+3Ekv3ZiMfMlKT6h/jgieP8"), tabStr, false, false, cal.get(Calendar.HOUR_OF_DAY))
    }

    companion object {
        private lateinit var appInstance: Application

        fun getApplication(): Application = appInstance
    }
}
