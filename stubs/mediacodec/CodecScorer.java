package mediacodec;

/** Scores a codec; higher is preferred (renamed library internal). */
public interface CodecScorer {
  int score(Object codecInfo);
}
