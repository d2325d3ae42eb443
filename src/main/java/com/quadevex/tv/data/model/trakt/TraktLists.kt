/*
 * Models Trakt users and lists, and the wrappers returned by the trending, popular and liked-list
 * endpoints. The wrapped list is kept in a private property and read through getList(), so callers
 * see only a nullable TraktUserList.
 */
package com.quadevex.tv.data.model.trakt

import com.google.gson.annotations.SerializedName

/**
 * Only the slug of a user's ids is read.
 */
data class TraktUserIds(
    @SerializedName("slug") val slug: String? = null,
)

data class TraktUser(
    @SerializedName("username") val username: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("private") val isPrivate: Boolean? = null,
    @SerializedName("ids") val ids: TraktUserIds? = null,
)

/**
 * List ids: the numeric trakt id as a Long, and the slug; either may be absent.
 */
data class TraktListIds(
    @SerializedName("trakt") val trakt: Long? = null,
    @SerializedName("slug") val slug: String? = null,
)

/** A user's list as Trakt describes it. */
data class TraktUserList(
    @SerializedName("name") val name: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("privacy") val privacy: String? = null,
    @SerializedName("item_count") val itemCount: Int? = null,
    @SerializedName("likes") val likes: Int? = null,
    @SerializedName("ids") val ids: TraktListIds? = null,
    @SerializedName("user") val user: TraktUser? = null,
)

/** An entry of lists/trending or lists/popular. */
data class TraktPublicList(
    @SerializedName("like_count") val likeCount: Int? = null,
    @SerializedName("comment_count") val commentCount: Int? = null,
    @SerializedName("list") private val list: TraktUserList? = null,
) {
    /**
     * Null when the entry carried no list object.
     */
    fun getList(): TraktUserList? = list
}

/** An entry of users/likes/lists. */
data class TraktLikedList(
    @SerializedName("liked_at") val likedAt: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("list") private val list: TraktUserList? = null,
) {
    /**
     * As in TraktPublicList, null when no list object was sent.
     */
    fun getList(): TraktUserList? = list
}
