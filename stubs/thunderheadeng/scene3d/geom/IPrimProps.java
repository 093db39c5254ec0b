// Stand-in for the maker's class.
package thunderheadeng.scene3d.geom;

import java.awt.Color;

public interface IPrimProps
{
    class Face implements IPrimProps
    {
        public final Color      color;
        public final Object     surface;

        public Face( Color color, Object surface, int options )
        {
            this.color = color;
            this.surface = surface;
        }
    }
}
