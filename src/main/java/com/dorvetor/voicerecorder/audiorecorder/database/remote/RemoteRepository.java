/*
 * Fetches a UTC time as JSON from the server URL stored in the settings and decodes it into
 * GetUTCTimeResponse. An empty URL returns null without touching the network. Connection, HTTP and
 * decoding failures end as a logged warning and a null result.
 */
package com.dorvetor.voicerecorder.audiorecorder.database.remote;

import android.util.Log;

import com.dorvetor.audiorecorder.record.remote.GetUTCTimeResponse;
import com.dorvetor.voicerecorder.audiorecorder.base.preference.SharedPrefersManager;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import kotlin.Unit;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/** What the app fetches from the network: the current UTC time from the time server set. */
public class RemoteRepository {
  static final String TAG = "RemoteRepository";

  /**
   * Applies to connect and to read separately, so a slow server can block the caller for about 20
   * s.
   */
  static final int TIMEOUT_MS = 10_000;

  // The response names more fields than GetUTCTimeResponse keeps (dst_from, dst_until, ...).
  static final Json JSON = JsonKt.Json(Json.Default, builder -> {
    builder.setIgnoreUnknownKeys(true);
    return Unit.INSTANCE;
  });

  private final SharedPrefersManager prefersManager;

  public RemoteRepository(SharedPrefersManager prefersManager) {
    this.prefersManager = prefersManager;
  }

  /**
   * The time server's current time, or null when no server is set or none answers. Blocks: call it
   * off the main thread.
   */
  public GetUTCTimeResponse getUTCTime() {
    String url = prefersManager.getTimeServerUrl();
    if (url.isEmpty()) {
      return null;
    }
    try {
      HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
      connection.setConnectTimeout(TIMEOUT_MS);
      connection.setReadTimeout(TIMEOUT_MS);
      try (InputStream in = connection.getInputStream()) {
        // The \A delimiter matches only at the start of the input, so next returns the whole body
        // as one token.
        String body = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        return JSON.decodeFromString(GetUTCTimeResponse.Companion.serializer(), body);
      } finally {
        connection.disconnect();
      }
    } catch (IOException | SerializationException e) {
      // HttpURLConnection throws IOException for HTTP error statuses as well, so those also end up
      // here.
      Log.w(TAG, "No UTC time from " + url, e);
      return null;
    }
  }
}
