/*
 * Checks FDSUtil's rasterized display against hand-worked numbers: box snapping, per-face surfaces
 * and colors, and projected texture coordinates. It also covers the null and empty results, the
 * face-prop color fallback and the handling of the default UV set.
 */
package eltabex.domain.geom;

import static org.junit.Assert.*;

import java.awt.Color;

import javax.vecmath.Point2d;
import javax.vecmath.Point3d;

import org.junit.Test;

import eltabex.domain.boundcond.surf.Surface;
import eltabex.domain.rasterization.FDSRasterization;

import thunderheadeng.geometry.objs.elem.ElementUniform;
import thunderheadeng.geometry.objs.elem.Elements;
import thunderheadeng.geometry.objs.node.GeomNodeUtil;
import thunderheadeng.geometry.objs.node.IGeomNode;
import thunderheadeng.scene3d.geom.DisplayGeom;
import thunderheadeng.scene3d.geom.IPrimProps;

public class FDSUtilTest
{
    private static final Surface  s_brick = new Surface( Color.RED, "brick" );

    // (x0,1.2,-1)-(x1,3,1.3) on the mesh (0,0,0)-(4,4,4) of 0.5 cells, textured from (1,1,1)
    private static DisplayGeom  display( double x0, double x1, Surface... surfs )
    {
        final FDSRasterization  mesh = new FDSRasterization( new Point3d(), new Point3d( 4, 4, 4 ), 0.5 );
        // The object's color is null, so every face color comes from its surface.
        return FDSUtil.getRastDisplay( () -> mesh, new FDSObject( new Point3d( x0, 1.2, -1 ), new Point3d( x1, 3, 1.3 ), null, surfs ),
                                       new TexOrigin( 1, 1, 1 ) );
    }

    @Test
    public void rasterizesSnappedBoxWithFacePropsAndTexCoordsOrNothing()
    {
        final DisplayGeom   disp = display( 0.6, 2.6, s_brick );
        // A lone surface reaches every face, here face 5 (+z). For the UVs, face 1 (+x) vertex 2
        // is (2.5,3,1.5); less the origin (1,1,1) that is (1.5,2,0.5), projected to (y,z) =
        // (2.0,0.5). Face 2 vertex 0 is (0.5,1,0), giving (x,z) = (-0.5,-1.0). Face 5 vertex 1 is
        // (2.5,1,1.5), giving (x,y) = (1.5,0.0).
        assertSame( s_brick, ((IPrimProps.Face)disp.props.getProps( 5 )).surface );
        // snapped to (0.5,1,0)-(2.5,3,1.5)
        assertEquals( "(2.0, 0.5) (-0.5, -1.0) (1.5, 0.0)", disp.node.getUVElements().get( "" ).getElem( 1, 2 ) + " "
                      + disp.node.getUVElements().get( "" ).getElem( 2, 0 ) + " " + disp.node.getUVElements().get( "" ).getElem( 5, 1 ) );
        // With six surfaces, index 2 is the -y face and takes the blue tile surface's color.
        assertEquals( Color.BLUE, ((IPrimProps.Face)display( 0.6, 2.6, s_brick, s_brick, new Surface( Color.BLUE, "tile" ), s_brick,
                                                             s_brick, s_brick ).props.getProps( 2 )).color );
        // No rasterizer yields null rather than an empty display.
        assertNull( FDSUtil.getRastDisplay( () -> null, null, null ) );
        // x 5 to 6 lies beyond the mesh's 4, which also gives null.
        assertNull( display( 5, 6, s_brick ) );
        // 1.1 and 1.2 both snap to 1.0, so the box is empty and gives DisplayGeom.EMPTY, unlike
        // the null for no overlap.
        assertSame( DisplayGeom.EMPTY, display( 1.1, 1.2, s_brick ) );
    }

    @Test
    public void obstFacePropsFallBackToSurfaceColourAndDropPlainSurfaces()
    {
        // A null face color falls back to the surface's red, and a surface without appearance is
        // dropped. With no color from either, an AssertionError is expected.
        assertEquals( Color.RED, FDSUtil.newObstFaceProps( null, s_brick, 0 ).color );
        assertNull( FDSUtil.newObstFaceProps( Color.BLUE, new Surface( Color.RED, null ), 0 ).surface );
        assertThrows( AssertionError.class, () -> FDSUtil.newObstFaceProps( null, new Surface( null, null ), 0 ) );
    }

    @Test
    public void texMappersReplaceNoUVAndAddMissingDefault()
    {
        // display(1,2) snaps x to 1.0-2.0, so face 5 vertex 3 is (1,3,1.5), giving (0,2) from
        // origin (1,1,1). The node starts with no UV sets and the second variant has NO_UV as its
        // default; both must end with generated coordinates.
        final IGeomNode     node = GeomNodeUtil.newNode( display( 1, 2, s_brick ).node.getGeom() );
        for( IGeomNode n : new IGeomNode[]{ node, node.initUVElements( Elements.NO_UV ) } )
            assertEquals( new Point2d( 0, 2 ), FDSUtil.finalizeUVElements( n, new TexOrigin( 1, 1, 1 ) ).getUVElements().get( "" ).getElem( 5, 3 ) );
        // A uniform wrapper around NO_UV still counts as the default mapper.
        assertTrue( FDSUtil.isDefaultTexMapper( new ElementUniform<>( Elements.NO_UV ) ) );
    }
}
