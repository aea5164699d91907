/*
 * Converts objects to nested maps and builds objects back from such maps, using Kotlin reflection.
 * objectToMap reads member properties and passes each value through convertToMapValue, which turns
 * data classes into maps recursively. createInstance runs the other way: it fills
 * primary-constructor arguments from map entries and coerces them with convertValueToType and
 * convertToType. A Keep2 fieldName marks a property whose nested object's fields sit flat in the
 * outer map, and setPropertyValue follows that same mapping. Both caches are keyed by class,
 * filled on first use and stored as Any, then cast back when read.
 */
package com.ixleto.live.common.util

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty
import kotlin.reflect.KParameter
import kotlin.reflect.KProperty1
import kotlin.reflect.KType
import kotlin.reflect.full.findAnnotation
import kotlin.reflect.full.isSubtypeOf
import kotlin.reflect.full.memberProperties
import kotlin.reflect.full.primaryConstructor
import kotlin.reflect.full.starProjectedType
import kotlin.reflect.full.withNullability
import kotlin.reflect.jvm.jvmErasure
import kotlin.reflect.typeOf

/**
 * 用于将实体类转换为 Map，并从 Map 递归实例化复杂对象或基本类型。
 * 使用 Keep2 注解来识别可转换的字段和构造函数参数。
 */
object ObjectMapUtils {

    // 缓存以优化反射性能和元数据提取
    private val parametersCache = ConcurrentHashMap<KClass<*>, Any>()
    /**
     * Only classes that carry Keep2 are ever cached here, because getAnnotatedProperties returns
     * before getOrPut for any other class.
     */
    private val propertiesCache = ConcurrentHashMap<KClass<*>, Any>()

    // 预定义的基本类型
    private val numberType = typeOf<Number>()
    /**
     * convertToType compares these with == after removing nullability, so an Int? target matches
     * intType.
     */
    private val charType = typeOf<Char>()
    private val byteType = typeOf<Byte>()
    private val shortType = typeOf<Short>()
    private val intType = typeOf<Int>()
    private val longType = typeOf<Long>()
    private val floatType = typeOf<Float>()
    private val doubleType = typeOf<Double>()


    /**
     * 将对象转换为 Map；setDefaultValue 为 true 时只保留主构造函数中的属性。
     */
    fun objectToMap(obj: Any, setDefaultValue: Boolean = true): Map<String, Any> {
        val clazz = obj::class
        // Gives each flattened property a list of the nested names it expands to, e.g. "address"
        // -> ["city", "zip"]. Entries with an empty fieldName are grouped under the null key, and
        // no property name looks that key up.
        val annotatedProperties = getAnnotatedProperties(clazz)
            .toList()
            .groupBy { if (it.second.name.isNullOrEmpty()) null else it.second.property.name }
            .mapValues { it.value.map { item -> item.first } }

        val properties = clazz.memberProperties
        val constructorParameters =
            if (setDefaultValue) clazz.primaryConstructor?.parameters?.map { it.name } else null

        return when {
            // A null list (setDefaultValue false, or no primary constructor) or an empty one
            // (no-arg constructor) writes every member property.
            constructorParameters.isNullOrEmpty() -> buildMap<String, Any> {
                properties.forEach {
                    collectProperty(this, annotatedProperties, obj, it as KProperty1<Any, *>, setDefaultValue)
                }
            }
            else -> buildMap<String, Any> {
                properties.forEach {
                    // With a non-empty list, a property declared only in the class body is skipped
                    // because no constructor parameter has its name.
                    val name = it.name.takeIf { propName -> constructorParameters.contains(propName) }
                    if (name != null) {
                        collectProperty(this, annotatedProperties, obj, it as KProperty1<Any, *>, setDefaultValue)
                    }
                }
            }
        }
    }

    /**
     * 写入属性值；有名称映射且值为 Map 时按映射的名称展开写入。
     */
    private fun collectProperty(
        builder: MutableMap<String, Any>,
        annotatedProperties: Map<String?, List<String>>,
        obj: Any,
        property: KProperty1<Any, *>,
        setDefaultValue: Boolean,
    ) {
        // convertToMapValue never returns null, so only a null property value leaves its key out
        // of the map.
        val value = property.get(obj)
            ?.let { convertToMapValue(it, setDefaultValue) }
            ?: return

        val annotatedNames = annotatedProperties[property.name]
        when {
            annotatedNames.isNullOrEmpty() -> builder[property.name] = value
            // The converted nested value is spread into the outer map under the nested names. For
            // example, address = {city=A, zip=1} writes city=A and zip=1, and no "address" key is
            // written. A later property with the same name overwrites an earlier one.
            value is Map<*, *> -> annotatedNames.forEach { name ->
                value[name]?.let { builder[name] = it }
            }
            else -> builder[property.name] = value
        }
    }

    /**
     * 从 Map 数据实例化对象，支持递归创建嵌套的 POJO。
     */
    fun <T : Any> createInstance(data: Map<*, *>, kClass: KClass<T>): T? {
        // A class with no primary constructor yields null. For a nested parameter, that null
        // leaves the argument out if it is optional.
        val constructor = kClass.primaryConstructor ?: return null
        // Each parameter is stored with its Keep2 fieldName, which is null when the annotation is
        // absent. These are computed once per class.
        val parameters = parametersCache.getOrPut(kClass) {
            constructor.parameters.associateWith {
                KeepParameter(it.findAnnotation<Keep2>()?.fieldName, it)
            }
        } as Map<KParameter, KeepParameter>

        // Every parameter gets an entry. A key missing from data leaves its argument as null; an
        // optional parameter left null is not passed, so it keeps its default.
        val args = parameters.values.associateBy({ it.parameter }) { keepParameter ->
            val param = keepParameter.parameter
            var value: Any? = null
            // A plain parameter reads the data entry that has its own name and converts it to the
            // parameter's type.
            if (keepParameter.name.isNullOrEmpty()) {
                data[param.name]?.let {
                    value = convertValueToType(it, param.type)
                }
            } else {
                // A flattened parameter is built from the same flat data. For example, data
                // {city=A, zip=1, name=N} gives Address the map {city=A, zip=1}, and the nested
                // createInstance converts those values itself.
                val paramType = param.type.classifier as? KClass<*>
                if (paramType != null) {
                    val map = paramType.memberProperties
                        .associate { it.name to data[it.name] }
                        .filterValues { it != null }
                    value = createInstance(map, paramType as KClass<Any>)
                }
            }
            value
        }
        return constructor.callBy(args.filter { it.value != null || !it.key.isOptional })
    }

    /**
     * 设置 POJO 属性的值，支持处理嵌套属性。
     */
    fun setPropertyValue(obj: Any, propertyName: String, newValue: Any?) {
        // Only classes annotated with Keep2 resolve any names. For any other class the lookup is
        // empty and the call does nothing.
        val objClass = obj::class.java
        getAnnotatedProperties(objClass.kotlin)[propertyName]?.let { keepProperty ->
            if (keepProperty.name.isNullOrEmpty() && keepProperty.property is KMutableProperty<*>) {
                val propertyType = keepProperty.property.returnType
                when (newValue) {
                    null -> {//属性为null的时候 防止是基本类型不能传null
                        // Null is written only to nullable properties. For a non-null property it
                        // is ignored.
                        if (propertyType.isMarkedNullable) {
                            (keepProperty.property as KMutableProperty<*>).setter.call(
                                obj,
                                null
                            )
                        }
                    }

                    else -> when(val runtimeType = newValue::class.starProjectedType){
                        //如果运行时类型 跟属性类型相同 直接设置 一般是基本类型
                        propertyType -> (keepProperty.property as KMutableProperty<*>).setter.call(
                            obj,
                            newValue
                        )

                        else -> {
                            //属性为可空类型
                            if (propertyType.isMarkedNullable) {
                                // Makes an Int value match an Int? property.
                                val nullableRuntime = runtimeType.withNullability(true)
                                if (propertyType == nullableRuntime) {
                                    (keepProperty.property as KMutableProperty<*>).setter.call(
                                        obj,
                                        newValue
                                    )
                                    // If the nullable match fails, the value falls through to
                                    // conversion. For example, a Long property given the Int 5
                                    // receives 5L.
                                    return
                                }
                            }
                            // A value no conversion fits to the property's type leaves the property unchanged.
                            convertValueToType(newValue, propertyType)?.takeIf { propertyType.jvmErasure.isInstance(it) }?.let {
                                (keepProperty.property as KMutableProperty<*>).setter.call(
                                    obj,
                                    it
                                )
                            }
                        }
                    }
                }
            } else {
                // Reached for flattened properties and for read-only ones. The same name is then
                // looked up inside the current value, which has an effect only if that value's
                // class carries Keep2.
                val nestedObj = keepProperty.property.getter.call(obj)
                if (nestedObj != null) {
                    setPropertyValue(nestedObj, propertyName, newValue)
                }
            }
        }
    }

    /**
     * 将值转换为指定类型。
     */
    private fun convertValueToType(value: Any, targetType: KType): Any? {
        // jvmErasure drops generics and nullability, so List<String>? becomes List.
        val targetClass = targetType.jvmErasure
        when (value) {
            is Map<*, *> -> {
                // A map given for a data-class target returns createInstance's result directly,
                // even when that result is null.
                if (targetClass.isData) {
                    return createInstance(value, targetClass as KClass<Any>)
                }
                // True when the target is Map or one of its supertypes. Argument 1 is the value
                // type; keys are kept without conversion.
                if (targetClass.java.isAssignableFrom(Map::class.java)) {
                    targetType.arguments.getOrNull(1)?.type?.let { valueType ->
                        val result = LinkedHashMap<Any, Any>()
                        value.forEach { (key, item) ->
                            val converted = item?.let { convertValueToType(it, valueType) }
                            // Null keys and values that are null before or after conversion are
                            // dropped.
                            if (key != null && converted != null) {
                                result[key] = converted
                            }
                        }
                        return result
                    }
                }
            }
            is Array<*> -> if (targetClass.java.isAssignableFrom(Array<Any>::class.java)) {
                // Elements are converted to the first type argument and nulls are dropped. The
                // result is built by toTypedArray.
                targetType.arguments.firstOrNull()?.type?.let { elementType ->
                    return value.mapNotNull { element -> element?.let { convertValueToType(it, elementType) } }.toTypedArray()
                }
            }
            is Collection<*> -> targetType.arguments.firstOrNull()?.type?.let { elementType ->
                val converted = value.mapNotNull { element -> element?.let { convertValueToType(it, elementType) } }
                // This branch does not check the target class; any target with a type argument
                // takes it. A Set value becomes a HashSet, which loses order, and any other
                // collection becomes a List.
                return when {
                    value is Set<*> -> HashSet<Any>().apply { addAll(converted) }
                    else -> converted
                }
            }
        }
        // When no numeric conversion applies, the original value is returned. For example, "x" for
        // a String target comes back as "x", while "5" for an Int target becomes 5.
        return convertToType(value, targetType) ?: value
    }

    /**
     * 将 Kotlin 值转换为 Map 值（递归）
     */
    private fun convertToMapValue(value: Any, setDefaultValue: Boolean): Any {
        // The data-class check uses the runtime class, so nested data objects are found wherever
        // they sit.
        val valClass = value::class
        return when (value) {
            is Map<*, *> -> {
                val result = LinkedHashMap<Any, Any>()
                value.forEach { (key, item) ->
                    val converted = item?.let { convertToMapValue(it, setDefaultValue) }
                    if (key != null && converted != null) {
                        result[key] = converted
                    }
                }
                // LinkedHashMap keeps the source order. Null keys and null values are dropped.
                result
            }
            is Set<*> -> HashSet<Any>().apply {
                addAll(value.mapNotNull { item ->
                    item?.let { convertToMapValue(it, setDefaultValue) }
                })
            }
            is Collection<*> -> value.mapNotNull { item ->
                item?.let { convertToMapValue(it, setDefaultValue) }
            }
            is Array<*> -> value.mapNotNull { item ->
                item?.let { convertToMapValue(it, setDefaultValue) }
            }.toTypedArray()
            else -> when {
                //如果是data class 则需要转为map
                valClass.isData -> objectToMap(value, setDefaultValue)
                else -> value
            }
        }
    }

    /**
     * 获取类中所有带有 Keep2 注解的属性。
     */
    private fun getAnnotatedProperties(clazz: KClass<*>): Map<String, KeepProperty> {
        // Without a class-level Keep2, the class exposes no names to objectToMap or
        // setPropertyValue.
        if (clazz.findAnnotation<Keep2>() == null) {
            return emptyMap()
        }
        return propertiesCache.getOrPut(clazz) {
            // The key is the property name. In a Keep2 class every primary-constructor property
            // counts, its Keep2 (on the property or its parameter) naming a nested object built
            // from flat names: each of the nested class's property names is then a key of it. If
            // two properties produce the same key, the last one wins.
            val params = clazz.primaryConstructor?.parameters.orEmpty().associateBy { it.name }
            clazz.memberProperties.flatMap { prop ->
                val keep = prop.annotations.filterIsInstance<Keep2>().firstOrNull()
                    ?: params[prop.name]?.findAnnotation<Keep2>()
                // A Keep2 annotation supplies its own fieldName. An unannotated constructor
                // property gets "", which makes it a direct property. An unannotated body property
                // gets null, which excludes it.
                val fieldName = keep?.fieldName ?: if (params.containsKey(prop.name)) "" else null
                when {
                    fieldName == null -> emptyList()
                    // Example: for User(@Keep2("a") val address: Address, val name: String), the
                    // result is name -> ("", name), city -> ("a", address) and zip -> ("a",
                    // address).
                    fieldName.isEmpty() -> listOf(prop.name to KeepProperty(fieldName, prop))
                    else -> (prop.returnType.classifier as? KClass<*>)?.memberProperties.orEmpty()
                        .map { it.name to KeepProperty(fieldName, prop) }
                }
            }.toMap()
        } as Map<String, KeepProperty>
    }


    /**
     * 将值转换为特定类型（处理基本类型）。
     */
    private fun convertToType(value: Any, type: KType): Any? {
        // Number and Char targets, nullable or not, are converted; every other target returns null.
        val type = type.withNullability(false)
        // Number subtypes outside the listed ones, such as BigDecimal, pass this check but hit
        // else -> null.
        return if (type.isSubtypeOf(numberType) || type == charType) {
            when (value) {
                is Number -> when {
                    // The number is used as a character code, so 65 becomes 'A'.
                    type == charType -> value.toInt().toChar()
                    // Narrowing truncates, so 300 becomes the byte 44.
                    type == byteType -> value.toByte()
                    type == shortType -> value.toShort()
                    type == intType -> value.toInt()
                    type == longType -> value.toLong()
                    type == floatType -> value.toFloat()
                    type == doubleType -> value.toDouble()
                    else -> null
                }
                is String -> when {
                    // Digits are read as a character code, so "65" becomes 'A'. A non-numeric
                    // string must be exactly one character, or single() throws.
                    type == charType -> value.toIntOrNull()?.toChar() ?: value.single()
                    // A non-numeric string throws NumberFormatException here and in the lines
                    // below.
                    type == byteType -> value.toByte()
                    type == shortType -> value.toShort()
                    type == intType -> value.toInt()
                    type == longType -> value.toLong()
                    type == floatType -> value.toFloat()
                    type == doubleType -> value.toDouble()
                    else -> null
                }
                else -> null
            }
        } else {
            // Null tells convertValueToType to keep the value as it is.
            null
        }
    }
}
