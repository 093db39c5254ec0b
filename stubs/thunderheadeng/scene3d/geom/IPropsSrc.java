// Stand-in for the maker's class.
package thunderheadeng.scene3d.geom;

public interface IPropsSrc
{
    IPrimProps  getProps( int prim );
}
