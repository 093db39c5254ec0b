// Stand-in for the maker's class.
package thunderheadeng.scene3d.geom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PropsBuilder
{
    private final List<IPrimProps>  d_props = new ArrayList<>();

    public void     add( IPrimProps props, int count )
    {
        d_props.addAll( Collections.nCopies( count, props ) );
    }

    public void     add( IPrimProps props )
    {
        add( props, 1 );
    }

    public IPropsSrc    finalizeProps()
    {
        return List.copyOf( d_props )::get;
    }
}
