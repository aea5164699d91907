/*
 * Visits annotations and sets foundAnnotationRef when an annotation's class id equals JvmAbi.b. b
 * returns null for every annotation, and a does nothing.
 */
package app.reflect

import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.load.java.JvmAbi
import kotlin.reflect.jvm.internal.impl.load.kotlin.a0_2
import kotlin.reflect.jvm.internal.impl.load.kotlin.y_2
import kotlin.reflect.jvm.internal.impl.name.b_2
import source.AnnotationSource

// 注解查找器，遇到 JvmAbi 中指定的注解时置位标记
class JvmAnnotationFinder(
    private val foundAnnotationRef: Ref.BooleanRef
) : a0_2 {
    override fun a() {}
    override fun b(
        classId: b_2,
        source: AnnotationSource
    ): y_2? {
        // The flag is only ever set, never reset, so it stays true across later annotations.
        if (classId == JvmAbi.b) {
            foundAnnotationRef.element = true
        }
        return null
    }
}
