// Stand-in for the data-binding mapper of the library com.welsalia.modulecommon: like the other stand-in libraries it ships
// no layouts of its own, so it maps none.
package com.welsalia.modulecommon;

public class DataBinderMapperImpl extends com.welsalia.base.DataBinderMapperImpl {
}
