/*
 * Wraps the platform default SSL socket factory so that every socket it creates has only TLSv1.2
 * enabled. Each createSocket overload hands off to the wrapped factory and then passes the result
 * through enableTls12, while the cipher-suite queries go straight to the wrapped factory.
 */
package com.torrator.android.dyscan;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

final public class TlsSocketFactory extends SSLSocketFactory {
  public final SSLSocketFactory delegate;

  /**
   * Throws if the TLS context cannot be created or initialized, which ConfigClient turns into a
   * null result.
   */
  public TlsSocketFactory() throws KeyManagementException, NoSuchAlgorithmException {
    final SSLContext context = SSLContext.getInstance("TLS");
    // Null arguments select the default key managers, trust managers and random source.
    context.init(null, null, null);
    delegate = context.getSocketFactory();
  }

  /**
   * Even unconnected sockets are restricted, so they carry the setting when they connect later.
   */
  @Override
  public Socket createSocket() throws IOException {

    return enableTls12(delegate.createSocket());
  }

  @Override
  public Socket createSocket(Socket s, String host, int port,
      boolean autoClose) throws IOException {

    return enableTls12(delegate.createSocket(s, host, port,
        autoClose));
  }

  @Override
  public Socket createSocket(InetAddress address, int port)
      throws IOException {

    return enableTls12(delegate.createSocket(address, port));
  }

  @Override
  public Socket createSocket(InetAddress host, int port,
      InetAddress localHost, int localhostPort) throws IOException {

    return enableTls12(delegate.createSocket(host, port,
        localHost, localhostPort));
  }

  @Override
  public Socket createSocket(String host, int port)
      throws IOException {

    return enableTls12(delegate.createSocket(host, port));
  }

  @Override
  public Socket createSocket(String host, int port,
      InetAddress localHost, int localhostPort) throws IOException {

    return enableTls12(delegate.createSocket(host, port,
        localHost, localhostPort));
  }

  @Override
  public String[] getDefaultCipherSuites() {
    return delegate.getDefaultCipherSuites();
  }

  @Override
  public String[] getSupportedCipherSuites() {
    return delegate.getSupportedCipherSuites();
  }

  /**
   * Changes only SSLSocket instances; plain sockets and null are returned unchanged.
   */
  public static Socket enableTls12(Socket socket) {

    // Replaces the whole enabled list, so older TLS versions are disabled rather than TLSv1.2
    // being added alongside them.
    if (socket != null && (socket instanceof SSLSocket)) {
      ((SSLSocket) socket).setEnabledProtocols(new String[] {"TLSv1.2"});
    }

    return socket;
  }
}
