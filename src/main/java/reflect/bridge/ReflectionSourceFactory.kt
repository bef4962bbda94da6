/*
 * Supplies source elements for Java elements found by reflection. Each one reports no source file
 * and prints as its class name followed by the element.
 */
package reflect.bridge

import descriptors.SourceFile
import javaelements.JavaPsiElement
import sources.SourceElement
import sources.SourceElementFactory
import structure.JavaElement

object ReflectionSourceFactory : SourceElementFactory {

    /**
     * The element must be a JavaPsiElement; any other JavaElement makes the cast throw
     * ClassCastException.
     */
    override fun createSource(javaElement: JavaElement): SourceElement =
        ReflectionSource(javaElement as JavaPsiElement)

    class ReflectionSource(
        override val javaElement: JavaPsiElement
    ) : SourceElement {
        override fun getSourceFile(): SourceFile {
            val result = SourceFile.NO_SOURCE_FILE
            return result
        }

        override fun toString(): String {
            val result = "${ReflectionSource::class.java.name}: $javaElement"
            return result
        }
    }
}
