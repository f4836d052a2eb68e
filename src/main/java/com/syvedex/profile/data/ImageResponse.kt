package com.syvedex.profile.data

import bm.k_2

/**
 * Only placeholder and tags are declared non-null. Every other field may be missing and stays
 * nullable. All properties are private, so code outside the class cannot read them one by one.
 */
data class ImageResponse(
    @k_2(name = "access_mode")
    private val accessMode: String?,

    @k_2(name = "asset_id")
    private val assetId: String?,

    @k_2(name = "bytes")
    private val bytes: Int?,

    @k_2(name = "created_at")
    private val createdAt: String?,

    @k_2(name = "etag")
    private val etag: String?,

    @k_2(name = "format")
    private val format: String?,

    @k_2(name = "height")
    private val height: Int?,

    @k_2(name = "original_filename")
    private val originalFilename: String?,

    @k_2(name = "placeholder")
    private val placeholder: Boolean,

    @k_2(name = "public_id")
    private val publicId: String?,

    @k_2(name = "resource_type")
    private val resourceType: String?,

    @k_2(name = "secure_url")
    private val secureUrl: String?,

    @k_2(name = "signature")
    private val signature: String?,

    @k_2(name = "tags")
    private val tags: List<String>,

    @k_2(name = "type")
    private val type: String?,

    @k_2(name = "url")
    private val url: String?,

    @k_2(name = "version")
    private val version: Int?,

    @k_2(name = "version_id")
    private val versionId: String?,

    @k_2(name = "width")
    private val width: Int?
)
