// Stand-in for the maker's class.
package thunderheadeng.gui;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class guiDialog extends JDialog {
  public guiDialog(JFrame owner, String title, int options) {
    super(owner, title, true);
    JButton ok = new JButton("OK");
    JButton cancel = new JButton("Cancel");
    ok.addActionListener(e -> {
      d_result = 1;
      dispose();
    });
    cancel.addActionListener(e -> dispose());
    JPanel buttons = new JPanel();
    buttons.add(ok);
    buttons.add(cancel);
    add(d_pane);
    add(buttons, BorderLayout.SOUTH);
    getRootPane().setDefaultButton(ok);
  }

  public guiPanel getDialogPane() {
    return d_pane;
  }

  public int doModal() {
    d_result = 0;
    pack();
    setVisible(true);
    return d_result;
  }

  private final guiPanel d_pane = new guiPanel();
  private int d_result;
}
