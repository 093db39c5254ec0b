// Stand-in for the maker's class.
package thunderheadeng.gui;

import java.util.Collection;
import java.util.Vector;

import javax.swing.JComboBox;

public class guiComboBox<T> extends JComboBox<T> {
  public guiComboBox(T[] items) {
    super(items);
  }

  public guiComboBox(Collection<T> items) {
    super(new Vector<T>(items));
  }
}
