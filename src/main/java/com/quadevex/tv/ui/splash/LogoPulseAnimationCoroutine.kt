/*
 * Animates logoFill in two stages: after 900 ms it fades in and grows from 0.9 to full scale over
 * 800 ms, then starts an endless 2-second pulse to 1.05 and back on both axes.
 */
package com.quadevex.tv.ui.splash

import kotlinx.coroutines.delay

internal suspend fun SyncSplashActivity.pulseLogo() {
    delay(900L)
    logoFill.alpha = 0f
    logoFill.scaleX = 0.9f
    logoFill.scaleY = 0.9f
    logoFill
        .animate()
        .alpha(1f)
        .scaleX(1f)
        .scaleY(1f)
        .setDuration(800L)
        .setInterpolator(android.view.animation.AccelerateDecelerateInterpolator())
        .start()
    // Waits out the fade-in so the pulse starts from scale 1 without overlapping it.
    delay(800L)
    val animX = android.animation.ObjectAnimator.ofFloat(logoFill, "scaleX", 1f, 1.05f, 1f)
    val animY = android.animation.ObjectAnimator.ofFloat(logoFill, "scaleY", 1f, 1.05f, 1f)
    animX.repeatCount = android.animation.ObjectAnimator.INFINITE
    animY.repeatCount = android.animation.ObjectAnimator.INFINITE
    animX.duration = 2000L
    animY.duration = 2000L
    val animSet = android.animation.AnimatorSet()
    animSet.playTogether(animX, animY)
    animSet.start()
}
