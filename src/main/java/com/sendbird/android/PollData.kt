/*
 * Holds an optional text value and converts it to and from Gson JSON. The companion's a reads the
 * "text" entry from a JsonObject, or from a JsonPrimitive run through JsonParser, and returns null
 * whenever parsing fails or no text results. Equality and hashing depend on text alone.
 */
package com.sendbird.android

import com.google.gson.JsonSyntaxException
import java.math.BigDecimal
import java.math.BigInteger
import kotlin.reflect.KClass

internal class PollData(private val text: String?) {

    /**
     * Passes "text" and the current text to z on a new JsonObject and returns that object, so each
     * call builds a fresh one.
     */
    fun b(): com.google.gson.JsonObject {
        val jsonObject = com.google.gson.JsonObject()
        jsonObject.z("text", text)
        return jsonObject
    }

    /**
     * Two instances are equal when their text values are equal, including when both are null;
     * hashCode matches this by giving 0 for null text.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PollData) return false
        val pollData = other
        if (text != pollData.text) return false
        return true
    }

    override fun hashCode(): Int {
        return if (text != null) text.hashCode() else 0
    }

    override fun toString(): String {
        return "PollData(text=" + text + ")"
    }

    companion object {
        private val serializer: o0_2<PollData> = object : o0_2<PollData>() {
        }

        /**
         * Returns null for a null element and for any element that is neither a JsonPrimitive nor
         * a JsonObject, such as a JsonArray.
         */
        fun a(pollData: com.google.gson.JsonElement?): PollData? {
            if (pollData == null) return null
            val obj: com.google.gson.JsonObject
            if (pollData is com.google.gson.JsonPrimitive) {
                obj = try {
                    com.google.gson.JsonParser().b(pollData.t()).p()
                } catch (e: JsonSyntaxException) {
                    // A primitive whose content fails to parse is passed to yk.a_2.h, and the
                    // method gives null instead of throwing.
                    yk.a_2.h(e)
                    return null
                }
            } else if (pollData is com.google.gson.JsonObject) {
                obj = pollData.p()
            } else {
                return null
            }

            val text: String?
            text = try {
                // When obj.F("text") is false, text stays null and the method returns null.
                if (!obj.F("text")) {
                    null
                } else {
                    when (obj.C("text")) {
                        is com.google.gson.JsonPrimitive -> {
                            val element: com.google.gson.JsonElement = obj.C("text")
                            // Conversion failures are silently treated as a missing value
                            try {
                                // returnType is always String::class, so only the String branch of
                                // this when runs, giving element.t(), and the as String? cast
                                // applies to that result.
                                val returnType: KClass<*> = String::class
                                when (returnType) {
                                    Byte::class -> element.i()
                                    Short::class -> element.s()
                                    Int::class -> element.m()
                                    Long::class -> element.r()
                                    Float::class -> element.l()
                                    Double::class -> element.k()
                                    BigDecimal::class -> element.c()
                                    BigInteger::class -> element.d()
                                    Char::class -> element.j()
                                    String::class -> element.t()
                                    Boolean::class -> element.h()
                                    com.google.gson.JsonObject::class -> element.p()
                                    com.google.gson.JsonPrimitive::class -> element.q()
                                    com.google.gson.JsonArray::class -> element.requestId
                                    com.google.gson.JsonNull::class -> element.o()
                                    else -> null
                                } as String?
                            } catch (e: Exception) {
                                null
                            }
                        }
                        is com.google.gson.JsonObject, is com.google.gson.JsonArray -> obj.C("text") as String
                        else -> null
                    }
                }
            } catch (e: Exception) {
                // Any other exception while reading the entry is passed to yk.a_2.h and also
                // yields null text.
                yk.a_2.h(e)
                null
            }

            // Only non-null text produces a PollData, so instances built here never hold null
            // text, although the constructor allows it.
            return if (text != null) PollData(text) else null
        }
    }
}
