// Stand-in for the maker's network library: marks an API method whose base URL takes priority. The
// app's NetworkClient serves every API from one base URL, so the mark changes nothing here.
package com.welsalia.base.net.convert

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class BaseUrlPriority
