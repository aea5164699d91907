/*
 * Groups stateless helpers on one object: integer hash mixing, JSON decoding into a type built
 * from one or two classes, formatting of an argument prefix, service loading, event posting,
 * fragment handling and MMKV flag reads. No member keeps state, so calls can come in any order.
 * The MMKV readers all delegate to decodeBoolWithIdKey, which builds the key, and the typed
 * fromJson delegates to getValueOfType. The top-level DaysBean extension picks a map entry by the
 * bean's day count.
 */
package com.ixleto.live.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import account.UserSession
import com.ixleto.live.common.network.AppException
import com.ixleto.live.common.util.JsonUtils
import com.ixleto.live.resp.bean.DaysBean
import com.ixleto.live.utils.CommonUtils2
import com.tencent.mmkv.MMKV

import toast.ToastUtils

import java.util.Arrays
import java.util.ServiceConfigurationError
import java.util.ServiceLoader
import java.util.concurrent.atomic.LongAdder
import java.util.function.BiConsumer

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.internal.MainDispatcherFactory

import com.ixleto.live.resp.event.EventMessage

object ErrorHandler2 {
    /**
     * Int arithmetic wraps on overflow instead of failing; for example start 1, add1 2, mul1 31,
     * add2 0, mul2 1 gives (1 + 2) * 31 + 0 = 93.
     */
    fun combineIntHash(start: Int, add1: Int, mul1: Int, add2: Int, mul2: Int): Int {
        return ((start + add1) * mul1 + add2) * mul2
    }

    fun combineLongHash(value: Long, add1: Int, mul1: Int, add2: Int, mul2: Int): Int {
        // The long is first folded to an Int (high half xor low half, as protobuf's hashLong), then
        // mixed with the same add and multiply chain as the Int variant.
        return ((value.hashCode() + add1) * mul1 + add2) * mul2
    }

    /**
     * The descriptor's own hashCode is the input, so descriptors that are equal by equals give the
     * same result for the same add and mul.
     */
    fun combineDescriptorHash(descriptor: Any, add: Int, mul: Int): Int {
        return (descriptor.hashCode() + add) * mul
    }

    fun combineDescriptorHashChain(
        descriptor: Any,
        add1: Int,
        mul1: Int,
        add2: Int,
        mul2: Int,
    ): Int {
        return ((descriptor.hashCode() + add1) * mul1 + add2) * mul2
    }

    /**
     * Only the size enters the result, not the elements: a 3-element list with mul 31 and add 7
     * gives 100 whatever it holds, and an empty list gives add alone.
     */
    fun combineListHash(list: List<*>, mul: Int, add: Int): Int {
        return list.size * mul + add
    }

    /**
     * Boolean hashCode is 1231 for true and 1237 for false, so true with add 0 and mul 1 yields
     * 1231.
     */
    fun combineBooleanHash(value: Boolean, add: Int, mul: Int): Int {
        return (value.hashCode() + add) * mul
    }

    /**
     * LongAdder.toLong returns the current sum, which is not an atomic snapshot while other
     * threads are still adding.
     */
    fun getCounterValue(counter: LongAdder): Long {
        return counter.toLong()
    }

    /**
     * The KType is built from the class alone, with no type arguments, and its Java Type is what
     * JsonUtils decodes into.
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun getValueOfType(clazz: Class<*>, json: String): Any? {
        return JsonUtils.fromJson(json, Reflection.typeOf(clazz).javaType)
    }

    /** [getValueOfType] typed by the class: null when the json does not parse. */
    @Suppress("UNCHECKED_CAST")
    fun <T> fromJson(clazz: Class<T>, json: String): T? = getValueOfType(clazz, json) as T?

    @OptIn(ExperimentalStdlibApi::class)
    fun getValueOfProjectedType(
        argumentClass: Class<*>,
        companion: KTypeProjection.Companion,
        containerClass: Class<*>,
        json: String,
    ): Any? {
        // The target is containerClass with argumentClass as an invariant argument, for example
        // List and String give List<String>, so element types survive into JsonUtils.
        return JsonUtils.fromJson(
            json,
            Reflection.typeOf(containerClass, companion.invariant(Reflection.typeOf(argumentClass))).javaType
        )
    }

    @OptIn(ExperimentalStdlibApi::class)
    fun getCheckedValueOfType(
        value: String,
        name: String,
        clazz: Class<*>,
        json: String,
    ): Any? {
        return JsonUtils.fromJson(json, Reflection.typeOf(clazz).javaType)
    }

    fun formatChecked(
        args: Array<Any>,
        count: Int,
        format: String,
        name: String,
    ): String {
        // Only the first count arguments reach the format; a count above args.size pads the copy
        // with nulls, and a negative count makes copyOf throw.
        val copy = Arrays.copyOf(args, count)
        return String.format(format, *copy)
    }

    @OptIn(InternalCoroutinesApi::class)
    fun loadCoroutineServices(): MutableIterator<MainDispatcherFactory> {
        // Any failure while creating the loader or its iterator is rethrown as
        // ServiceConfigurationError with the same message and cause; providers are found lazily,
        // so errors in them surface later from the iterator.
        return try {
            ServiceLoader.load(MainDispatcherFactory::class.java, MainDispatcherFactory::class.java.classLoader).iterator()
        } catch (e: Throwable) {
            throw ServiceConfigurationError(e.message, e)
        }
    }

    fun noOp() = Unit

    fun postAction(what: Int, payload: Any?, extra: Int, eventBus: org.greenrobot.eventbus.EventBus) {
        eventBus.post(EventMessage(what, payload))
    }

    /** The fragment in container [id] when it is a [T], else null. */
    inline fun <reified T : Fragment> findFragment(manager: FragmentManager, id: Int): T? =
        manager.findFragmentById(id) as? T

    /**
     * commitNowAllowingStateLoss removes the fragment synchronously and does not throw after the
     * manager has saved its state.
     */
    fun removeFragment(manager: FragmentManager, fragment: Fragment) {
        manager.beginTransaction().remove(fragment).commitNowAllowingStateLoss()
    }

    fun showErrorMessage(exception: AppException, name: String) {
        ToastUtils.show(exception.errorMsg)
    }

    fun invokeAcceptHandler(handler: BiConsumer<Any?, Any?>, value: Any?, context: Any?) {
        handler.accept(value, context)
    }

    fun invokeAcceptList(handler: BiConsumer<Any?, List<*>>, value: Any?, list: List<*>) {
        handler.accept(value, list)
    }

    fun checkStrings(
        first: String,
        firstName: String,
        second: String,
        secondName: String,
        third: String,
        thirdName: String,
    ) = Unit

    fun rethrow(args: Throwable): Nothing {
        throw NullPointerException()
    }

    /**
     * The validity rule for the current user's sex is left to CommonUtils2.isValidType.
     */
    fun hasSexSet(): Boolean {
        return CommonUtils2.isValidType(UserSession.getUser().sex)
    }

    fun decodeBoolWithIdKey(
        prefix: String,
        id: Long,
        mmkv: MMKV,
        defaultValue: Boolean,
    ): Boolean {
        // The key is the prefix followed directly by the decimal id, so prefix "gift_" with id 42
        // reads "gift_42"; prefix "a1" with id 2 and prefix "a" with id 12 both read "a12".
        return mmkv.decodeBool(StringBuilder().apply {
            append(prefix)
            append(id)
        }.toString(), defaultValue)
    }

    /** Same per-user flag as [decodeBoolWithIdKey] (callers use these names too). */
    fun decodeBool(prefix: String, id: Long, mmkv: MMKV, defaultValue: Boolean): Boolean =
        decodeBoolWithIdKey(prefix, id, mmkv, defaultValue)

    /**
     * This and getUserBoolean read the same key as decodeBoolWithIdKey.
     */
    fun decodeUserBool(prefix: String, id: Long, mmkv: MMKV, defaultValue: Boolean): Boolean =
        decodeBoolWithIdKey(prefix, id, mmkv, defaultValue)

    fun getUserBoolean(prefix: String, id: Long, mmkv: MMKV, defaultValue: Boolean): Boolean =
        decodeBoolWithIdKey(prefix, id, mmkv, defaultValue)

    fun <E : CoroutineContext.Element> hasContextElement(
        scope: CoroutineScope,
        key: CoroutineContext.Key<E>,
        element: Job?,
    ): Boolean {
        // The result is true when the scope's element for key equals element; a null element gives
        // true exactly when the context holds nothing for that key.
        return element == scope.coroutineContext[key]
    }

    fun throwNothing(): Nothing {
        throw NullPointerException()
    }
}

/**
 * The value for this bean's day count. Keys are the day count as a decimal string, so a map keyed
 * by 7 as an Int never matches; a missing key gives null.
 */
fun <T> DaysBean.getValueForDays(map: Map<String, T>): T? = map[days.toString()]
