package f6;

/** An event delivered to one listener (renamed library internal). */
public interface ListenerEvent {
  void invoke(Object listener);
}
