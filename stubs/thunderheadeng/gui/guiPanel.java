// Stand-in for the maker's class.
package thunderheadeng.gui;

import javax.swing.JPanel;

public class guiPanel extends JPanel {
}
