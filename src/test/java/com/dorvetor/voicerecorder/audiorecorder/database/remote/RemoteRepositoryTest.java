/*
 * Checks that RemoteRepository asks whichever URL the time-server setting holds for the current
 * UTC time, and that it gives null instead of throwing when no server answers. LocalTimeServer
 * listens on the loopback address. Its URL is only known once it is running, so the setting is
 * written after it starts.
 */
package com.dorvetor.voicerecorder.audiorecorder.database.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dorvetor.audiorecorder.record.remote.GetUTCTimeResponse;
import com.dorvetor.voicerecorder.audiorecorder.base.preference.SharedPrefersManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import timeserver.LocalTimeServer;

/** The UTC time from the time server that the setting names. */
@RunWith(RobolectricTestRunner.class)
public class RemoteRepositoryTest {
  private final SharedPrefersManager prefs = new SharedPrefersManager(RuntimeEnvironment.getApplication());

  private final RemoteRepository remote = new RemoteRepository(prefs);

  @Test
  public void timeIsParsedFromTheServerSet() throws Exception {
    // With no URL set yet, the call gives null.
    assertNull(remote.getUTCTime());
    try (LocalTimeServer server = new LocalTimeServer()) {
      prefs.setTimeServerUrl(server.getUrl());
      // Whole seconds, to match getUnixtime. The five-second window covers the round trip and
      // rounding.
      long now = System.currentTimeMillis() / 1000;
      GetUTCTimeResponse time = remote.getUTCTime();
      assertTrue(Math.abs(time.getUnixtime() - now) <= 5);
      // The loopback server sees the test itself as the client.
      assertEquals("127.0.0.1", time.getClientIp());
      assertEquals("+00:00", time.getUtcOffset());
    }
  }

  @Test
  public void unreachableServerGivesNoTime() throws Exception {
    LocalTimeServer server = new LocalTimeServer();
    // Closing the server right away leaves a URL with nothing listening behind it, so the request
    // fails.
    server.close();
    prefs.setTimeServerUrl(server.getUrl());
    assertNull(remote.getUTCTime());
  }
}
