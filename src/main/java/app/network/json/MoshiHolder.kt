package app.network.json

import com.selvobex.cn.model.ContainerParserAdapter
import com.selvobex.cn.model.PlanCourseParserAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.KotlinJsonAdapterFactory
import component.selvobex.http.converter.BooleanAdapter

object MoshiHolder {

    fun buildMoshi(): Moshi = createMoshiBuilder().build()

    /**
     * Moshi checks adapters in the order they were added. BooleanAdapter therefore wins over
     * adapters added later through the extensions below; the reflective Kotlin factory goes last.
     */
    fun createMoshiBuilder(): Moshi.Builder {
        return Moshi.Builder()
            .add(BooleanAdapter())
            .addLast(KotlinJsonAdapterFactory())
    }

    fun Moshi.Builder.addContainerParser(fromType: Int): Moshi.Builder {
        // Each call adds another adapter and does not replace an earlier one.
        return this.add(ContainerParserAdapter(fromType))
    }

    fun Moshi.Builder.addPlanCourseParser(): Moshi.Builder {
        return this.add(PlanCourseParserAdapter())
    }
}
