/*
 * Shows the cloud dialog and prints its choices, or Cancelled. It then rasterizes a red brick box
 * on a 4-unit mesh of 0.5 cells and prints each face's color, appearance and four texture
 * coordinates.
 */
package eltabex;

import java.awt.Color;

import javax.vecmath.Point3d;

import eltabex.domain.boundcond.surf.Surface;
import eltabex.domain.geom.FDSObject;
import eltabex.domain.geom.FDSUtil;
import eltabex.domain.geom.TexOrigin;
import eltabex.domain.rasterization.FDSRasterization;
import eltabex.gui.CloudFDSDlg;

import thunderheadeng.scene3d.geom.DisplayGeom;
import thunderheadeng.scene3d.geom.IPrimProps;

public class Example
{
    public static void main( String[] args )
    {
        final CloudFDSDlg   dlg = new CloudFDSDlg( null, null );
        // 1 is the result the dialog tests get for OK; closing the window gives 0.
        System.out.println( dlg.doModal() == 1  ?  dlg.getAPIKey() + " " + dlg.getFDSVers() + " " + dlg.getRamOpts() + " "
                            + dlg.getNumCores() + " " + dlg.getParams().uri  :  "Cancelled" );
        final FDSRasterization mesh = new FDSRasterization( new Point3d(), new Point3d( 4, 4, 4 ), 0.5 );
        // The box snaps to (0.5,1,0)-(2.5,3,1.5); its null color lets the surface's red show.
        final DisplayGeom   disp = FDSUtil.getRastDisplay( () -> mesh, new FDSObject( new Point3d( 0.6, 1.2, -1 ),
            new Point3d( 2.6, 3, 1.3 ), null, new Surface( Color.RED, "brick" ) ), new TexOrigin( 0, 0, 0 ) );
        for( int f = 0; f < 6; f++ )
        {
            final IPrimProps.Face   face = (IPrimProps.Face)disp.props.getProps( f );
            System.out.print( "face " + f + ": " + face.color + " " + ((Surface)face.surface).getAppearance() + " uv" );
            for( int v = 0; v < 4; v++ )
                System.out.print( " " + disp.node.getUVElements().get( "" ).getElem( f, v ) );
            System.out.println();
        }
        // Ends the JVM even if AWT threads from the dialog remain.
        System.exit( 0 );
    }
}
