// Stand-in for the maker's class.
package thunderheadeng.scene3d.geom;

import thunderheadeng.geometry.objs.node.IGeomNode;

public class DisplayGeom
{
    public static final DisplayGeom     EMPTY = new DisplayGeom( null, null );

    public final IGeomNode  node;
    public final IPropsSrc  props;

    public DisplayGeom( IGeomNode node, IPropsSrc props )
    {
        this.node = node;
        this.props = props;
    }
}
