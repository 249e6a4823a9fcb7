package drive;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.Executor;

/**
 * Stand-in for the Drive client (not served): keeps the uploaded files in a local folder, one
 * sub-folder per Drive folder. A file's id is its path below that folder. Every call runs on the
 * given executor and reports through a gms Task.
 */
public class DriveStore {
  private final File root;

  private final Executor executor;

  public DriveStore(File root, Executor executor) {
    this.root = root;
    this.executor = executor;
  }

  public Task<Void> createFolder(String folder) {
    return Tasks.call(executor, () -> {
      File dir = new File(root, folder);
      if (!dir.isDirectory() && !dir.mkdirs()) {
        throw new IOException("Cannot create folder " + dir);
      }
      return null;
    });
  }

  /** The id of the file of this name in the folder, null when there is none. */
  public Task<String> find(String folder, String name) {
    return Tasks.call(executor, () -> new File(root, folder + "/" + name).isFile() ? folder + "/" + name : null);
  }

  /** Whether the stored file holds as many bytes as the local one. */
  public Task<Boolean> isComplete(String id, File file) {
    return Tasks.call(executor, () -> new File(root, id).length() == file.length());
  }

  /** Copies the file into the folder, replacing one of the same name; answers the new id. */
  public Task<String> upload(String folder, File file) {
    return Tasks.call(executor, () -> {
      String id = folder + "/" + file.getName();
      Files.copy(file.toPath(), new File(root, id).toPath(), StandardCopyOption.REPLACE_EXISTING);
      return id;
    });
  }
}
