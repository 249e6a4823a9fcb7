package x4;

import java.util.regex.Pattern;

/** Codec support facts (renamed library internal): the pattern of a numeric codec profile. */
public final class CodecSupport {
  public static final Pattern pattern = Pattern.compile("^\\D?(\\d+)$");
}
