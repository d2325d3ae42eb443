package com.quadevex.tv.data.model

/** A person credited on a title, as shown in the cast row. */
data class CastMember(
    val id: Int,
    val name: String,
    val character: String? = null,
    val profileUrl: String? = null,
    val order: Int? = null,
)
