/*
 * Holds one mutable result value of any type, initially null.
 */
package com.quadevex.tv.data.service

private class ResumeContinuation {
    var result: Any? = null
}
