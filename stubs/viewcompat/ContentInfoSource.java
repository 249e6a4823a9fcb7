package viewcompat;

import android.content.ClipData;
import android.view.ContentInfo;

/** Content being received by a view (renamed library internal), over the platform ContentInfo. */
public interface ContentInfoSource {
  ContentInfo getContentInfo();

  int getSource2();

  ClipData getClip2();

  int getFlags2();
}
