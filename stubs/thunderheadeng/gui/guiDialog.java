// Stand-in for the maker's library class.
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
    ok.addActionListener(e -> close(1));
    cancel.addActionListener(e -> close(0));
    JPanel buttons = new JPanel();
    buttons.add(ok);
    buttons.add(cancel);
    add(d_pane);
    add(buttons, BorderLayout.SOUTH);
    getRootPane().setDefaultButton(ok);
    setDefaultCloseOperation(DISPOSE_ON_CLOSE);
  }

  public guiPanel getDialogPane() {
    return d_pane;
  }

  // 1 after OK, 0 after Cancel or closing
  public int doModal() {
    d_result = 0;
    pack();
    setVisible(true);
    return d_result;
  }

  private void close(int result) {
    d_result = result;
    dispose();
  }

  private final guiPanel d_pane = new guiPanel();
  private int d_result;
}
