package handling;

/** The handler a registry starts with, before its loaded one arrives (renamed library internal). */
public class DefaultEventHandler implements EventHandler {
}
