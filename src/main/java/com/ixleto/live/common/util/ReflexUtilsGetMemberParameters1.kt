/*
 * Maps each named primary-constructor parameter of the captured class to a PopupDismissListener
 * that holds the parameter's key and the parameter itself. A class without a primary constructor
 * yields an empty map.
 */
package com.ixleto.live.common.util

import kotlin.reflect.KClass
import kotlin.reflect.full.findAnnotation
import kotlin.reflect.full.primaryConstructor

internal class ReflexUtilsGetMemberParameters1(
    private val kClass: KClass<*>
) : (KClass<*>) -> Map<String, PopupDismissListener> {
    override fun invoke(target: KClass<*>): Map<String, PopupDismissListener> {
        val primaryConstructor = kClass.primaryConstructor ?: return emptyMap()
        // Unnamed parameters are dropped first, so the name!! in the key selector cannot throw.
        return primaryConstructor.parameters.filter { it.name != null }.associateBy(
            { it.name!! },
            {
                    parameter ->
                // 有注解时取 fieldName，为空则退回参数名；无注解时为 null
                val key = parameter.findAnnotation<KeyListener>()?.fieldName
                    ?.let { fieldName -> fieldName.ifEmpty { parameter.name } }
                PopupDismissListener(key, parameter)
            }
        )
    }
}
