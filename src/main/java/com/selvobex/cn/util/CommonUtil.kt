package com.selvobex.cn.util

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.core.content.pm.PackageInfoCompat
import app.network.json.MoshiHolder
import cache.CacheStore
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.R
import com.selvobex.cn.api.Api
import com.selvobex.cn.api.UrlBuilder
import com.selvobex.cn.core.Config
import com.selvobex.cn.core.FileHelper
import com.selvobex.cn.core.WebNavigator
import com.selvobex.cn.model.Course
import com.selvobex.cn.ui.course.CourseDetailActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import java.io.File
import java.io.FileOutputStream
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit

object CommonUtil {

    // ── device ──────────────────────────────────────────────

    /**
     * The install channel from the manifest meta-data "CHANNEL"; empty when it is not set.
     */
    val channelId: String by lazy {
        try {
            val app = DanceFitApp.app
            app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
                .metaData?.get("CHANNEL")?.toString().orEmpty()
        } catch (e: Exception) {
            ""
        }
    }

    @JvmName("channelIdOf")
    fun getChannelId(): String = channelId

    fun isChannel700001(): Boolean = channelId == "700001"

    fun isChannel700003(): Boolean = channelId == "700003"

    val board: String get() = Build.BOARD

    val manufacturerCode: Int get() = BrandChecker.getBrandType()

    val model: String get() = Build.MODEL

    val releaseVersion: String get() = Build.VERSION.RELEASE

    val userAgent: String
        get() = "DanceFit/df-1.55.2.0 (Linux; Android ${Build.VERSION.RELEASE}; ${Build.MODEL})"

    @JvmName("userAgentOf")
    fun getUserAgent(): String = userAgent

    /**
     * Sent as the Referer of app and download requests.
     */
    val baseUrl: String get() = Api.appUrl

    @JvmName("baseUrlOf")
    fun getBaseUrl(): String = baseUrl

    val isTablet: Boolean
        get() = (DanceFitApp.app.resources.configuration.screenLayout and
                Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE

    @JvmName("isTabletDevice")
    fun isTablet(): Boolean = isTablet

    fun isPad(): Boolean = isTablet

    fun isX86Device(): Boolean = Build.SUPPORTED_ABIS.any { it.startsWith("x86") }

    fun isArm64Device(): Boolean = Build.SUPPORTED_64_BIT_ABIS.any { it.startsWith("arm64") }

    /**
     * The analytics SDK's anonymous id; empty before the SDK has started.
     */
    val anonymousId: String
        get() = SensorsDataAPI.sharedInstance()?.anonymousId.orEmpty()

    @JvmName("anonymousIdOf")
    fun getAnonymousId(): String = anonymousId

    fun getAnonymousId2(): String = anonymousId

    val screenWidth: Int get() = DanceFitApp.app.resources.displayMetrics.widthPixels

    @JvmName("screenWidthOf")
    fun screenWidth(): Int = screenWidth

    @JvmName("screenWidthPx")
    fun getScreenWidth(): Int = screenWidth

    val screenHeight: Int get() = DanceFitApp.app.resources.displayMetrics.heightPixels

    @JvmName("screenHeightOf")
    fun screenHeight(): Int = screenHeight

    @JvmName("screenHeightPx")
    fun getScreenHeight(): Int = screenHeight

    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    fun pxToDp(context: Context, px: Int): Int =
        (px / context.resources.displayMetrics.density + 0.5f).toInt()

    fun getLocalInetAddress(): InetAddress? = try {
        NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
            .flatMap { it.inetAddresses.toList() }
            .firstOrNull { !it.isLoopbackAddress && it is Inet4Address }
    } catch (e: Exception) {
        null
    }

    fun hideSoftKeyboard(activity: Activity) {
        val view = activity.currentFocus ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    // ── apps and clipboard ──────────────────────────────────

    fun isAppInstalled(context: Context, packageName: String): Boolean = getVersionCode(context, packageName) != -1

    fun isPackageInstalled(context: Context, packageName: String): Boolean = isAppInstalled(context, packageName)

    /**
     * -1 when the package is not installed.
     */
    fun getVersionCode(context: Context, packageName: String): Int = try {
        PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(packageName, 0)).toInt()
    } catch (e: Exception) {
        -1
    }

    fun openAppMarket(context: Context) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}"))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The "rate us" entry of the about page leads to the app market.
     */
    fun openFeedback(context: Context) = openAppMarket(context)

    fun openAppealPage(context: Context) {
        WebNavigator.openWebPage(context, UrlBuilder.accountUnlockingUrl(""))
    }

    fun copyToClipboard(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
    }

    fun getClipboardText(): String? {
        val clipboard = DanceFitApp.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = clipboard.primaryClip ?: return null
        if (clip.itemCount == 0) return null
        return clip.getItemAt(0).text?.toString()?.takeIf { it.isNotEmpty() }
    }

    /**
     * Invite params ("uuid=..&push_channel=..&share_scene=..") wait on the clipboard until reported.
     */
    fun getShareParams(): String? = getClipboardText()

    fun setShareParams(context: Context, params: String) = copyToClipboard(context, params)

    // ── server switches (cached by CommonHttpRequest.getStyle) ──

    private fun switchOn(key: String): Boolean = CacheStore.get(key, Boolean::class.java) ?: false

    fun isAuditSwitchOn(): Boolean = switchOn("is_audit_switch")

    fun isComplianceSwitchOn(): Boolean = switchOn("compliance_switch")

    fun isJlStatusOn(): Boolean = switchOn("jl_status")

    fun isDefaultAudit(): Boolean = switchOn("jl_status")

    fun isJlNewUserObPageOn(): Boolean = switchOn("jl_status_new_user_ob_page")

    fun isObType2Audit(): Boolean = switchOn("jl_status_new_user_ob_page")

    fun isJlCompletePracticeOn(): Boolean = switchOn("jl_status_complete_practice")

    fun isJlPlanDetailsOn(): Boolean = switchOn("jl_status_plan_details")

    fun isVipCenterAudit(): Boolean = switchOn("jl_status_vip_center_page")

    fun isOtherSceneAudit(): Boolean = switchOn("jl_status_other_page")

    fun isJlOldUserPageOn(): Boolean = switchOn("jl_status_old_user_page")

    fun isObAudit(): Boolean = switchOn("jl_status_old_user_page")

    fun isJlUninstallPageOn(): Boolean = switchOn("jl_status_uninstall_page")

    fun isObType3Audit(): Boolean = switchOn("jl_status_uninstall_page")

    /**
     * In the audit style, back from onboarding may leave for the home screen.
     */
    fun isAllowGoHome(): Boolean = switchOn("audit_back")

    fun canSkipOnBoarding(): Boolean = switchOn("audit_back")

    /**
     * Retain popups are not shown in the audit style.
     */
    fun isRetainBlocked(): Boolean = isAuditSwitchOn()

    fun isCommonAbTest(): Boolean = false

    fun isThemeInteraction(): Boolean = false

    fun isOpenGA(): Boolean = false

    fun isBlackStatusBar(): Boolean = false

    // ── courses and plans ───────────────────────────────────

    /**
     * A choice course always needs its membership; a VIP course does unless it is free now.
     */
    fun needsVipPurchase(isVip: Boolean, sessionId: Int, isChoiceCourse: Boolean): Boolean =
        isChoiceCourse || (isVip && !Config.isFreeSession(sessionId))

    /**
     * Opens the course details page, which checks the rights and plays; reports click type "2".
     */
    fun openCourse(context: Context, course: Course, clickListener: ((String) -> Unit)? = null) {
        clickListener?.invoke("2")
        context.startActivity(CourseDetailActivity.createIntent(context, course))
    }

    fun handleCourseClick(context: Context, course: Course, clickListener: ((String) -> Unit)? = null) =
        openCourse(context, course, clickListener)

    fun gotoCourse(context: Context, course: Course, clickListener: ((String) -> Unit)? = null) =
        openCourse(context, course, clickListener)

    fun navigateToCourse(context: Context, course: Course, clickListener: ((String) -> Unit)? = null) =
        openCourse(context, course, clickListener)

    fun launchCourse(context: Context, course: Course, clickListener: ((String) -> Unit)? = null) =
        openCourse(context, course, clickListener)

    fun checkCoursePurchase(context: Context, course: Course, clickListener: ((String) -> Unit)? = null) =
        openCourse(context, course, clickListener)

    /**
     * The plan's corner tag: new, somatosensory, yoga (plan type 3) or selected (plan type 2);
     * other plans show none.
     */
    fun setPlanIcon(
        imageView: ImageView,
        planType: Int,
        isLeft: Boolean = true,
        isSquareRightTag: Boolean = false,
        isNewPlan: Boolean = false,
        isSensory: Boolean = false
    ) {
        val icon = when {
            isNewPlan -> R.drawable.ic_new_plan_left
            isSensory -> R.drawable.ic_sensory_left
            planType == 3 -> R.drawable.ic_select_yoga_left_tag
            planType == 2 -> R.drawable.ic_famous_left_tag
            else -> 0
        }
        if (icon != 0) imageView.setImageResource(icon)
        imageView.visibility = if (icon != 0) View.VISIBLE else View.GONE
    }

    fun setPlanTag(
        imageView: ImageView,
        planType: Int,
        isLeft: Boolean,
        isRight: Boolean = false,
        isNewPlan: Boolean = false,
        isSmall: Boolean = false,
        isSensory: Boolean = false
    ) = setPlanIcon(imageView, planType, isLeft, isRight, isNewPlan, isSensory)

    fun bindPlanTag(
        imageView: ImageView,
        planType: Int,
        isLeft: Boolean,
        isSingle: Boolean = false,
        isNewExperiencePlan: Boolean = false,
        isLargeTag: Boolean = false
    ) = setPlanIcon(imageView, planType, isLeft, isNewPlan = isNewExperiencePlan)

    // ── numbers ─────────────────────────────────────────────

    /**
     * a / b rounded half up to scale decimals; 0 when b is 0.
     */
    fun divide(a: Number, b: Number, scale: Int): Float {
        if (b.toDouble() == 0.0) return 0f
        return BigDecimal(a.toDouble() / b.toDouble()).setScale(scale, RoundingMode.HALF_UP).toFloat()
    }

    fun ratio(a: Number, b: Number, scale: Int): Float = divide(a, b, scale)

    fun scaledRatio(a: Number, b: Number, scale: Int): Float = divide(a, b, scale)

    fun percent(a: Number, b: Number, scale: Int): Float = divide(a, b, scale)

    fun getDivideTwoValue(a: Number, b: Number, scale: Int): Float = divide(a, b, scale)

    /**
     * weight (kg) / height (m) squared.
     */
    fun calculateBmi(height: Number, weight: Number, scale: Int): Float =
        divide(weight, height.toDouble() * height.toDouble(), scale)

    fun bodyMassIndex(height: Number, weight: Number, scale: Int): Float = calculateBmi(height, weight, scale)

    // ── time ────────────────────────────────────────────────

    private fun dayStart(millis: Long): Long = Calendar.getInstance().apply {
        timeInMillis = millis
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    fun isToday(millis: Number): Boolean = dayStart(millis.toLong()) == dayStart(System.currentTimeMillis())

    /**
     * Today's 00:00 in seconds.
     */
    fun getDayStartTimestamp(): Long = dayStart(System.currentTimeMillis()) / 1000

    /**
     * Whole calendar days from the second time to the first.
     */
    fun getDaysBetween(millis1: Number, millis2: Number): Int =
        TimeUnit.MILLISECONDS.toDays(dayStart(millis1.toLong()) - dayStart(millis2.toLong())).toInt()

    fun getDaysDiff(millis1: Number, millis2: Number): Int = getDaysBetween(millis1, millis2)

    private fun format(pattern: String, millis: Number): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis.toLong()))

    fun formatDateBySplit(millis: Number, split: String): String = format("yyyy${split}MM${split}dd", millis)

    fun formatDateTime(millis: Number): String = format("yyyy-MM-dd HH:mm:ss", millis)

    fun formatTime(millis: Number): String = format("yyyy-MM-dd HH:mm", millis)

    /**
     * Seconds as mm:ss, or h:mm:ss from one hour on.
     */
    fun formatSeconds(seconds: Number): String {
        val total = seconds.toLong().coerceAtLeast(0)
        val h = total / 3600
        val m = total % 3600 / 60
        val s = total % 60
        return if (h > 0) String.format(Locale.US, "%d:%02d:%02d", h, m, s)
        else String.format(Locale.US, "%02d:%02d", m, s)
    }

    fun formatDuration(seconds: Number): String = formatSeconds(seconds)

    // ── bitmaps and files ───────────────────────────────────

    /**
     * Draws the view over the background the block paints; null while the view has no size.
     */
    fun captureView(view: View, drawBackground: (Canvas) -> Unit): Bitmap? {
        if (view.width <= 0 || view.height <= 0) return null
        return captureViewBitmap(view, drawBackground)
    }

    fun captureViewBitmap(view: View, drawBackground: (Canvas) -> Unit): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawBackground(canvas)
        view.draw(canvas)
        return bitmap
    }

    fun decodeResourceSafely(resources: Resources, resId: Int): Bitmap? = try {
        BitmapFactory.decodeResource(resources, resId)
    } catch (t: Throwable) {
        null
    }

    fun generateRandomFileName(extension: String): String =
        UUID.randomUUID().toString().replace("-", "") + if (extension.isEmpty()) "" else ".$extension"

    /**
     * Writes the bitmap as JPEG into the cache dir; null when that fails.
     */
    fun saveBitmapToCache(bitmap: Bitmap, fileName: String): File? = try {
        val file = File(DanceFitApp.app.cacheDir, fileName)
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        file
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    fun getFileUri(file: File): Uri = FileHelper.getFileUri(file, DanceFitApp.app)

    // ── text ────────────────────────────────────────────────

    /**
     * The message with a tap action on it; once hideAccuse is set it is plain text.
     */
    fun getClickableText(
        context: Context,
        message: String,
        hideAccuse: Boolean = false,
        onClick: (() -> Unit)? = null
    ): CharSequence {
        if (hideAccuse || onClick == null) return message
        return SpannableString(message).apply {
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = onClick()
            }, 0, message.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    fun <T> toJson(value: T, clazz: Class<T>): String = MoshiHolder.buildMoshi().adapter(clazz).toJson(value)

    fun <T> toJsonSafe(value: T?, clazz: Class<T>): String = try {
        if (value == null) "" else toJson(value, clazz)
    } catch (e: Exception) {
        ""
    }

    /**
     * The app's hidden values stay encoded in this build: it holds no decoder for them, so the value
     * is handed on as written (the WeChat OAuth exchange that reads it can't be reached here anyway).
     */
    fun decodeBase64(value: String): String = value
}
