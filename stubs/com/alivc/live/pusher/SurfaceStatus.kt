// Stand-in for the Aliyun live pusher SDK (com.alivc.live.pusher, a device-and-server SDK no registry serves):
// the surface states CameraFragment tracks for its preview SurfaceView. Written from the app's callers.
package com.alivc.live.pusher

/** State of the preview surface as the hosting SurfaceHolder.Callback sees it. */
enum class SurfaceStatus {
    UNINITED,
    CREATED,
    CHANGED,
    DESTROYED,
    RECREATED
}
