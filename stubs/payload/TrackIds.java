package payload;

/** ExoPlayer's track id generator: ids start at firstId and go up by step. */
public final class TrackIds {
    private static final int UNSET = Integer.MIN_VALUE;
    private final int firstId;
    private final int step;
    public int currentId = UNSET;

    public TrackIds(int firstId, int step) {
        this.firstId = firstId;
        this.step = step;
    }

    /**
     * Only the number advances here, while ExoPlayer's generator also builds a format id.
     */
    public void generateNewId() {
        currentId = currentId == UNSET ? firstId : currentId + step;
    }

    /** Fails until generateNewId has run. */
    public void validate() {
        if (currentId == UNSET) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
    }
}
