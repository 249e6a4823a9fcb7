package services;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.ImageHeaderParserUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import memory.ArrayBufferPool;

/** Glide's image type detection over a list of header parsers. */
public final class ImageTypes {
    /** The first type other than UNKNOWN that a parser finds; the stream is reset between parsers. */
    public static ImageType getType(ArrayBufferPool pool, InputStream stream, List parsers) throws IOException {
        return ImageHeaderParserUtils.getType(parsers, stream, pool);
    }
}
