package com.quadevex.tv.testing

import android.content.Context
import com.quadevex.tv.data.local.entity.TraktAccount
import com.quadevex.tv.data.remote.TraktETagInterceptor
import com.quadevex.tv.data.remote.TraktRateLimitInterceptor
import com.quadevex.tv.data.remote.api.TraktApiService
import com.quadevex.tv.data.repository.TraktAccountRepository
import com.quadevex.tv.data.repository.TraktAuthRepository
import com.quadevex.tv.di.NetworkModule

/** The Trakt client as the component builds it: shared OkHttp client, then the Trakt interceptors. */
fun traktApi(context: Context): TraktApiService {
    val shared = NetworkModule.provideOkHttpClient(context)
    val retrofit = NetworkModule.provideTraktRetrofit(shared, TraktRateLimitInterceptor(), TraktETagInterceptor(context))
    return NetworkModule.provideTraktApiService(retrofit)
}

/** Device-code sign-in against the stub (polling without waiting), stored as the account. */
suspend fun signIn(auth: TraktAuthRepository, accounts: TraktAccountRepository): TraktAccount {
    val code = auth.generateDeviceCode().getOrThrow()
    val token = auth.pollForToken(code.copy(interval = 0)).getOrThrow()
    return accounts.saveToken(token)
}
