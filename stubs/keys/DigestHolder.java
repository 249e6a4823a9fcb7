package keys;

import java.security.MessageDigest;

/** Holds the digest a cache key is hashed with (renamed library internal). */
public final class DigestHolder {
  public final MessageDigest digest;

  public DigestHolder(MessageDigest digest) {
    this.digest = digest;
  }
}
