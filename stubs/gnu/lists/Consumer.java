// Stand-in for Kawa's gnu.lists.Consumer (subset): where values are written.
package gnu.lists;

public interface Consumer {
  void writeObject(Object value);
}
