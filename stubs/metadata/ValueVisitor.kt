// Stand-in: kotlin-reflect's KotlinJvmBinaryClass.AnnotationArgumentVisitor (ValueVisitor) and
// AnnotationArrayArgumentVisitor (ArrayValueVisitor).
package metadata

import literals.ClassLiteral
import names.ClassRef
import names.SimpleName

interface ValueVisitor {
    fun visit(descriptor: SimpleName, value: Any?)
    fun visitAnnotation(baseClass: ClassRef, descriptor: SimpleName): ValueVisitor?
    fun visitArray(descriptor: SimpleName): ArrayValueVisitor?
    fun visitClassLiteral(descriptor: SimpleName, value: ClassLiteral)
    fun visitEnum(descriptor: SimpleName, enumClass: ClassRef, entryName: SimpleName)
    fun visitEnd()
}

/**
 * Declares no methods here, unlike kotlin-reflect's AnnotationArrayArgumentVisitor, which takes
 * each element and a visitEnd call.
 */
interface ArrayValueVisitor
