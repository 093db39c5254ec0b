/*
 * Builds a per-vertex texture coordinate source. Each vertex is taken relative to a TexOrigin and
 * projected onto the axis plane that its face's normal points along most.
 */
package eltabex.geom;

import javax.vecmath.Point2d;
import javax.vecmath.Point3d;
import javax.vecmath.Vector3d;

import eltabex.domain.geom.TexOrigin;

import thunderheadeng.geometry.objs.elem.IElemSource;
import thunderheadeng.geometry.objs.node.IGeomNode;

public class TexCoordGenerator
{
    // the vertex less the origin, projected on the axis plane the face is most nearly parallel to
    public static IElemSource<Point2d>  newGenerator( IGeomNode node, TexOrigin origin )
    {
        return ( prim, vert ) ->
        {
            final Point3d[]     pts = node.getGeom().getPrim( prim );
            final Vector3d      u = new Vector3d(), v = new Vector3d(), n = new Vector3d(), d = new Vector3d();
            u.sub( pts[1], pts[0] );
            v.sub( pts[2], pts[0] );
            // Only the normal's direction is compared, so the cross product of the first two edges
            // is left unnormalized; ties prefer x, then y.
            n.cross( u, v );
            n.absolute();
            d.sub( pts[vert], origin );
            // Example: with origin (1,1,1), vertex (2.5,3,1.5) on a +x face gives (d.y,d.z) =
            // (2.0,0.5).
            if( n.x >= n.y  &&  n.x >= n.z )
                return new Point2d( d.y, d.z );
            if( n.y >= n.z )
                return new Point2d( d.x, d.z );
            return new Point2d( d.x, d.y );
        };
    }
}
