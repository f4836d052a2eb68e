/*
 * Maps a JSON object with snake_case keys such as secure_url and public_id onto camelCase
 * properties for Moshi to parse.
 */
package com.syvedex.profile.data

import com.squareup.moshi.Json

/**
 * No property has a default, so direct construction must supply every value. placeholder and tags
 * are the only non-nullable ones, while bytes, width, height and version are nullable Int. Every
 * property is private, so outside code can't read any of them by name.
 */
data class ImageResponse(
    @Json(name = "access_mode")
    private val accessMode: String?,

    @Json(name = "asset_id")
    private val assetId: String?,

    @Json(name = "bytes")
    private val bytes: Int?,

    @Json(name = "created_at")
    private val createdAt: String?,

    @Json(name = "etag")
    private val etag: String?,

    @Json(name = "format")
    private val format: String?,

    @Json(name = "height")
    private val height: Int?,

    @Json(name = "original_filename")
    private val originalFilename: String?,

    @Json(name = "placeholder")
    private val placeholder: Boolean,

    @Json(name = "public_id")
    private val publicId: String?,

    @Json(name = "resource_type")
    private val resourceType: String?,

    @Json(name = "secure_url")
    private val secureUrl: String?,

    @Json(name = "signature")
    private val signature: String?,

    @Json(name = "tags")
    private val tags: List<String>,

    @Json(name = "type")
    private val type: String?,

    @Json(name = "url")
    private val url: String?,

    @Json(name = "version")
    private val version: Int?,

    @Json(name = "version_id")
    private val versionId: String?,

    @Json(name = "width")
    private val width: Int?
)
