/*
 * When invoked, starts the pusher's camera preview inside the fragment's preview view.
 */
package com.gallenia.fireflycloudmonitoring.module.camera

class StartPreviewLambda(private val fragment: CameraFragment): () -> Unit {
    override fun invoke() {
        fragment.pusher.startPreview(fragment.mViewBinding.previewView)
    }
}
