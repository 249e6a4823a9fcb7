package x4;

/** A codec, known by its name (renamed library internal). */
public class CodecInfo {
  public final String name;

  public CodecInfo(String name) {
    this.name = name;
  }
}
