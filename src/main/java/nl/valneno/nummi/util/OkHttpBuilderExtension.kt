package nl.valneno.nummi.util

import android.content.Context
import android.os.Build
import java.security.KeyStore
import java.security.cert.CertificateFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import nl.valneno.nummi.R
import okhttp3.OkHttpClient

object OkHttpBuilderExtension {

    /**
     * Android before 7.1.1 does not trust the Let's Encrypt root that signs the server's
     * certificate; there the root is added to the system's trusted certificates. Later versions
     * are left as they are.
     */
    fun addLetsEncryptToTrustedCertificates(builder: OkHttpClient.Builder, context: Context) {
        // API 25 and later return here and keep OkHttp's default trust.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) return

        // Starts from an empty store and copies every system root into it. Adding the one extra
        // root therefore keeps all the others trusted.
        val keyStore = KeyStore.getInstance(KeyStore.getDefaultType()).apply { load(null, null) }
        val systemStore = KeyStore.getInstance("AndroidCAStore").apply { load(null) }
        for (alias in systemStore.aliases()) keyStore.setCertificateEntry(alias, systemStore.getCertificate(alias))
        // The raw resource must hold one X.509 certificate; anything else throws here.
        context.resources.openRawResource(R.raw.isrg_root_x1).use {
            keyStore.setCertificateEntry("isrg_root_x1", CertificateFactory.getInstance("X.509").generateCertificate(it))
        }

        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        trustManagerFactory.init(keyStore)
        // first throws if there is no X509TrustManager. OkHttp needs the same manager that built
        // the socket factory.
        val trustManager = trustManagerFactory.trustManagers.first { it is X509TrustManager } as X509TrustManager
        val sslContext = SSLContext.getInstance("TLS").apply { init(null, arrayOf(trustManager), null) }
        builder.sslSocketFactory(sslContext.socketFactory, trustManager)
    }
}
