package transcode;

import options.DecodeOptions;
import resource.ResourceHandle;

/** Glide's step that turns a resource of one kind into another. */
public interface Transcoder {
    ResourceHandle transcode(ResourceHandle resource, DecodeOptions options);
}
