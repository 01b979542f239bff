/*
 * Shows a live camera preview through an AlivcLivePusher and handles the screen's controls. The
 * pusher is configured and initialised when the view is created. It starts previewing the first
 * time the preview surface exists, and it is destroyed with the view. onPause and onResume pause
 * and resume it once each, guarded by the paused flag. The toggle and preview-start controls first
 * go through a camera permission request, and the scanner control shows a popup with a QR code
 * built from the package name and device id.
 */
package com.gallenia.fireflycloudmonitoring.module.camera

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.welsalia.base.util.DeviceIdUtil
import com.welsalia.permission.PermissionRequester
import com.alivc.live.pusher.AlivcLivePushConfig
import com.alivc.live.pusher.AlivcLivePushVideoConfig
import com.alivc.live.pusher.AlivcLivePusher
import com.alivc.live.pusher.AlivcResolutionEnum
import com.alivc.live.pusher.SurfaceStatus
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.gallenia.fireflycloudmonitoring.R
import com.gallenia.fireflycloudmonitoring.databinding.FragmentCameraBinding
import com.gallenia.fireflycloudmonitoring.databinding.PopupQrCodeBinding
import com.gallenia.fireflycloudmonitoring.module.base.MYBaseFragment
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import java.util.Hashtable
import logging.AppLogger
import org.koin.androidx.viewmodel.ext.android.stateViewModel

class CameraFragment :
    MYBaseFragment<FragmentCameraBinding, CameraViewModel>(), View.OnClickListener {
    override fun isToolbarVisible(): Boolean {
        return false
    }

    /**
     * True from a successful pause in onPause until the next successful resume, so neither call is
     * repeated on the pusher.
     */
    internal var paused = false

    /**
     * Koin's stateViewModel supplies the SavedStateHandle that CameraViewModel's constructor
     * takes.
     */
    internal val viewModel: CameraViewModel by stateViewModel()

    /**
     * There is one pusher per fragment instance, but it is initialised in onViewCreated and
     * destroyed in onDestroyView, so its usable lifetime follows the view's, not the fragment's.
     */
    internal val pusher = AlivcLivePusher()

    override fun getViewModel(): CameraViewModel {
        return viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //绑定是数据
        mViewBinding.vm = viewModel
        mViewBinding.lifecycleOwner = viewLifecycleOwner
        mViewBinding.page = this

        // 创建AlivcLivePushConfig对象, 单独配置参数
        val config = AlivcLivePushConfig()

        //推视频流的配置
        val alivcLivePushVideoConfig = AlivcLivePushVideoConfig()
        // The initial bitrate equals the target (800), and 200 is set as the minimum.
        alivcLivePushVideoConfig.resolution =
            AlivcResolutionEnum.RESOLUTION_540P
        alivcLivePushVideoConfig.targetBitrate = 800
        alivcLivePushVideoConfig.minBitrate = 200
        alivcLivePushVideoConfig.initialBitrate = 800

        //设置推视频流的配置
        config.videoConfig = alivcLivePushVideoConfig

        val context = requireContext().applicationContext

        // 初始化推流
        pusher.init(context, config)

        // Preview starts only on the first surfaceCreated. If the surface is destroyed and created
        // again, the state becomes RECREATED and startPreview is not called again here. The
        // callback is added after pusher.init, so startPreview runs on an initialised pusher.
        mViewBinding.previewView.holder.addCallback(object :
            SurfaceHolder.Callback {

            // 当前surfaceview的状态
            var surfaceStatus = SurfaceStatus.UNINITED

            override fun surfaceCreated(holder: SurfaceHolder) {
                // surfaceView创建
                if (surfaceStatus == SurfaceStatus.UNINITED) {
                    surfaceStatus = SurfaceStatus.CREATED
                    pusher.startPreview(mViewBinding.previewView)
                } else if (surfaceStatus == SurfaceStatus.DESTROYED) {
                    surfaceStatus = SurfaceStatus.RECREATED
                }
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
                // surfaceView发生变化
                surfaceStatus = SurfaceStatus.CHANGED
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {

                surfaceStatus = SurfaceStatus.DESTROYED
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The pusher is initialised with the view in onViewCreated and released with it here, so a
        // recreated view initialises it again from a clean state.
        pusher.destroy()
    }

    override fun onPause() {
        super.onPause()
        try {
            // If pause throws, the error is logged and paused stays false, so the next onResume
            // will not call resume.
            if (!paused) {
                pusher.pause()
                paused = true
            }
        } catch (e: Exception) {
            AppLogger.logError(e)
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // Resume is attempted only after a pause that succeeded. A first onResume with paused
            // false does nothing to the pusher.
            if (paused) {
                pusher.resume()
                paused = false
            }
        } catch (e: Exception) {
            AppLogger.logError(e)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.camera_toggle -> {
                // Opening or closing streaming asks for camera permission first. If it is denied,
                // only a toast is shown and the label stays unchanged.
                PermissionRequester.request(
                    this,
                    Manifest.permission.CAMERA,
                    "为了能使用摄像头，需要申请相机权限",
                    "您拒绝了相机权限，相关功能不可用",
                    onDenied = ManualPermissionLambda(this),
                    onGranted = CameraToggleLambda(this)
                )
            }
            R.id.scanner -> {
                val popupView =
                    DataBindingUtil.inflate<PopupQrCodeBinding>(LayoutInflater.from(requireContext()), R.layout.popup_qr_code, null, false)
                popupView.lifecycleOwner = viewLifecycleOwner

                // The encoded text is the package name, then ":///", then the device id.
                val qrCodeData = "${requireContext().packageName}:///${DeviceIdUtil.getDeviceId(requireContext())}"

                // 生成500x500的二维码图片
                val qrCodeBitmap: Bitmap? = try {
                    val hints = Hashtable<EncodeHintType, Any>()
                    hints[EncodeHintType.CHARACTER_SET] = "utf-8"
                    // Uses the highest error-correction level and a quiet zone one module wide.
                    hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H
                    hints[EncodeHintType.MARGIN] = 1
                    val matrix = QRCodeWriter().encode(qrCodeData, BarcodeFormat.QR_CODE, 500, 500, hints)
                    // Holds one int per output pixel in row-major order, so 500 × 500 = 250000
                    // entries. For example, (x=3, y=2) lands at 2 × 500 + 3 = 1003.
                    val pixels = IntArray(250000)
                    for (y in 0 until 500) {
                        for (x in 0 until 500) {
                            if (matrix.get(x, y)) {
                                pixels[y * 500 + x] = Color.BLACK
                            } else {
                                pixels[y * 500 + x] = Color.WHITE
                            }
                        }
                    }
                    val bitmap = Bitmap.createBitmap(500, 500, Bitmap.Config.ARGB_8888)
                    bitmap.setPixels(pixels, 0, 500, 0, 0, 500, 500)
                    bitmap
                } catch (e: WriterException) {
                    e.printStackTrace()
                    null
                }
                popupView.qrCodeView.setImageBitmap(qrCodeBitmap)

                val context = requireContext()
                // QMUI's normal popup (QMUIPopups.popup) measures, places, decorates and shows it.
                val popup = QMUIPopups.popup(context)
                popup.view(popupView.root)
                popup.borderWidth(0)
                popup.shadow(false)
                // The popup is anchored to the clicked scanner view.
                popup.show(v)
            }
            R.id.camera_stop_preview -> {
                val stopTv = mViewBinding.cameraStopPreview
                // The selected state records whether preview is on. It flips when preview stops, or
                // starts once the permission is granted.
                val isPreview = stopTv.isSelected
                // isPreview is read before the post, so the posted block sets the label and
                // selection from the state at click time. When preview was on, the label becomes
                // "开屏" and the selection is cleared; otherwise the label becomes "熄屏" and the view
                // is selected.
                val flip = {
                    stopTv.post {
                        stopTv.text = if (isPreview) "开屏" else "熄屏"
                        stopTv.isSelected = !isPreview
                    }
                }
                // Stopping needs no permission and flips right away. Starting flips only inside
                // the granted callback, after the preview is started.
                if (isPreview){
                    pusher.stopPreview()
                    flip()
                }else{
                    PermissionRequester.request(
                        this,
                        Manifest.permission.CAMERA,
                        "为了能使用摄像头，需要申请相机权限",
                        "您拒绝了相机权限，相关功能不可用",
                        onDenied = ManualPermissionLambda(this),
                        onGranted = {
                            StartPreviewLambda(this)()
                            flip()
                        }
                    )
                }
            }
            // Switches without a permission check. Any label other than "前置" becomes "前置".
            R.id.camera_switch -> {
                // If switchCamera throws, the label keeps its old text and the error is logged.
                try {
                    pusher.switchCamera()
                    (v as TextView).text = if (v.text == "前置") {
                        "后置"
                    } else {
                        "前置"
                    }
                } catch (e: Exception) {
                    AppLogger.logError(e)
                }
            }
        }

        // Runs after every click, including ids that no branch handles.
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "")
    }

}
