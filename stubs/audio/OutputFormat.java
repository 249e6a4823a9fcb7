package audio;

/** A target format of MultiHolder.convertAudio: the output file's extension picks the container. */
public class OutputFormat {
    public final String extension;

    public OutputFormat(String extension) {
        this.extension = extension;
    }
}
