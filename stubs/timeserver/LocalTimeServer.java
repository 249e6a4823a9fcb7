package timeserver;

import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.IsoFields;

/**
 * The time server behind GetUTCTimeResponse, on this machine: a small HTTP server on a free local
 * port that answers every request with the real current UTC time in the world-time JSON shape.
 * Tests and runs start it and name {@link #getUrl()} in the app's time-server setting.
 */
public final class LocalTimeServer implements Closeable {
  private static final DateTimeFormatter ISO =
      DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSSxxx");

  private final HttpServer server;

  public LocalTimeServer() throws IOException {
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    // Every path gets this same UTC answer, unlike the public world-time API, which answers for
    // the zone named in the path.
    server.createContext("/", exchange -> {
      byte[] body = now(exchange.getRemoteAddress().getAddress().getHostAddress())
          .getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().set("Content-Type", "application/json");
      exchange.sendResponseHeaders(200, body.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(body);
      }
    });
    server.start();
  }

  public String getUrl() {
    InetSocketAddress address = server.getAddress();
    return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort() + "/api/timezone/Etc/UTC";
  }

  static String now(String clientIp) {
    OffsetDateTime time = OffsetDateTime.now(ZoneOffset.UTC);
    String iso = time.format(ISO);
    // client_ip is the caller's loopback address, not the public address that the world-time API
    // reports.
    return "{\"abbreviation\":\"UTC\",\"client_ip\":\"" + clientIp + "\",\"datetime\":\"" + iso
        + "\",\"day_of_week\":" + time.getDayOfWeek().getValue() % 7 + ",\"day_of_year\":"
        + time.getDayOfYear() + ",\"dst\":false,\"dst_from\":null,\"dst_offset\":0,\"dst_until\":null"
        + ",\"raw_offset\":0,\"timezone\":\"Etc/UTC\",\"unixtime\":" + time.toEpochSecond()
        + ",\"utc_datetime\":\"" + iso + "\",\"utc_offset\":\"+00:00\",\"week_number\":"
        + time.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR) + "}";
  }

  @Override
  public void close() {
    server.stop(0);
  }
}
