// Stand-in for the data-binding mapper of the library com.welsalia.wechatloginpay: like the other stand-in libraries it ships
// no layouts of its own, so it maps none.
package com.welsalia.wechatloginpay;

public class DataBinderMapperImpl extends com.welsalia.base.DataBinderMapperImpl {
}
