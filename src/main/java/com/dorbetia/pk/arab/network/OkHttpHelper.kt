/*
 * Sets up an OkHttp builder for mutual TLS, using a client key and certificate from VChecker.
 * setupSSLCertification runs the check and, only on success, builds a PKCS12 key store from the
 * Base64 key and certificate. It wraps that store in a key manager and pairs it with the platform
 * default trust managers. On any failure the builder is left untouched, so the client keeps
 * default TLS with no client certificate. The viso native library is loaded when the object is
 * first initialised.
 */
package com.dorbetia.pk.arab.network

import android.os.Build
import android.util.Base64
import com.dorbetia.pk.arab.base.GlobalContext
import com.dorbetia.viso.VChecker
import okhttp3.OkHttpClient
import java.io.ByteArrayInputStream
import java.security.KeyFactory
import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.security.spec.PKCS8EncodedKeySpec
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

object OkHttpHelper {
    fun setupSSLCertification(builder: OkHttpClient.Builder) {
        //校验，返回可重试时最多尝试三次
        val checker = VChecker()
        // Only -2 repeats the check, at most three times: for example -2, -2, 0 succeeds on the
        // third try, and any other value ends the loop at once.
        var validate = -1
        for (i in 0..2) {
            validate = checker.validate(GlobalContext.get())
            if (validate != -2) {
                break
            }
        }
        // Only 0 counts as success; any other value, including a third -2, returns with the
        // builder unchanged.
        if (validate != 0) {
            return
        }
        //获取安全证书
        val key: String = checker.key ?: ""
        val cert: String = checker.cert ?: ""
        try {
            val trustManagerFactory: TrustManagerFactory =
                TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            // A null key store makes the factory trust the system default store when checking
            // server certificates.
            trustManagerFactory.init(null as KeyStore?)
            val trustManagers: Array<TrustManager> = trustManagerFactory.trustManagers
            //生成证书
            val keyStore = KeyStore.getInstance("PKCS12")
            keyStore.load(null, null)
            //私钥
            val keySpec = PKCS8EncodedKeySpec(Base64.decode(key, Base64.DEFAULT))
            val keyFactory: KeyFactory
            // Below Android P the RSA factory is requested from the BC provider explicitly; from P
            // on, the default provider is used.
            keyFactory = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                KeyFactory.getInstance("RSA", "BC")
            } else {
                KeyFactory.getInstance("RSA")
            }
            val privateKey = keyFactory.generatePrivate(keySpec)

            //证书链
            val certificate = CertificateFactory.getInstance("X.509")
                .generateCertificate(ByteArrayInputStream(Base64.decode(cert, Base64.DEFAULT)))
            keyStore.setCertificateEntry("cert", certificate)
            // The key entry carries a one-element chain made of the same certificate, which the
            // key manager offers as the client certificate.
            keyStore.setKeyEntry(
                "private",
                privateKey,
                "".toCharArray(),
                arrayOf(certificate)
            )
            //创建安全连接
            val sslContext = SSLContext.getInstance("TLS")
            val keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
            keyManagerFactory.init(keyStore, null)
            sslContext.init(keyManagerFactory.keyManagers, trustManagers, SecureRandom())
            val sslSocketFactory = sslContext.socketFactory
            // OkHttp needs an X509TrustManager together with the socket factory, so the first
            // default trust manager is cast and passed in.
            builder.sslSocketFactory(sslSocketFactory, trustManagers[0] as X509TrustManager)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    class TrustAllCerts : X509TrustManager {
        override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {}
        override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {}
        override fun getAcceptedIssuers(): Array<X509Certificate> {
            return arrayOf()
        }
    }

    init {
        System.loadLibrary("viso")
    }
}
