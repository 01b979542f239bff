// Stand-in for the data-binding mapper of the library com.welsalia.huifuwepay: like the other stand-in libraries it ships
// no layouts of its own, so it maps none.
package com.welsalia.huifuwepay;

public class DataBinderMapperImpl extends com.welsalia.base.DataBinderMapperImpl {
}
