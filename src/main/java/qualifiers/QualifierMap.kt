/*
 * Holds a read-only map from Int keys to JavaTypeQualifiers and adds no behaviour of its own.
 */
package qualifiers

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers

class QualifierMap(val map: Map<Int, JavaTypeQualifiers>) {

}
