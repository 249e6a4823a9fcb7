package options;

import com.bumptech.glide.load.ImageHeaderParser;

/** Glide's parser that tells an image's type from its first bytes. */
public interface HeaderParser extends ImageHeaderParser {
}
