// Stand-in for the Aliyun live pusher SDK (com.alivc.live.pusher, a device-and-server SDK no registry serves):
// the video resolution choice. Only the value the app uses. Written from the app's callers.
package com.alivc.live.pusher

/** Resolution of the pushed video. */
enum class AlivcResolutionEnum {
    RESOLUTION_540P
}
