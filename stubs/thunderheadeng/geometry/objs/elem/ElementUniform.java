// Stand-in for the maker's class.
package thunderheadeng.geometry.objs.elem;

public class ElementUniform<T> implements IElemSource<T>
{
    private final IElemSource<T>    d_source;

    public ElementUniform( IElemSource<T> source )
    {
        d_source = source;
    }

    public T    getElem( int prim, int vert )
    {
        return d_source.getElem( prim, vert );
    }

    public IElemSource<T>   getPrimSource( int prim )
    {
        return d_source;
    }
}
