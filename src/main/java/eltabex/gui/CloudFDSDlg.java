/*
 * A modal dialog that collects settings for running FDS on a cloud service: provider, API key, FDS
 * version, core count and RAM tier. The constructor lays the controls out one per row and then
 * applies defaults: version 6.7.1 is preselected and the saved API key is loaded from preferences.
 * After doModal returns, callers read the choices through the getters or bundle them with
 * getParams. The key is written back to preferences only when the modal result is 1.
 */
package eltabex.gui;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;

import javax.swing.JFrame;

import net.miginfocom.swing.MigLayout;

import eltabex.Intl;
import eltabex.PyroPrefs;
import eltabex.EltaBex;

import thunderheadeng.gui.guiComboBox;
import thunderheadeng.gui.guiDialog;
import thunderheadeng.gui.guiLabel;
import thunderheadeng.gui.guiPanel;
import thunderheadeng.gui.guiTextField;

public class CloudFDSDlg extends guiDialog {
  public CloudFDSDlg(JFrame owner, final File outFile) {
    super(owner, Intl.intl("Cloud FDS Parameters"), 9);
    
    d_outfile = outFile;
    
    guiPanel panel = getDialogPane();
    
    // Four 100-wide columns; the row constraint puts a 23-unit gap between the second and third
    // rows, separating provider and key from the run options.
    panel.setLayout(new MigLayout("", "[100][100][100][100]", "[][]23[][][]"));
    // First row: Cloud provider
    panel.add(new guiLabel(Intl.intl("Cloud Provider:")));
    panel.add(d_cloudServCombo, "growx, wrap");
    // Second row: API Key
    panel.add(new guiLabel(Intl.intl("API Key:")));
    // The key field spans the three columns right of its label, while the combos in other rows
    // fill only the second column.
    panel.add(d_apiKeyField, "span 3, growx, wrap");
    // Third row: FDS Version
    panel.add(new guiLabel(Intl.intl("FDS Version:")));
    panel.add(d_fdsVerCombo, "growx, wrap");
    // Fourth row: CPU Options (Cores)
    panel.add(new guiLabel(Intl.intl("Number of Cores:")));
    panel.add(d_cpuCombo, "growx, wrap");
    // Fifth row: RAM Options
    panel.add(new guiLabel(Intl.intl("Ram Options:")));
    panel.add(d_ramCombo, "growx, wrap");
    
    // Runs after all controls are added; the combo boxes are instance fields, already built before
    // the constructor body.
    initDefaults();
  }
  
  private void initDefaults() {
    d_fdsVerCombo.setSelectedItem(CloudFDSDlg.FDS_VERS.FDS_6_7_1);
    // Prefills the key saved by an earlier doModal, so users need not retype it.
    d_apiKeyField.setValue(PyroPrefs.getString(PyroPrefs.FDSFEA_ApiKey));
    
  }
  
  @Override
  public int doModal()
  {
    final int result = super.doModal();
    
    // Any other result leaves the stored key unchanged, even if the field was edited.
    if( result == 1 ) {
      
      // Put api key into Prefs
      EltaBex.setPref( PyroPrefs.FDSFEA_ApiKey, d_apiKeyField.getValue(), false );
    }
    
    return result;
  }
  
  // Getters
  
  public CLOUD_PROVIDERS  getProvider()
  {
      return (CLOUD_PROVIDERS)d_cloudServCombo.getSelectedItem();
  }
  
  public FDS_VERS  getFDSVers()
  {
      return (FDS_VERS)d_fdsVerCombo.getSelectedItem();
  }
  
  public RAM_OPTS  getRamOpts()
  {
      return (RAM_OPTS)d_ramCombo.getSelectedItem();
  }
  
  public int getNumCores()
  {
      // Unboxes the selected Integer from the list of core counts.
      return (int)d_cpuCombo.getSelectedItem();
  }
  
  public String getAPIKey()
  {
      return d_apiKeyField.getValue(); 
  }
  
  public CFD_FEA_Params getParams()
  {
    // The provider combo is not consulted here; the uri comes from the CFD_FEA constant inside
    // CFD_FEA_Params.
    return new CFD_FEA_Params( getAPIKey(), getFDSVers(), getRamOpts(), getNumCores() );
  }
  
  public enum FDS_VERS {
    /**
     * The display strings are the lower-case dotted form of each version, such as "fds6.7.1".
     */
    FDS_6_3_0 ("fds6.3.0"),
    FDS_6_7_0 ("fds6.7.0"),
    FDS_6_7_1 ("fds6.7.1"),
    ;

    public final String displayName;
    
    FDS_VERS(String dname) {
          displayName = dname;
    }
      
  }
  
  public enum RAM_OPTS {
    STANDARD ("standard"),
    HIGHCPU ("highcpu"),
    HIGHMEM ("highmem"),
    ;

    public final String ramDesc;
    
    RAM_OPTS(String dname) {
          ramDesc = dname;
    }
      
  }
  
  public enum CLOUD_PROVIDERS {
    CFD_FEA ("CFD FEA SERVICE SRL", "https://cloud.cfdfeaservice.it"),
    ;
    
    public final String serviceName;
    public final String URI;
    CLOUD_PROVIDERS(String name, String uri) {
      this.serviceName = name;
      this.URI = uri;
    }
  }
  
  /**
   * This must stay declared and filled before d_cpuCombo is built from it; the static block runs
   * once, at class initialisation, before any instance exists.
   */
  private static Collection<Integer> s_cpuOpts = new ArrayList<>();
  static {
    s_cpuOpts.add(1);
    s_cpuOpts.add(2);
    s_cpuOpts.add(4);
    s_cpuOpts.add(8);
    s_cpuOpts.add(16);
    s_cpuOpts.add(32);
    s_cpuOpts.add(64);
    s_cpuOpts.add(96);
  }

  /**
   * Each combo is filled from its enum's values() in declaration order, so the first constant is
   * selected initially unless initDefaults overrides it.
   */
  private final guiComboBox<CLOUD_PROVIDERS>  d_cloudServCombo = new guiComboBox<CLOUD_PROVIDERS>(CLOUD_PROVIDERS.values());
  private final guiTextField d_apiKeyField = new guiTextField();
  private final guiComboBox<FDS_VERS>  d_fdsVerCombo = new guiComboBox<FDS_VERS>(FDS_VERS.values());
  private final guiComboBox<RAM_OPTS>  d_ramCombo = new guiComboBox<RAM_OPTS>(RAM_OPTS.values());
  private final guiComboBox<Integer>  d_cpuCombo = new guiComboBox<Integer>(s_cpuOpts);
  private final File d_outfile;

  
  /**
   * An immutable bundle of the dialog's choices that can be passed on after the dialog closes.
   */
  public static class CFD_FEA_Params{
    
    public final String uri;
    public final String apiKey;
    public final FDS_VERS version;
    public final RAM_OPTS ramOpts;
    public final int numCores;
    
    public CFD_FEA_Params(String apiKey, FDS_VERS vers, RAM_OPTS ram, int cores ) {
      this.apiKey = apiKey;
      this.version = vers;
      this.ramOpts = ram;
      this.numCores = cores;
      this.uri = CLOUD_PROVIDERS.CFD_FEA.URI;
    }
  }
  
  static final long serialVersionUID = 1L;
  
}
