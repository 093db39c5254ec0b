// Stand-in for the maker's class.
package thunderheadeng.geometry.objs.elem;

public interface IElemSource<T>
{
    T   getElem( int prim, int vert );

    default IElemSource<T>  getPrimSource( int prim )
    {
        return this;
    }
}
