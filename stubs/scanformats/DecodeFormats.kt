// Stand-in for the QR scanner library's format sets (com.renvivik, a renamed YXing-style scanner no registry
// serves); zxing core has no public set of formats. Written from com.renvivik.ScanCodeAnalyzer's calls.
package scanformats

import com.google.zxing.BarcodeFormat

/** The barcode formats the scanner asks zxing to look for. */
object DecodeFormats {
    /** QR codes and the usual product / shipping barcodes. */
    val commonFormats: Collection<BarcodeFormat> = listOf(
        BarcodeFormat.QR_CODE,
        BarcodeFormat.CODE_128,
        BarcodeFormat.EAN_13,
        BarcodeFormat.EAN_8,
        BarcodeFormat.UPC_A,
        BarcodeFormat.UPC_E
    )

    /** The other formats zxing decodes. */
    val extraFormats: Collection<BarcodeFormat> = listOf(
        BarcodeFormat.DATA_MATRIX,
        BarcodeFormat.AZTEC,
        BarcodeFormat.PDF_417,
        BarcodeFormat.CODE_39,
        BarcodeFormat.CODE_93,
        BarcodeFormat.CODABAR,
        BarcodeFormat.ITF,
        BarcodeFormat.RSS_14,
        BarcodeFormat.RSS_EXPANDED
    )
}
