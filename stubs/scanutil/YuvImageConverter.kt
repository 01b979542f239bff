// Stand-in for the QR scanner library's YUV helper (com.renvivik, a renamed YXing-style scanner no registry
// serves): copies a YUV_420_888 camera frame into NV21 bytes for zxing. Written from
// com.renvivik.ScanCodeAnalyzer's calls (it owns and sizes the shared buffer).
package scanutil

import android.media.Image

object YuvImageConverter {
    /** Buffer shared by the analyzer's frames; sized by the analyzer from the first frame. */
    var yuvBuffer: ByteArray? = null

    /** Pixels of the frame the buffer was sized for. */
    var pixelCount: Int = 0

    /**
     * Writes the crop rect of [image] into [out] as NV21: the full Y plane row by row, then the
     * half-resolution chroma as interleaved V,U pairs. Row and pixel strides of each plane are honoured.
     */
    fun imageToByteArray(image: Image, out: ByteArray) {
        val crop = image.cropRect
        val width = crop.width()
        val height = crop.height()
        val planes = image.planes
        var offset = 0

        val yPlane = planes[0]
        val yBuffer = yPlane.buffer
        for (row in 0 until height) {
            val rowStart = (crop.top + row) * yPlane.rowStride + crop.left * yPlane.pixelStride
            for (col in 0 until width) {
                out[offset++] = yBuffer.get(rowStart + col * yPlane.pixelStride)
            }
        }

        val uPlane = planes[1]
        val vPlane = planes[2]
        val uBuffer = uPlane.buffer
        val vBuffer = vPlane.buffer
        for (row in 0 until height / 2) {
            val chromaRow = crop.top / 2 + row
            for (col in 0 until width / 2) {
                val chromaCol = crop.left / 2 + col
                out[offset++] = vBuffer.get(chromaRow * vPlane.rowStride + chromaCol * vPlane.pixelStride)
                out[offset++] = uBuffer.get(chromaRow * uPlane.rowStride + chromaCol * uPlane.pixelStride)
            }
        }
    }
}
