package callbacks;

import loading.LoadCoordinator;

/** Does a deferred load for its coordinator (renamed library internal). */
public interface LoadCallback {
  Object onLoad(LoadCoordinator owner) throws Exception;
}
