/*
 * Builds the JVM binary class name for a ClassId. For example, package a.b with relative name
 * Outer.Inner gives a.b.Outer$Inner, and the root package gives just Outer$Inner.
 */
package reflect.bridge

import names.ClassId

object ClassIds {

    fun toJavaClassName(classId: ClassId): String {
        return buildJavaClassName(classId)
    }



    // Nested classes are separated by '$' in JVM binary names
    fun buildJavaClassName(
        classId: ClassId
    ): String {

        val baseName =
            classId.relativeClassName
                .asString()
                .replace('.', '$')

        val name =
            if (classId.packageFqName.isRoot())
                baseName
            else
                "${classId.packageFqName}.$baseName"

        return name
    }
}
