/*
 * Debug logging helpers that write either to android.util.Log or to LogCenter's printer. Plain and
 * lazy error, info and warning loggers go straight to Log. logJson gathers JSON strings into one
 * pretty-printed block under separator lines and sends it to the printer after setting its thread
 * tag. logBox draws a width-wrapped box, which the tempLogI extensions and tempLogJsonI use. The
 * LogExt object exposes these as static calls for Java, and all but d forward to the top-level
 * functions.
 */
package com.ixleto.live.common.util

import android.util.Log
import com.blankj.utilcode.util.GsonUtils
import com.ixleto.live.common.AppConfig
import kotlin.text.Regex
import logger.LogCenter
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

// Registers the log adapter with the printer when this file's class is loaded
private val logAdapterInit = run {
    LogCenter.printer.adapters.add(AppLogAdapter())
    0
}

/**
 * 拓展方法
 * @param msg String 错误信息
 * @param e Throwable 异常
 */

fun logError(tag: String, msg: String, e: Throwable? = null) {
    // Every logger below returns at once when AppConfig.isTestMode() is false.
    if (!AppConfig.isTestMode()) return
    // With no throwable, the two-argument Log.e overload is used, so no stack trace is appended.
    if (e == null) {
        Log.e(tag, msg)
    } else {
        Log.e(tag, msg, e)
    }
}

fun logTag(tag: String, e: Throwable?) {
    if (!AppConfig.isTestMode()) return
    // The message is empty, so the throwable's stack trace is the only content of the entry.
    Log.e(tag, "", e)
}

/**
 * msg is invoked only after the test-mode check, so building the text costs nothing when logging
 * is off.
 */
fun logLazyError(tag: String, e: Throwable? = null, msg: () -> String) {
    if (!AppConfig.isTestMode()) return
    if (e == null) {
        Log.e(tag, msg.invoke())
    } else {
        Log.e(tag, msg.invoke(), e)
    }
}

fun logInfo(tag: String, msg: String, vararg args: String) {
    if (!AppConfig.isTestMode()) return
    // String.format runs only when args are given, so a msg containing % is written unchanged
    // without args; for example ("%s ms", "5") logs "5 ms".
    if (args.isNotEmpty()) {
        Log.i(tag, String.format(msg, *args))
    } else {
        Log.i(tag, msg)
    }
}

/**
 * Builds one block from the optional message and, for each entry, a separator, the optional suffix
 * for that index, and the entry itself. Entries starting with { or [ are re-indented by 2 spaces,
 * and any other text is added as it is.
 */
fun logJson(
    tag: String,
    message: String = "",
    jsons: Array<String?>,
    suffix: Map<Int, String> = mapOf()
) {
    if (!AppConfig.isTestMode()) return
    // The printer's thread tag is set before any log call here, and nothing in this function
    // resets it.
    LogCenter.printer.threadTag.set(tag)
    try {
        val logs = StringBuilder()
        if (message.isNotEmpty()) logs.append(message)

        jsons.forEachIndexed { index, js ->
            var json = js
            // Null or empty entries are skipped entirely and add no separator line.
            if (json.isNullOrEmpty()) return@forEachIndexed

            if (json.startsWith("{")) {
                val jsonObject = JSONObject(json)
                json = jsonObject.toString(2)
            } else if (json.startsWith("[")) {
                val jsonArray = JSONArray(json)
                json = jsonArray.toString(2)
            }

            logs.append("\n")
            logs.append("\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504\u2504")
            // 添加后缀
            suffix[index]?.let {
                logs.append(" ")
                logs.append(it)
            }
            logs.append("\n")

            logs.append(json)
        }

        // The block is empty only when message is empty and every entry was null or empty, for
        // example jsonT with an empty message.
        if (logs.isNotEmpty()) {
            LogCenter.printer.log(Log.DEBUG, logs.toString())
        } else {
            LogCenter.printer.log(Log.ERROR, "Invalid Json")
        }

    } catch (e: JSONException) {
        // A string starting with { or [ that is not valid JSON aborts the whole block, so only
        // this error line is printed.
        LogCenter.printer.log(Log.ERROR, "Invalid Json")
    }
}

fun logLazyJson(
    tag: String,
    message: () -> String,
    jsons: () -> Array<String?>
) {
    if (!AppConfig.isTestMode()) return
    // suffix is not passed, so lazy JSON logs never carry labels; both lambdas run only when
    // logging is on.
    logJson(tag, message.invoke(), jsons.invoke())
}



/**
 * Writes a top border, then the content as one Log.i message with line breaks that keep each row
 * near a width of 120, then a bottom border. A null value prints a fixed notice instead of
 * content.
 */
private fun logBox(value: Any?,  tag: String) {
    if (!AppConfig.isTestMode()) return
    val content = value.toString()
    val box = StringBuilder()

    val regEX = Regex("[\u0391-\uFFE5]")  // 做中文UTF-8编码占3个字节，一般占用2个单位

    // limit set to 120
    var singleLine = "-".repeat(121).let { border ->
        StringBuilder().apply {
            // Index 0 gets the corner and the other 120 positions get the horizontal line, so each
            // border is 121 characters wide.
            border.forEachIndexed { index, _ ->
                append(if (index == 0) '┌' else '─')
            }
        }.toString()
    }
    Log.i(tag ,singleLine)
    if (value == null) {
        Log.i(tag ,"当前打印为null.")
    } else {
        var currentCharLength = 0
        content.forEachIndexed { index, _ ->
            // 1个中文两个字节
            val character = content.substring(index, index + 1)
            // Characters matching the range count 2 toward the row width, and all others count 1.
            if (regEX.matches(character)) {
                currentCharLength += 2
            } else {
                currentCharLength += 1
            }
            // The character that triggers a break is appended after the reset without being
            // counted, so later rows can hold one unit more than the first. For example, 121 ASCII
            // characters give a row of 120 and then a row of 1.
            if (currentCharLength > 120) {
                // 换行
                box.append("\n│")
                currentCharLength = 0
            }
            box.append(character)
        }
        // The leading │ opens the first row; each break above already supplied the bar for the
        // rows after it.
        Log.i(tag ,"│$box")
    }

    singleLine = "-".repeat(121).let { border ->
        StringBuilder().apply {
            border.forEachIndexed { index, _ ->
                append(if (index == 0) '└' else '─')
            }
        }.toString()
    }
    Log.i(tag ,singleLine)
}

/**
 * Each overload passes its nullable receiver to logBox under tag, and a null receiver prints the
 * null notice.
 */
@JvmOverloads
fun String?.tempLogI(tag:String = "--temp") = logBox(this,  tag)
@JvmOverloads
fun Int?.tempLogI(tag:String = "--temp") = logBox(this,  tag)
@JvmOverloads
fun Long?.tempLogI(tag:String = "--temp") = logBox(this, tag)
@JvmOverloads
fun Double?.tempLogI(tag:String = "--temp") = logBox(this,  tag)
@JvmOverloads
fun Float?.tempLogI(tag:String = "--temp") = logBox(this,  tag)

@JvmOverloads
fun tempLogJsonI(any: Any?, tag:String = "--temp") {
    // Non-null objects are serialized with GsonUtils first, so the box shows JSON rather than
    // toString().
    if (any!=null) logBox(GsonUtils.toJson(any), tag)
    else logBox(null, tag)
}

/**
 * The name callers use for these loggers, from Kotlin as `LogExt.x(...)` and from Java as static
 * calls; each member hands on to the top-level logger above (same test-mode gate).
 */
object LogExt {
    /** The level the debug logger writes at. */
    const val defaultLevel: Int = Log.DEBUG

    @JvmStatic
    fun d(tag: String, msg: String) {
        // Unlike the other members, this writes directly through Log.println at defaultLevel
        // instead of forwarding.
        if (!AppConfig.isTestMode()) return
        Log.println(defaultLevel, tag, msg)
    }

    @JvmStatic
    fun e(tag: String, e: Throwable?) = logTag(tag, e)

    @JvmStatic
    fun logThrowable(tag: String, e: Throwable?) = logTag(tag, e)

    @JvmStatic
    fun logInfo(tag: String, msg: String, vararg args: String) =
        com.ixleto.live.common.util.logInfo(tag, msg, *args)

    @JvmStatic
    @JvmOverloads
    fun logError(tag: String, message: String, throwable: Throwable? = null) =
        com.ixleto.live.common.util.logError(tag, message, throwable)

    @JvmStatic
    fun logError(tag: String, e: Throwable?) = logTag(tag, e)

    @JvmStatic
    fun logE(tag: String, e: Throwable?) = logTag(tag, e)

    @JvmStatic
    fun logE(tag: String, msg: String, e: Throwable?) = com.ixleto.live.common.util.logError(tag, msg, e)

    /** An error line built only when logging is on; [nameClass] is the tag. */
    @JvmStatic
    fun logE(nameClass: String, msg: () -> String) = logLazyError(nameClass, null, msg)

    /** A plain text line through the JSON printer (text that is no JSON is printed as it is). */
    @JvmStatic
    fun jsonT(tag: String, msg: String) = logJson(tag, msg, arrayOf())

    /**
     * The only warning-level logger here; msg is built only after the test-mode check.
     */
    @JvmStatic
    fun warnLazy(tag: String, e: Throwable?, msg: () -> String) {
        if (!AppConfig.isTestMode()) return
        Log.w(tag, msg.invoke(), e)
    }
}
