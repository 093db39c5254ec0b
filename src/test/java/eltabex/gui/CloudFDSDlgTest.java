/*
 * Drives CloudFDSDlg on screen and reads and writes the API key in the user preferences. It checks
 * the dialog's defaults, that OK stores the typed key and that closing the window does not.
 */
package eltabex.gui;

import static org.junit.Assert.assertEquals;

import java.awt.event.WindowEvent;

import javax.swing.JComboBox;
import javax.swing.SwingUtilities;

import org.junit.Test;

import eltabex.EltaBex;
import eltabex.PyroPrefs;

import thunderheadeng.gui.guiTextField;

public class CloudFDSDlgTest {
  /**
   * Types the key into pane component 3, then shows the dialog modally. The close action is queued
   * only once the dialog is showing, so it runs as a later event and doModal returns with its
   * result.
   */
  private static int typeKeyAndClose(CloudFDSDlg dlg, String key, Runnable close) {
    ((guiTextField)dlg.getDialogPane().getComponent(3)).setValue(key);
    dlg.getDialogPane().addHierarchyListener(e -> {
      if (dlg.isShowing())
        SwingUtilities.invokeLater(close);
    });
    return dlg.doModal();
  }

  @Test
  public void opensWithStoredKeyAndDefaults() {
    // Writes the key first, so the expectation holds whatever earlier runs left in the persistent
    // preferences.
    EltaBex.setPref(PyroPrefs.FDSFEA_ApiKey, "stored-key", false);
    CloudFDSDlg dlg = new CloudFDSDlg(null, null);
    assertEquals(1, ((JComboBox<?>)dlg.getDialogPane().getComponent(1)).getItemCount());
    assertEquals("stored-key FDS_6_7_1 1", dlg.getAPIKey() + " " + dlg.getFDSVers() + " " + dlg.getNumCores());
  }

  @Test
  public void okStoresKeyAndGivesParamsWhereClosingKeepsIt() {
    CloudFDSDlg ok = new CloudFDSDlg(null, null);
    assertEquals(1, typeKeyAndClose(ok, "typed-key", () -> ok.getRootPane().getDefaultButton().doClick()));
    CloudFDSDlg.CFD_FEA_Params p = ok.getParams();
    assertEquals("typed-key https://cloud.cfdfeaservice.it FDS_6_7_1 STANDARD 1",
        p.apiKey + " " + p.uri + " " + p.version + " " + p.ramOpts + " " + p.numCores);
    CloudFDSDlg closed = new CloudFDSDlg(null, null);
    // Closing the window yields 0 and must leave the key stored by the OK run untouched.
    assertEquals(0, typeKeyAndClose(closed, "other-key", () -> closed.dispatchEvent(new WindowEvent(closed, WindowEvent.WINDOW_CLOSING))));
    assertEquals("typed-key", PyroPrefs.getString(PyroPrefs.FDSFEA_ApiKey));
  }
}
