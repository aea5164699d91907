/*
 * Builds a map from property name to AudioPlayProxy for a class, using the constructor parameter
 * data cached in ReflexUtils.parametersCache. A property without a mapped key is entered under its
 * own name. A property with a key is not entered itself; instead, each member property of its
 * parameter's class is entered under that nested name, all pointing to the outer property's proxy.
 */
package com.ixleto.live.common.util

import kotlin.reflect.KClass
import kotlin.reflect.full.memberProperties

internal object ReflexUtilsGetMemberProperties1 : (KClass<*>) -> Map<String, AudioPlayProxy> {
    override fun invoke(kClass: KClass<*>): Map<String, AudioPlayProxy> {
        val params: Map<String, PopupDismissListener> = ReflexUtils.parametersCache.getOrPut(
            kClass,
            ReflexUtilsGetMemberParameters1(kClass)
        )
        return buildMap<String, AudioPlayProxy> {
            for (kCallable in kClass.memberProperties) {
                val holder = params[kCallable.name]
                val key = holder?.key
                val audioPlayProxy = AudioPlayProxy(key, kCallable)
                if (key == null || key.isEmpty()) {
                    put(kCallable.name, audioPlayProxy)
                    continue
                }
                // 有映射名时，把嵌套类型的所有属性都映射到当前属性
                val nestedParams =
                    holder!!.parameter.type.classifier as? KClass<*>
                if (nestedParams != null) {
                    nestedParams.memberProperties.forEach { nested ->
                        put(nested.name, audioPlayProxy)
                    }
                }
            }
        }
    }
}
