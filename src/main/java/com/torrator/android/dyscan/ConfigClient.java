/*
 * Fetches scan configuration JSON over HTTPS with an API key header and an optional ETag from the
 * last fetch. fetchConfig opens the connection, forces the TLS socket factory on older Android
 * versions, then checks certificate pins before it reads the status code. A 200 response yields
 * parsed JSON plus the response ETag, and a 204 yields only the ETag. Every failure path,
 * including pin failures, bad JSON and TLS setup errors, returns null.
 */
package com.torrator.android.dyscan;

import android.os.Build;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigClient {
  public final String apiKey;
  public ConfigClient(String apiKey) {
    this.apiKey = apiKey;
  }

  /**
   * json is null for a 204 reply, so callers must check it before use even when the response
   * itself is not null.
   */
  public static final class ConfigResponse {
    public final JSONObject json;
    public final String etag;
    public ConfigResponse(JSONObject json,
        String etag) {
      this.json = json;
      this.etag = etag;
    }
  }

  /**
   * Reads the whole stream as text in DisplayUtils.charset() and closes the reader once the end is
   * reached.
   */
  public static String readStream(InputStream inputStream) {
    try {
      StringBuilder buf = new StringBuilder();
      BufferedReader in = new BufferedReader(new InputStreamReader(inputStream, DisplayUtils.charset()));
      String line;
      while((line = in.readLine()) != null) {
        // A newline follows every line, including the last, so the result always ends in "\n"
        // unless it is empty.
        buf.append(line).append("\n");
      }
      in.close();
      return buf.toString();
    } catch (IOException e) {
      e.printStackTrace();
    }
    // On a read error, any text already buffered is discarded and an empty string is returned.
    return "";
  }

  /**
   * lang is appended to the query string as given, without encoding.
   */
  public final ConfigResponse fetchConfig(String lang, String lastEtag) {
    try {
      String apiLocation = "/config?buildOS=android&lang=" + lang;
      URL url = new URL("https://api.example" + apiLocation);
      HttpsURLConnection connection = (HttpsURLConnection)url.openConnection();
      // Below KITKAT_WATCH the connection uses TlsSocketFactory, which limits its sockets to
      // TLSv1.2.
      if (Build.VERSION.SDK_INT< Build.VERSION_CODES.KITKAT_WATCH) {
        connection.setSSLSocketFactory(new TlsSocketFactory());
      }
      connection.setDoInput(true);
      connection.setRequestMethod("GET");
      connection.setRequestProperty("X-API-KEY", apiKey);
      // With a null lastEtag the header is omitted.
      if (null != lastEtag) {
        connection.setRequestProperty("ETag", lastEtag);
      }
      try {
        connection.connect();
        // Pins are checked right after connect and before any response data is read.
        CertificatePinChecker.verifyPins(
            CertificatePinChecker.getTrustManagerExtensions(),
            connection);
      } catch (IOException ioex) {
        Log.e("DYS", "Connection failed", ioex);
        // Connection and pin-check I/O errors both become PinningException, which the outer catch
        // turns into null.
        throw new CertificatePinChecker.PinningException();
      }

      int responseCode = connection.getResponseCode();
      if (responseCode == HttpURLConnection.HTTP_OK) {
        String json = readStream(connection.getInputStream());
        return new ConfigResponse(new JSONObject(json), connection.getHeaderField("ETag"));
      }
      if (responseCode == HttpURLConnection.HTTP_NO_CONTENT) {
        return new ConfigResponse(null, connection.getHeaderField("ETag"));
      }

      // Any status other than 200 or 204 gives null, the same as a failure.
      return null;
    } catch (CertificatePinChecker.PinningException pe) {
      return null;
    } catch (IOException ie) {
      return null;
    } catch (JSONException je) {
        return null;
    } catch (KeyManagementException ke) {
      return null;
    } catch (NoSuchAlgorithmException ne) {
      return null;
    }
  }
}
