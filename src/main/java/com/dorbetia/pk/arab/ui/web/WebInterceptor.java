/*
 * Serves WebView GET requests by resolving the host through the app's HTTP DNS and connecting
 * straight to the resolved IP. shouldInterceptRequest first lets the shared WebResourceInterceptor
 * answer. It then skips hosts the DNS can resolve locally, and otherwise calls recursiveRequest.
 * That method swaps the host for an IP, opens the connection through getHttpUrlConnection and
 * follows redirects itself. The original host travels in the Host header, and the custom SSL
 * socket factory and hostname verifier read it back, so SNI and certificate checks use the name
 * instead of the IP. A null return at any step lets WebView load the request on its own.
 */
package com.dorbetia.pk.arab.ui.web;

import android.annotation.SuppressLint;
import android.net.SSLCertificateSocketFactory;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.dorbetia.pk.arab.network.Network;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.Socket;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class WebInterceptor {

    private static final String TAG = "WebInterceptor";

    /**
     * Shared by every call; it is asked first, and a non-null response skips all networking below.
     */
    public final static WebResourceInterceptor mWebResourceInterceptor = new WebResourceInterceptor();


    /**
     * The test is a case-sensitive substring match on header names, so any key containing "Cookie"
     * counts; an empty map gives false, and requestHeaders must not be null.
     */
    public static boolean containCookie(Map<String, String> requestHeaders) {
        boolean containCookie = false;
        for (Map.Entry<String, String> entry : requestHeaders.entrySet()) {
            if (entry.getKey().contains("Cookie")) {
                containCookie = true;
                break;
            }
        }
        return containCookie;
    }

    /**
     * path is the URL already rewritten to an IP and raw_host is the original name. Host is set
     * after the copied headers, so it replaces any Host the caller passed. Redirects are turned
     * off so recursiveRequest sees each 3xx and can resolve every hop again.
     */
    public static HttpURLConnection getHttpUrlConnection(String path, String raw_host, Map<String, String> requestHeaders) {
        HttpURLConnection conn = null;
        try {
            URL url = new URL(path);
            // The connection is wrapped by Firebase Performance; the cast relies on path being an
            // http or https URL.
            conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());

            if(requestHeaders != null)
            {
                for (Map.Entry<String, String> entry : requestHeaders.entrySet()) {
                    conn.setRequestProperty(entry.getKey(), entry.getValue());
                }
            }
            conn.setRequestProperty("Host", raw_host);
            conn.setConnectTimeout(30 * 1000);
            conn.setReadTimeout(30 * 1000);
            conn.setInstanceFollowRedirects(false);

            if (conn instanceof HttpsURLConnection) {
                final HttpsURLConnection httpsURLConnection = (HttpsURLConnection) conn;
                // The factory reads the Host header from this same connection, so it must be given
                // the connection it is installed on.
                SSLSocketFactory sslSocketFactory = new WebviewTlsSniSocketFactory((HttpsURLConnection) conn);
                httpsURLConnection.setSSLSocketFactory(sslSocketFactory);
                httpsURLConnection.setHostnameVerifier(new HostnameVerifier() {
                    @Override
                    public boolean verify(String hostname, SSLSession session) {
                        // The certificate is checked against the Host header name, and against the
                        // URL host, which here is the IP, only when that header is missing.
                        String host = httpsURLConnection.getRequestProperty("Host");
                        if (null == host) {
                            host = httpsURLConnection.getURL().getHost();
                        }

                        return HttpsURLConnection.getDefaultHostnameVerifier().verify(host, session);
                    }
                });

            }

        } catch (Exception e) {
        }
        // The catch swallows every exception, so the caller may get null, or a connection whose
        // setup stopped partway.
        return conn;
    }

    /**
     * Resolves the host, connects, and on a 3xx response calls itself with the Location target.
     * The current URL is passed as reffer on each recursive call.
     */
    public static URLConnection recursiveRequest(String path, Map<String, String> requestHeaders, String reffer) {
        String url = path;
        HttpURLConnection conn = null;
        try {
            URL tempUrl = new URL(url);

            //Get ip from HTTPDNS
            List<String> ips = Network.INSTANCE.getDns().httpDnsParse(tempUrl.getHost());
            // With no IP from HTTP DNS, null hands the request back to WebView.
            if(ips == null || ips.isEmpty())
                return null;

            // Only the first address is used, even when more are returned.
            String ip = ips.get(0);
            Log.d(TAG, "Get IP: " + ip + " for host: " + tempUrl.getHost() + " from HTTPDNS successfully!");
            String realUrl = url.replaceFirst(tempUrl.getHost(), ip);
            conn = getHttpUrlConnection(realUrl, tempUrl.getHost(), requestHeaders);
            if(conn == null) {
                Log.e(TAG, "conn is null");
                return null;
            }

            // Reading the response code is what sends the request.
            int code = conn.getResponseCode();
            // Any code from 300 to 399, for example 301, 302 or 307, is treated as a redirect.
            boolean needRedirect = code >= 300 && code < 400;
            if (needRedirect) {
                boolean containCookie = containCookie(requestHeaders);
                // Redirects on requests that carry cookies are not followed here; null hands the
                // whole request back to WebView.
                if (containCookie) {
                    conn.disconnect();
                    return null;
                } else {
                    String location = conn.getHeaderField("Location");
                    if (location == null)
                        location = conn.getHeaderField("location");
                    conn.disconnect();
                    if (location != null) {
                        if (!(location.startsWith("http://") || location.startsWith("https://"))) {
                            //某些时候会省略host，只返回后面的path，所以需要补全url
                            URL originalUrl = new URL(path);
                            location = originalUrl.getProtocol() + "://" + originalUrl.getHost() + location;
                        }
                        Log.e(TAG, "code:" + code);
                        url = location;
                        return recursiveRequest(url, requestHeaders, path);
                    } else {
                        Log.e(TAG, "location is null");
                        return null;
                    }
                }
            } else {
                // Every non-3xx response, including 4xx and 5xx, is returned still connected for
                // the caller to read.
                return conn;
            }
        } catch (MalformedURLException e) {
            // Each failure is logged and turned into null, which lets WebView load the request
            // itself.
            Log.w(TAG, "recursiveRequest MalformedURLException");
            return null;
        } catch (IOException e) {
            Log.w(TAG, "recursiveRequest IOException");
            return null;
        } catch (Exception e) {
            Log.w(TAG, "unknow exception");
            return null;
        }
    }

    /**
     * Builds a WebResourceResponse from the direct-IP connection, or returns null so WebView does
     * its normal load.
     */
    @SuppressLint("NewApi")
    public static WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {

        if(request == null || request.getUrl() == null) {

            return null;
        }

        WebResourceResponse imageResponse = mWebResourceInterceptor.intercept(request.getUrl().toString());
        if (imageResponse != null) {
            return imageResponse;
        }

        // Hosts the DNS can resolve locally never reach the direct-IP path.
        if (Network.INSTANCE.getDns().canLocalParse(request.getUrl().getHost()))
            return null;


        HttpURLConnection conn = null;
        try {
            String scheme = request.getUrl().getScheme().trim();
            String method = request.getMethod();
            Map<String, String> requestHeaders = request.getRequestHeaders();
            String url = request.getUrl().toString();

            // Only GET over http or https is handled; any other scheme or method returns null.
            if((scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https")) && method.equalsIgnoreCase("get"))
            {
                URLConnection urlConnection = recursiveRequest(url, requestHeaders, null);
                if(urlConnection == null) {
                    Log.e(TAG, "connection null");
                    return null;
                }

                String contentType = urlConnection.getContentType();

                // Example: "text/html; charset=utf-8" gives MIME "text/html", and the second part
                // yields encoding "utf-8", the text after '='.
                String MIMEType = contentType == null ? null : contentType.split(";")[0];
                String encoding = null;

                if(contentType != null) {
                    String[] tmp = contentType.split(";");
                    if(tmp.length > 1 && tmp[1].contains("=")) {
                        encoding = tmp[1].substring(tmp[1].indexOf("=") + 1);
                    }
                }

                // The cast holds because recursiveRequest only returns connections made by
                // getHttpUrlConnection.
                conn = (HttpURLConnection) urlConnection;
                int statusCode = conn.getResponseCode();
                String resp = conn.getResponseMessage();

                Set<String> keys = conn.getHeaderFields().keySet();

                // Without a MIME type no response can be built, so the connection is dropped and
                // WebView loads the page itself.
                if(TextUtils.isEmpty(MIMEType)) {
                    Log.e(TAG, "no MIME");
                    conn.disconnect();
                    return null;
                }

                // On success the connection is left open, since WebView reads the body from this
                // input stream.
                WebResourceResponse response = new WebResourceResponse(MIMEType, encoding, conn.getInputStream());
                response.setStatusCodeAndReasonPhrase(statusCode, resp);
                Map<String, String> headerMap = new HashMap<>();
                for(String key : keys) {
                    // Each header name maps to the single value given by getHeaderField.
                    headerMap.put(key, conn.getHeaderField(key));
                }
                response.setResponseHeaders(headerMap);
                return response;
            } else {
                return null;
            }
        } catch (Exception e) {
            // conn is set only after recursiveRequest succeeds, so earlier failures have nothing
            // to disconnect.
            if (conn != null)
                conn.disconnect();
            return null;
        }
    }

    /**
     * Builds an SSL socket only through the layered createSocket overload. It reopens a socket to
     * the same IP, sets SNI to the Host header name and checks the certificate against that name.
     * The other overloads build no socket.
     */
    public static class WebviewTlsSniSocketFactory extends SSLSocketFactory {
        public final String TAG = WebviewTlsSniSocketFactory.class.getSimpleName();

        public HostnameVerifier hostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();

        public HttpsURLConnection conn;

        public WebviewTlsSniSocketFactory(HttpsURLConnection conn) {
            this.conn = conn;
        }

        @Override
        public Socket createSocket() throws IOException {
            return null;
        }

        @Override
        public Socket createSocket(Socket plainSocket, String host, int port, boolean autoClose) throws IOException {
            // The Host header holds the real domain, while host here is the IP from the rewritten
            // URL.
            String peerHost = this.conn.getRequestProperty("Host");
            if (peerHost == null)
                peerHost = host;
            Log.i(TAG, "customized createSocket. host: " + peerHost);

            // The address is read before the plain socket may be closed, and the new SSL socket
            // connects to that same IP.
            InetAddress address = plainSocket.getInetAddress();
            if (autoClose) {
                // we don't need the plainSocket
                plainSocket.close();
            }

            // create and connect SSL socket, but don't do hostname verification yet
            final SSLCertificateSocketFactory sslSocketFactory = (SSLCertificateSocketFactory) SSLCertificateSocketFactory.getDefault(0);
            SSLSocket ssl = (SSLSocket) sslSocketFactory.createSocket(address, port);

            // enable all supported protocols
            ssl.setEnabledProtocols(ssl.getSupportedProtocols());

            // set up SNI before the handshake
            Log.i(TAG, "Setting SNI hostname");
            // getSession below starts the handshake, so SNI must be set before that call.
            sslSocketFactory.setHostname(ssl, peerHost);

            // verify hostname and certificate
            SSLSession session = ssl.getSession();

            // A name mismatch closes the socket and throws, which aborts the connection and ends
            // in the interceptor's catch.
            if (!hostnameVerifier.verify(peerHost, session)) {
                ssl.close();
                throw new SSLPeerUnverifiedException("Cannot verify hostname: " + peerHost);
            }

            Log.i(TAG, "Established " + session.getProtocol() + " connection with " + session.getPeerHost() +
                    " using " + session.getCipherSuite());

            return ssl;
        }

        @Override
        public String[] getDefaultCipherSuites() {
            return new String[0];
        }

        @Override
        public String[] getSupportedCipherSuites() {
            return new String[0];
        }

        @Override
        public Socket createSocket(String host, int port)
                throws IOException, UnknownHostException {
            return null;
        }

        @Override
        public Socket createSocket(InetAddress host, int port)
                throws IOException {
            return null;
        }

        @Override
        public Socket createSocket(String host, int port, InetAddress localHost,
                                   int localPort) throws IOException, UnknownHostException {
            return null;
        }

        @Override
        public Socket createSocket(InetAddress address, int port,
                                   InetAddress localAddress, int localPort) throws IOException {
            return null;
        }
    }

}
