package org.gallarel.android.sdk.internal.network.ssl

import java.security.cert.CertificateException

internal object CertUtil {
    /**
     * The certificate error somewhere in the causes of [throwable], or null.
     */
    fun getCertificateException(throwable: Throwable): Throwable? {
        var current: Throwable? = throwable
        while (current != null) {
            if (current is CertificateException) return current
            current = current.cause.takeIf { it !== current }
        }
        return null
    }
}
