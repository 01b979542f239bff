// Stand-in for the Aliyun live pusher SDK (com.alivc.live.pusher, a device-and-server SDK no registry serves):
// the configuration AlivcLivePusher.init takes. Written from the app's callers.
package com.alivc.live.pusher

/** Push configuration; the app sets only its video part. */
class AlivcLivePushConfig {
    var videoConfig: AlivcLivePushVideoConfig = AlivcLivePushVideoConfig()
}
