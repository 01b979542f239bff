// Stand-in for the data-binding mapper of the library com.welsalia.statistics: like the other stand-in libraries it ships
// no layouts of its own, so it maps none.
package com.welsalia.statistics;

public class DataBinderMapperImpl extends com.welsalia.base.DataBinderMapperImpl {
}
