/*
 * Resolves a concrete class from a generic declaration at run time. findTypeArgument walks the
 * class chain, and both inflate overloads then call the found binding's static inflate by
 * reflection. getVmClazz reuses the same search with BaseViewModel as the bound.
 */
package com.ixleto.live.common.mvvm.ext

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Inflates the ViewBinding named as a type argument of the owner's generic superclass, through the
 * binding's generated static inflate method.
 */
object ViewBindingInflater {

    @JvmStatic
    fun <VB : ViewBinding> inflate(owner: Any, inflater: LayoutInflater): VB {
        val cls = findTypeArgument(owner, ViewBinding::class.java)
        // The method is static, so invoke takes null as its receiver. A missing method throws
        // NoSuchMethodException, and anything the binding throws arrives wrapped in
        // InvocationTargetException.
        @Suppress("UNCHECKED_CAST")
        return cls.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as VB
    }

    @JvmStatic
    fun <VB : ViewBinding> inflate(
        owner: Any,
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): VB {
        val cls = findTypeArgument(owner, ViewBinding::class.java)
        // The third parameter is looked up as the primitive boolean so that it matches the
        // generated signature.
        @Suppress("UNCHECKED_CAST")
        return cls.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        ).invoke(null, inflater, parent, attachToParent) as VB
    }

    /**
     * The first class type argument assignable to [bound], searched from the owner's class up
     * through its superclasses.
     */
    @JvmStatic
    fun <T> findTypeArgument(owner: Any, bound: Class<T>): Class<out T> {
        var type: Class<*>? = owner.javaClass
        while (type != null && type != Any::class.java) {
            val superType = type.genericSuperclass
            if (superType is ParameterizedType) {
                for (arg in superType.actualTypeArguments) {
                    // Type variables map to null and are skipped. For Foo : BaseVbActivity<FooVm,
                    // FooBinding> with a ViewBinding bound, FooVm fails and FooBinding is
                    // returned.
                    val raw = when (arg) {
                        is Class<*> -> arg
                        is ParameterizedType -> arg.rawType as? Class<*>
                        else -> null
                    }
                    if (raw != null && bound.isAssignableFrom(raw)) {
                        @Suppress("UNCHECKED_CAST")
                        return raw as Class<out T>
                    }
                }
            }
            type = type.superclass
        }
        throw IllegalStateException("${owner.javaClass.name} names no ${bound.simpleName} type argument")
    }
}
