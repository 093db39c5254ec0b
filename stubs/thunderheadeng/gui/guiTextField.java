// Stand-in for the maker's class.
package thunderheadeng.gui;

import javax.swing.JTextField;

public class guiTextField extends JTextField {
  public String getValue() {
    return getText();
  }

  public void setValue(String value) {
    setText(value);
  }
}
