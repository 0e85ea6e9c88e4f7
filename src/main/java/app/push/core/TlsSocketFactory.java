/*
 * SSLSocketFactory that delegates to the socket factory of a TLS SSLContext and limits each socket
 * it creates to TLSv1.1 and TLSv1.2. Every createSocket overload lets the delegate build the
 * socket, passes it through enableTls and returns it, so the restriction applies however the
 * socket is created. Cipher suite queries go straight to the delegate.
 */
package app.push.core;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public final class TlsSocketFactory extends SSLSocketFactory {
    public SSLSocketFactory delegate;

    public TlsSocketFactory() throws KeyManagementException, NoSuchAlgorithmException {
        SSLContext sc = SSLContext.getInstance("TLS");
        // With null for all three arguments, the key managers, trust managers and random source
        // come from the installed security providers' defaults.
        sc.init(null, null, null);
        this.delegate = sc.getSocketFactory();
    }

    @Override
    public final String[] getDefaultCipherSuites() {
        return this.delegate.getDefaultCipherSuites();
    }

    @Override
    public final String[] getSupportedCipherSuites() {
        return this.delegate.getSupportedCipherSuites();
    }

    @Override
    public final Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        // When autoClose is true, closing the layered socket also closes the underlying socket s.
        Socket result = this.delegate.createSocket(s, host, port, autoClose);
        enableTls(result);
        return result;
    }

    @Override
    public final Socket createSocket(String host, int port) throws IOException, UnknownHostException {
        Socket result = this.delegate.createSocket(host, port);
        enableTls(result);
        return result;
    }

    @Override
    public final Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException, UnknownHostException {
        Socket result = this.delegate.createSocket(host, port, localHost, localPort);
        enableTls(result);
        return result;
    }

    @Override
    public final Socket createSocket(InetAddress host, int port) throws IOException {
        Socket result = this.delegate.createSocket(host, port);
        enableTls(result);
        return result;
    }

    @Override
    public final Socket createSocket(InetAddress host, int port, InetAddress localHost, int localPort) throws IOException {
        Socket result = this.delegate.createSocket(host, port, localHost, localPort);
        enableTls(result);
        return result;
    }

    @Override
    public final Socket createSocket() throws IOException {
        // The unconnected socket also gets the restriction, before any handshake can happen.
        Socket result = this.delegate.createSocket();
        enableTls(result);
        return result;
    }

    public static Socket enableTls(Socket socket) {
        // Null and non-SSL sockets pass through unchanged; setEnabledProtocols replaces the whole
        // enabled list, so older protocols such as TLSv1 are turned off.
        if (socket != null && (socket instanceof SSLSocket)) {
            ((SSLSocket) socket).setEnabledProtocols(new String[]{"TLSv1.1", "TLSv1.2"});
        }
        return socket;
    }
}
