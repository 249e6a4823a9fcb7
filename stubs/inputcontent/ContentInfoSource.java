package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;

/** The parts of content that a keyboard commits: its URI, description and link. */
public interface ContentInfoSource {
    Uri getContentUri();

    ClipDescription getDescription();

    Uri getLinkUri();

    Object getInfo();

    void requestPermission();
}
