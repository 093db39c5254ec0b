/*
 * Clips an obstruction box to a cubic-cell mesh, snaps its corners to cell lines and builds a
 * six-face geometry with one FaceProps per given surface. shouldRasterize is the cheap overlap
 * test and rasterize does the clipping and building. rasterize returns an FDSObjectRasterization
 * that points back here, so generateDisplayProps can later turn each FaceProps into display props.
 */
package eltabex.domain.rasterization;

import java.util.Arrays;

import javax.vecmath.Point3d;

import eltabex.domain.geom.FDSObject;
import eltabex.domain.geom.FDSUtil;

import thunderheadeng.geometry.objs.IGeom;
import thunderheadeng.scene3d.geom.IPrimProps;
import thunderheadeng.util.Pair;

// One FDS mesh of cubic cells.
public class FDSRasterization
{
    // corners of the faces, -x,+x,-y,+y,-z,+z; bit 1: max x, 2: max y, 4: max z
    private static final int[][]    s_faces = { {0,4,6,2}, {1,3,7,5}, {0,1,5,4}, {2,6,7,3}, {0,2,3,1}, {4,5,7,6} };

    private final double[]  d_min = new double[3];
    private final double[]  d_max = new double[3];
    /**
     * Edge length of one cell; every snapped coordinate is d_min plus a whole number of these.
     */
    private final double    d_cell;

    public FDSRasterization( Point3d min, Point3d max, double cell )
    {
        min.get( d_min );
        max.get( d_max );
        d_cell = cell;
    }

    /**
     * Overlap must be strict on all three axes, so a box that only touches a mesh side is skipped;
     * a box from x 5 to 6 misses a mesh ending at 4.
     */
    public boolean  shouldRasterize( FDSObject obj )
    {
        return obj.min().x < d_max[0]  &&  obj.max().x > d_min[0]  &&  obj.min().y < d_max[1]  &&  obj.max().y > d_min[1]
            &&  obj.min().z < d_max[2]  &&  obj.max().z > d_min[2];
    }

    // The box clipped to the mesh and snapped to its cells; null when an axis shrinks to nothing.
    public FDSObjectRasterization   rasterize( FDSObject obj )
    {
        final double[][]    box = new double[2][3];
        obj.min().get( box[0] );
        obj.max().get( box[1] );
        for( int i = 0; i < 3; i++ )
        {
            box[0][i] = snap( box[0][i], i );
            box[1][i] = snap( box[1][i], i );
            // Equal snapped ends leave no volume: with 0.5 cells, 1.1 and 1.2 both round to 1.0.
            if( box[0][i] >= box[1][i] )
                return null;
        }

        // One FaceProps per surface in obj, in order, so a single surface gives a one-entry array
        // and six surfaces give one per face in s_faces order.
        final FaceProps[]   props = Arrays.stream( obj.surfaces() ).map( s -> new FaceProps( obj.color(), s ) ).toArray( FaceProps[]::new );
        final Point3d[][]   faces = new Point3d[6][4];
        for( int i = 0; i < 24; i++ )
        {
            final int   c = s_faces[i / 4][i % 4];
            // c>>2 needs no mask because corner indices stay below 8; corner 7 is the max corner
            // on every axis.
            faces[i / 4][i % 4] = new Point3d( box[c & 1][0], box[c >> 1 & 1][1], box[c >> 2][2] );
        }
        final IGeom     geom = new IGeom()
        {
            public int  getNumPrims( int level )
            {
                // Eight box corners at level 0, six quad faces otherwise; getPrim hands out the
                // face arrays themselves, not copies.
                return level == 0  ?  8  :  6;
            }

            public Point3d[]    getPrim( int ix )
            {
                return faces[ix];
            }
        };
        return new FDSObjectRasterization( new Pair[]{ new Pair<>( geom, props ) }, this );
    }

    private double  snap( double v, int axis )
    {
        // Clamps the value into the mesh, then rounds to the nearest cell line, with halves going
        // up. With min 0 and cell 0.5, 0.6 gives 0.5, 1.3 gives 1.5 and -1 gives 0.
        return d_min[axis] + d_cell * Math.round( (Math.min( Math.max( v, d_min[axis] ), d_max[axis] ) - d_min[axis]) / d_cell );
    }

    public IPrimProps   generateDisplayProps( FaceProps props )
    {
        return FDSUtil.newObstFaceProps( props.color(), props.surface(), 0 );
    }
}
