// Stand-in for the maker's class.
package thunderheadeng.util;

import java.util.function.Supplier;

public class CachedSupplier<T> implements Supplier<T>
{
    private final Supplier<T>   d_source;
    private T                   d_value;

    public CachedSupplier( Supplier<T> source )
    {
        d_source = source;
    }

    public T    get()
    {
        if( d_value == null )
            d_value = d_source.get();
        return d_value;
    }
}
