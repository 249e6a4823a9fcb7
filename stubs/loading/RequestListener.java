package loading;

/** Told when a request starts (renamed library internal). */
public interface RequestListener {
  void onStart();
}
