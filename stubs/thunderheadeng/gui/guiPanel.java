// Stand-in for the maker's library class.
package thunderheadeng.gui;

import javax.swing.JPanel;

public class guiPanel extends JPanel {
}
