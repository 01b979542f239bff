// Stand-in for the Aliyun live pusher SDK (com.alivc.live.pusher, a device-and-server SDK no registry serves):
// the video part of the push configuration, as CameraFragment fills it. Written from the app's callers.
package com.alivc.live.pusher

/** Video settings of a push: resolution and bitrates (kbps). */
class AlivcLivePushVideoConfig {
    var resolution: AlivcResolutionEnum = AlivcResolutionEnum.RESOLUTION_540P
    var targetBitrate: Int = 0
    var minBitrate: Int = 0
    var initialBitrate: Int = 0
}
