package s4;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;
import com.google.android.exoplayer2.extractor.mp4.Track;
import com.google.android.exoplayer2.util.TimestampAdjuster;
import f4.MediaFormat;
import java.util.ArrayList;
import java.util.List;
import l4.SampleOutput;
import l4.StreamExtractor;

/** Extracts fragmented MP4 (renamed library internal), as ExoPlayer's FragmentedMp4Extractor. */
public class FragmentedContainerExtractor extends FragmentedMp4Extractor implements StreamExtractor {
  public FragmentedContainerExtractor(int flags, TimestampAdjuster adjuster, Track track,
      List<?> captionFormats, SampleOutput emsgOutput) {
    super(flags, adjuster, track, formats(captionFormats), emsgOutput);
  }

  private static List<Format> formats(List<?> captionFormats) {
    List<Format> formats = new ArrayList<>();
    for (Object format : captionFormats) {
      formats.add(((MediaFormat) format).toFormat());
    }
    return formats;
  }
}
