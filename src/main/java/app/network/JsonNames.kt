package app.network

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.squareup.moshi.Json
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.lang.reflect.Field
import kotlin.reflect.full.findAnnotation
import kotlin.reflect.full.memberProperties
import kotlin.reflect.full.primaryConstructor

/**
 * The JSON names that the app's Retrofit clients read. The request and response classes name their keys with Moshi's
 * @Json, some on the JVM field (@field:Json), some on the Kotlin property or constructor parameter. Moshi takes Kotlin
 * classes only through KotlinJsonAdapterFactory, which reads the property and parameter; Gson takes each field's name
 * from its @Json, wherever it stands (a Gson @SerializedName still comes first).
 */
object JsonNames {
    val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    val gson: Gson = GsonBuilder().setFieldNamingStrategy { field -> nameOf(field) }.create()

    private fun nameOf(field: Field): String = field.getAnnotation(Json::class.java)?.name
        ?: runCatching {
            val type = field.declaringClass.kotlin
            (type.memberProperties.firstOrNull { it.name == field.name }?.findAnnotation<Json>()
                ?: type.primaryConstructor?.parameters?.firstOrNull { it.name == field.name }?.findAnnotation<Json>())?.name
        }.getOrNull()
        ?: field.name
}
