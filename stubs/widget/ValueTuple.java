package widget;

/** Seven values in order (renamed library internal). */
public final class ValueTuple {
  public final Object first;
  public final Object second;
  public final Object third;
  public final Object fourth;
  public final Object fifth;
  public final Object sixth;
  public final Object seventh;

  public ValueTuple(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh) {
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
    this.fifth = fifth;
    this.sixth = sixth;
    this.seventh = seventh;
  }
}
